// Stand-in for kongzue dialog v3 (com.kongzue.dialog): called when a dialog has closed.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
