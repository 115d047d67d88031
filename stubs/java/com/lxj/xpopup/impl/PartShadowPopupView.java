// Stand-in for XPopup 1.x (com.lxj.xpopup.impl.PartShadowPopupView): a popup shown right below the anchor view
// (XPopup.Builder.atView), full width, with the shade covering the rest of the window below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void showWindow() {
        View anchor = popupInfo.atView;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        View root = anchor.getRootView();
        popupWindow.setWidth(root.getWidth());
        popupWindow.setHeight(root.getHeight() - location[1] - anchor.getHeight());
        popupWindow.showAsDropDown(anchor, -location[0], 0);
    }
}
