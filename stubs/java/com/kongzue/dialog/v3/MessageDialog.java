// Stand-in for kongzue dialog v3 (com.kongzue.dialog.v3.MessageDialog): title, message, a cancel and an OK button;
// the OK listener returning true keeps the dialog open.
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    protected String title;
    protected String message;
    protected String okButton = "确定";
    protected String cancelButton;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private LinearLayout buttonBar;

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton,
                                     String cancelButton) {
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.activity = activity;
        messageDialog.title = title;
        messageDialog.message = message;
        messageDialog.okButton = okButton;
        messageDialog.cancelButton = cancelButton;
        messageDialog.showDialog(messageDialog.build(null), Gravity.CENTER);
        return messageDialog;
    }

    // The box with the title, the message, the given input view (if any) and the buttons
    protected View build(View input) {
        LinearLayout box = box();
        if (title != null) {
            box.addView(text(title, 18));
        }
        if (message != null) {
            box.addView(text(message, 15));
        }
        if (input != null) {
            box.addView(input);
        }
        buttonBar = new LinearLayout(activity);
        if (cancelButton != null) {
            buttonBar.addView(button(cancelButton, v -> doDismiss()),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        buttonBar.addView(button(okButton, v -> {
            if (!onOk(v)) {
                doDismiss();
            }
        }), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttonBar);
        return box;
    }

    // Whether the dialog stays open after the OK button
    protected boolean onOk(View v) {
        return onOkButtonClickListener != null && onOkButtonClickListener.onClick(this, v);
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        return setOnOkButtonClickListener(listener);
    }

    public MessageDialog setButtonOrientation(int orientation) {
        buttonBar.setOrientation(orientation);
        return this;
    }

    public MessageDialog setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }
}
