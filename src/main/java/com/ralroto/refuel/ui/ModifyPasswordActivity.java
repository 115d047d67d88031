/*
 * Drives a password-reset screen: the user types a phone number, asks the server for a
 * verification code, then submits that code with two password entries. onViewClicked routes the
 * back, send-code and submit taps. initSendcode and initEditpass each build a JSON body from the
 * trimmed input text, show the shared loadingDialog and post the body through HttpUtils. Both
 * callbacks dismiss the dialog first and treat a reply whose "code" is "200" as success; otherwise
 * they toast the server's "message". A successful reset opens LoginActivity and closes this
 * screen.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.modify_password_back)
    ImageView modifyPasswordBack;
    @BindView(R.id.modify_password_tv)
    TextView modifyPasswordTv;
    @BindView(R.id.modify_password_tv1)
    TextView modifyPasswordTv1;
    @BindView(R.id.modify_password_et)
    EditText modifyPasswordEt;
    @BindView(R.id.modify_password_tv5)
    TextView modifyPasswordTv5;
    @BindView(R.id.modify_password_view)
    View modifyPasswordView;
    @BindView(R.id.modify_password_tv2)
    TextView modifyPasswordTv2;
    @BindView(R.id.modify_password_tv3)
    TextView modifyPasswordTv3;
    @BindView(R.id.modify_password_et1)
    EditText modifyPasswordEt1;
    @BindView(R.id.modify_password_et2)
    EditText modifyPasswordEt2;
    @BindView(R.id.modify_password_et3)
    EditText modifyPasswordEt3;
    @BindView(R.id.modify_password_tv6)
    TextView modifyPasswordTv6;
    @BindView(R.id.modify_password_tv4)
    TextView modifyPasswordTv4;
    /**
     * Created in initView and shared by both requests. It must exist before any tap reaches
     * initSendcode or initEditpass, and onCreate ensures this by calling initView.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout. It must also precede initView, which reads modifyPasswordTv's layout params and
        // would otherwise hit a null field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        // Push the title below the status bar
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) modifyPasswordTv.getLayoutParams();
        // The margin is in pixels: with a 72 px status bar the title sits 122 px from the top.
        layoutParams.topMargin = statusBarHeight + 50;
        // Setting the params again makes the view request a new layout, so the changed margin
        // takes effect.
        modifyPasswordTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(this);
    }

    @OnClick({R.id.modify_password_back, R.id.modify_password_tv5, R.id.modify_password_tv6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_password_back:
                finish();
                break;
            case R.id.modify_password_tv5:
                // Only emptiness after trimming is checked. A blank or whitespace-only number
                // shows a toast and stops, while any other text is sent as typed.
                if (TextUtils.isEmpty(modifyPasswordEt.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                initSendcode();
                break;
            case R.id.modify_password_tv6:
                // Unlike the send-code tap, submit goes straight to the request without checking
                // any field locally.
                initEditpass();
                break;
        }
    }

    private void initEditpass() {
        // Shown before the request. Each callback dismisses it as its first step, so the dialog
        // closes on success, on a server error and on an unparseable reply.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tel", modifyPasswordEt.getText().toString().trim());
            jsonObject.put("code", modifyPasswordEt1.getText().toString().trim());
            // Both password entries are trimmed like the other fields, so leading or trailing
            // spaces typed into a password are not sent.
            jsonObject.put("pwd1", modifyPasswordEt2.getText().toString().trim());
            jsonObject.put("pwd2", modifyPasswordEt3.getText().toString().trim());
            HttpUtils.post(this, Constant.EDITPASS, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString returns the value's text form, so "200" as a string or 200 as
                        // a number both match. A missing "code" throws JSONException, which is
                        // only logged after the dialog is already gone.
                        if ("200".equals(jsonObject.getString("code"))) {
                            Toast.makeText(ModifyPasswordActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ModifyPasswordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // Finishing after starting LoginActivity takes this screen off the
                            // back stack, so Back from login does not return here.
                            finish();
                        } else {
                            Toast.makeText(ModifyPasswordActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    // A transport failure only closes the dialog; this callback shows no message
                    // of its own.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initSendcode() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // onViewClicked has already rejected an empty number, so this body always carries
            // non-blank text.
            jsonObject.put("tel", modifyPasswordEt.getText().toString().trim());
            HttpUtils.post(this, Constant.SENDCODE, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ("200".equals(jsonObject.getString("code"))) {
                            // Success shows a fixed toast instead of the server's message; any
                            // other code shows the server's "message".
                            Toast.makeText(ModifyPasswordActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ModifyPasswordActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
