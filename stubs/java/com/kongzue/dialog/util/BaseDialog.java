// Stand-in for kongzue dialog v3 (com.kongzue.dialog.util.BaseDialog): what the dialogs share. Each builds its view
// in code and shows it in an android.app.Dialog on the given activity; unload() closes every dialog showing.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog {
    public enum ALIGN {
        DEFAULT
    }

    private static final List<BaseDialog> showing = new ArrayList<>();
    // Dialogs held back while DialogSettings.modalDialog is set and another one is showing
    private static final List<BaseDialog> waiting = new ArrayList<>();

    protected AppCompatActivity activity;
    protected boolean cancelable = true;
    protected OnDismissListener onDismissListener;
    private Dialog dialog;
    private View content;
    private int gravity;

    public static void unload() {
        waiting.clear();
        for (BaseDialog baseDialog : new ArrayList<>(showing)) {
            baseDialog.doDismiss();
        }
    }

    // Shows the content centred, or full width at the bottom for Gravity.BOTTOM
    protected void showDialog(View content, int gravity) {
        this.content = content;
        this.gravity = gravity;
        if (DialogSettings.modalDialog && !showing.isEmpty()) {
            waiting.add(this);
        } else {
            showNow();
        }
    }

    private void showNow() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                : activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnDismissListener(d -> {
            showing.remove(this);
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
            if (!waiting.isEmpty()) {
                waiting.remove(0).showNow();
            }
        });
        showing.add(this);
        dialog.show();
    }

    protected void doDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected int dp(int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }

    // A white box the dialog's views go into, one below the other
    protected LinearLayout box() {
        // Every dialog here is a white box with rounded corners, in fixed colours and sizes,
        // whereas the library draws its dialogs in the style and theme chosen in its own
        // DialogSettings.
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        box.setBackground(background);
        return box;
    }

    protected TextView text(String text, int sp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), dp(14), dp(16), dp(14));
        return view;
    }

    protected TextView button(String text, View.OnClickListener listener) {
        TextView view = text(text, 16);
        view.setTextColor(0xFF3F7CFF);
        view.setOnClickListener(listener);
        return view;
    }
}
