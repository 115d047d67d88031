// Stand-in for XPopup 1.x (com.lxj.xpopup.core.BottomPopupView): a popup shown at the bottom of the activity's window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void showWindow() {
        ((LayoutParams) getLayoutParams()).gravity = Gravity.BOTTOM;
        popupWindow.showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
