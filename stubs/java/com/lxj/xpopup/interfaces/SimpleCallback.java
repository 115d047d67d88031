// Stand-in for XPopup 1.x (com.lxj.xpopup): told when a popup has been shown and when it has closed.
package com.lxj.xpopup.interfaces;

public class SimpleCallback {
    public void onShow() {
    }

    public void onDismiss() {
    }
}
