// Stand-in for kongzue dialog v3 (com.kongzue.dialog.v3.CustomDialog): shows the caller's layout, handed to
// OnBindView first.
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {
    private int layoutResId;
    private OnBindView onBindView;

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    public static CustomDialog build(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog();
        customDialog.activity = activity;
        customDialog.layoutResId = layoutResId;
        customDialog.onBindView = onBindView;
        return customDialog;
    }

    // DEFAULT, the only alignment, is centred
    public CustomDialog setAlign(ALIGN align) {
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CustomDialog show() {
        View view = LayoutInflater.from(activity).inflate(layoutResId, null);
        onBindView.onBind(this, view);
        showDialog(view, Gravity.CENTER);
        return this;
    }
}
