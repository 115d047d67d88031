// Stand-in for XPopup 1.x (com.lxj.xpopup.core.BasePopupView): a View that inflates getImplLayoutId() into itself in
// onCreate(), and on show() puts itself on a shade in a PopupWindow, telling onShow/onDismiss and the callback.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected PopupWindow popupWindow;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    // Puts popupWindow (the shade holding this view) on the screen
    protected abstract void showWindow();

    protected void onCreate() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (popupWindow == null) {
            onCreate();
            FrameLayout shade = new FrameLayout(getContext());
            shade.setBackgroundColor(0x80000000);
            shade.setOnClickListener(v -> dismiss());
            // Taps on the popup itself stay with it
            setClickable(true);
            shade.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            popupWindow = new PopupWindow(shade, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(() -> {
                onDismiss();
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDismiss();
                }
            });
        }
        if (!popupWindow.isShowing()) {
            showWindow();
            onShow();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow();
            }
        }
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
