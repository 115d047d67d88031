/*
 * Registers a new account by phone number and password, optionally with an SMS code. On open,
 * initData asks the server whether a code is required and hides the code input and its send-code
 * text when it is not; the send-code text posts the typed phone to request a code. The register
 * button checks the agreement box and that phone and password are non-empty, then doRegister posts
 * the form together with the content extra from the launching intent. A successful reply stores
 * the token and phone in ACache and opens MainActivity; the other taps open login, password
 * recovery or the agreement screen.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.LogUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.register_tv1)
    TextView registerTv1;
    @BindView(R.id.register_view)
    View registerView;
    @BindView(R.id.register_tv2)
    TextView registerTv2;
    @BindView(R.id.register_et)
    EditText registerEt;
    @BindView(R.id.register_view1)
    View registerView1;
    @BindView(R.id.register_tv3)
    TextView registerTv3;
    @BindView(R.id.register_et1)
    EditText registerEt1;
    @BindView(R.id.register_view2)
    View registerView2;
    @BindView(R.id.register_tv4)
    TextView registerTv4;
    @BindView(R.id.register_tv5)
    TextView registerTv5;
    @BindView(R.id.register_tv6)
    TextView registerTv6;
    @BindView(R.id.agree)
    CheckBox agree;
    @BindView(R.id.register_tv7)
    TextView registerTv7;
    @BindView(R.id.register_et2)
    EditText registerEt2;
    @BindView(R.id.register_view3)
    View registerView3;
    @BindView(R.id.register_tv8)
    TextView registerTv8;
    @BindView(R.id.register_view4)
    View registerView4;
    @BindView(R.id.register_view5)
    View registerView5;
    /**
     * Value of the launching intent's content extra, sent as card_num; null when the extra is
     * absent.
     */
    private String content;
    private static final Object TAG = RegisterActivity.class.getSimpleName();
    private LoadingDialog loadingDialog;
    private ACache aCache;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // initView runs first because initData shows the loading dialog that initView creates.
        initView();
        initData();
    }

    /**
     * Sends an empty body; data.is_code in the reply decides whether the SMS code row stays
     * visible.
     */
    private void initData() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {

            HttpUtils.post(this, Constant.IS_CODE, jsonObject,  new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    // Dismissed before parsing so that a malformed reply, whose exception is only
                    // printed, still leaves the dialog closed.
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        String code = jsonObject1.getString("code");
                        if ("200".equals(code)){
                            JSONObject data = jsonObject1.getJSONObject("data");
                            int is_code = data.getInt("is_code");
                            // Any value other than 1 hides the code input, the send-code text and
                            // two other views; a failed or non-200 reply leaves them all visible.
                            if (is_code!=1){
                                registerEt2.setVisibility(View.GONE);
                                registerView4.setVisibility(View.GONE);
                                registerTv8.setVisibility(View.GONE);
                                registerView5.setVisibility(View.GONE);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        //动态修改布局的上边距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) registerTv.getLayoutParams();
        layoutParams.topMargin = statusBarHeight+50;
        registerTv.setLayoutParams(layoutParams);
        content = getIntent().getStringExtra("content");
        LogUtils.d(TAG,"content="+content);
        loadingDialog = new LoadingDialog(this);
        aCache = ACache.get(this);
    }


    /**
     * One handler for five ids; the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.register_tv3, R.id.register_tv4, R.id.register_tv5, R.id.register_tv7,R.id.register_tv8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_tv3:
                // The agreement box must be checked before either field is examined.
                if (agree.isChecked()) {
                    // Only emptiness after trimming is checked, not the number's format, and the
                    // code field is not checked at all.
                    if (TextUtils.isEmpty(registerEt.getText().toString().trim())) {
                        Toast.makeText(RegisterActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(registerEt1.getText().toString().trim())) {
                        Toast.makeText(RegisterActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    doRegister();
                } else {
                    Toast.makeText(RegisterActivity.this, "请先阅读并同意《注册服务协议》", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case R.id.register_tv4:
                // This screen finishes when switching to login, unlike the forgot-password and
                // agreement screens, which open on top of it.
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                return;
            case R.id.register_tv5:
                startActivity(new Intent(RegisterActivity.this, ForgetPasswordActivity.class));
                return;
            case R.id.register_tv7:
                startActivity(new Intent(RegisterActivity.this, AgreementActivity.class));
                return;
            case R.id.register_tv8:
                 initSendcode();
                return;
            default:
                return;
        }

    }
    /**
     * Posts the trimmed phone text, even when empty, and shows the server's message for any code
     * other than 200.
     */
    private void initSendcode() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tel",registerEt.getText().toString().trim());

            HttpUtils.post(this, Constant.SENDCODE, jsonObject,  new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        String code = jsonObject1.getString("code");
                            if ("200".equals(code)){
                                Toast.makeText(RegisterActivity.this,"发送成功",Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(RegisterActivity.this,jsonObject1.getString("message"),Toast.LENGTH_SHORT).show();
                            }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the form at send time; the code field is sent even when initData has hidden it.
     */
    private void doRegister() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tel",registerEt.getText().toString().trim());
            jsonObject.put("pwd",registerEt1.getText().toString().trim());
            // When content is null, JSONObject.put removes the key, so card_num is left out of the
            // request.
            jsonObject.put("card_num",content);
            jsonObject.put("code",registerEt2.getText().toString().trim());

            HttpUtils.post(this, Constant.REGISTER, jsonObject,  new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        String code = jsonObject1.getString("code");
                        // On 200 the token and trimmed phone are cached before MainActivity opens;
                        // the token saved here under "token" is the one other screens read back.
                        if ("200".equals(code)){
                            Toast.makeText(RegisterActivity.this,"注册成功",Toast.LENGTH_SHORT).show();
                            JSONObject data = jsonObject1.getJSONObject("data");
                            String token = data.getString("token");
                            aCache.put("token",token);
                            aCache.put("tel",registerEt.getText().toString().trim());
                            Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }else {
                            // A server error shows its message text and the form stays open for
                            // another attempt.
                            Toast.makeText(RegisterActivity.this,jsonObject1.getString("message"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A network failure only closes the dialog, with no message to the user.
                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }



    }
}
