// Stand-in for kongzue dialog v3 (com.kongzue.dialog.v3.InputDialog): a message dialog with a text field whose text
// goes to the OK listener.
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;

public class InputDialog extends MessageDialog {
    private OnInputDialogButtonClickListener onInputOkButtonClickListener;
    private EditText editText;

    public static InputDialog build(AppCompatActivity activity) {
        InputDialog inputDialog = new InputDialog();
        inputDialog.activity = activity;
        return inputDialog;
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public InputDialog setOkButton(String okButton, OnInputDialogButtonClickListener listener) {
        this.okButton = okButton;
        onInputOkButtonClickListener = listener;
        return this;
    }

    public InputDialog setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
        return this;
    }

    public InputDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public InputDialog show() {
        editText = new EditText(activity);
        showDialog(build(editText), Gravity.CENTER);
        return this;
    }

    @Override
    protected boolean onOk(View v) {
        return onInputOkButtonClickListener != null
                && onInputOkButtonClickListener.onClick(this, v, editText.getText().toString());
    }
}
