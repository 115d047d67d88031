// Stand-in for XPopup 1.x (com.lxj.xpopup): what XPopup.Builder hands on to the popup it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public View atView;
    public SimpleCallback xPopupCallback;
}
