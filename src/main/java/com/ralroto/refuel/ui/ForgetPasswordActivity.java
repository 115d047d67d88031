/*
 * Drives a password-reset screen. On creation it asks the server at Constant.IS_CODE whether the
 * verification-code step applies, and hides the code row when it does not. Tapping
 * forgetPasswordTv5 posts the entered phone number to Constant.SENDCODE and, on a "200" reply,
 * starts a 60-second countdown shown in that same view. Tapping forgetPasswordTv6 posts the phone,
 * the code and both password entries to Constant.EDITPASS; on "200" it opens LoginActivity and
 * finishes. Each request shows the shared loadingDialog, and both its success and failure
 * callbacks dismiss it. ButterKnife.bind must run before initView, because initView reads bound
 * views.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.forget_password_tv1)
    TextView forgetPasswordTv1;
    @BindView(R.id.forget_password_tv2)
    TextView forgetPasswordTv2;
    @BindView(R.id.forget_password_tv3)
    TextView forgetPasswordTv3;
    @BindView(R.id.forget_password_tv4)
    TextView forgetPasswordTv4;
    @BindView(R.id.forget_password_et)
    EditText forgetPasswordEt;
    @BindView(R.id.forget_password_tv5)
    TextView forgetPasswordTv5;
    @BindView(R.id.forget_password_view)
    View forgetPasswordView;
    @BindView(R.id.forget_password_et1)
    EditText forgetPasswordEt1;
    @BindView(R.id.forget_password_et2)
    EditText forgetPasswordEt2;
    @BindView(R.id.forget_password_et3)
    EditText forgetPasswordEt3;
    @BindView(R.id.forget_password_tv6)
    TextView forgetPasswordTv6;
    @BindView(R.id.forget_password_view1)
    ConstraintLayout forgetPasswordView1;
    /**
     * Key-value cache for the app; initView reads the "tel" entry from it into tel.
     */
    private ACache aCache;
    private String tel;
    /**
     * Created in initView, so initView must run before initData, which shows it at once.
     */
    private LoadingDialog loadingDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        // The cast requires the title's parent to be a ConstraintLayout; any other parent would
        // throw ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) forgetPasswordTv.getLayoutParams();
        // Pushes the title below the status bar; for example, a status bar height of 63 gives a
        // top margin of 113.
        layoutParams.topMargin = statusBarHeight + 50;
        forgetPasswordTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(this);
        aCache = ACache.get(this);
        tel = aCache.getAsString("tel");
    }

    private void initData() {
        loadingDialog.show();
        // The IS_CODE request carries an empty JSON body.
        JSONObject jsonObject = new JSONObject();
        try {
            HttpUtils.post(this, Constant.IS_CODE, jsonObject, new TextCallBack() {

                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(result);
                        String code = jsonObject1.getString("code");
                        // A non-"200" reply returns silently, leaving the code row visible.
                        if (!"200".equals(code)) {
                            return;
                        }
                        JSONObject jsonObject2 = jsonObject1.getJSONObject("data");
                        int is_code = jsonObject2.getInt("is_code");
                        // Only an is_code of exactly 1 keeps the code row; any other value hides
                        // it with GONE, so it takes no layout space.
                        if (is_code != 1) {
                            forgetPasswordView1.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // A reply lacking "code", "data" or "is_code" is only logged, and the code
                        // row stays as laid out.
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

    /**
     * Countdown length in milliseconds (60,000); the timer ticks once per 1000 ms.
     */
    private long blockingTime = 60 * 1000;
    private CountDownTimer timer;

    /**
     * 开始倒计时
     */
    private void initCountDown() {


        timer = new CountDownTimer(blockingTime, 1000) {
            @Override
            public void onTick(long l) {

                // Splits the remaining milliseconds into days, hours, minutes and seconds. For
                // example, l = 59,000 gives 0 days, 0 hours, 0 minutes and 59 seconds. The text
                // then shows 0:0:59, without zero padding. Days are only subtracted, never shown;
                // with a 60-second limit they are always 0.
                long day = l / (24 * 60 * 60 * 1000);

                long hour = (l - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                long min = ((l - day * (24 * 60 * 60 * 1000)) - hour * (60 * 60 * 1000)) / (60 * 1000);

                long s = (l - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;
                forgetPasswordTv5.setText("还剩" + hour + ":" + min + ":" + s);
            }

            @Override
            public void onFinish() {
                // Replaces the countdown text with an expiry message telling the user to request a
                // new code.
                forgetPasswordTv5.setText("时间已到,请重新获取验证码!!!");
            }
        };
        timer.start();


    }

    /**
     * Both views reach this method through the click listeners that the generated binding
     * installs.
     */
    @OnClick({R.id.forget_password_tv5, R.id.forget_password_tv6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_tv5:

                initSendcode();

                break;
            case R.id.forget_password_tv6://提交

                initEditpass();

                break;
        }
    }

    /**
     * The four values are sent trimmed, exactly as typed. Matching pwd1 with pwd2 and checking the
     * code are left to the server, whose "message" is toasted whether the reply succeeds or fails.
     */
    private void initEditpass() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tel", forgetPasswordEt.getText().toString().trim());
            jsonObject.put("code", forgetPasswordEt1.getText().toString().trim());
            jsonObject.put("pwd1", forgetPasswordEt2.getText().toString().trim());
            jsonObject.put("pwd2", forgetPasswordEt3.getText().toString().trim());

            HttpUtils.post(this, Constant.EDITPASS, jsonObject, new TextCallBack() {

                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(result);
                        String code = jsonObject1.getString("code");
                        if ("200".equals(code)) {
                            Toast.makeText(ForgetPasswordActivity.this, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ForgetPasswordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so Back from the
                            // login screen does not return here.
                            finish();
                            return;
                        }
                        Toast.makeText(ForgetPasswordActivity.this, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    // A network failure only dismisses the dialog; the user gets no toast.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends only the trimmed phone number. The countdown starts only after a "200" reply, and any
     * other code toasts the server's message.
     */
    private void initSendcode() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tel", forgetPasswordEt.getText().toString().trim());
            HttpUtils.post(this, Constant.SENDCODE, jsonObject, new TextCallBack() {

                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(result);
                        String code = jsonObject1.getString("code");
                        if ("200".equals(code)) {
                            Toast.makeText(ForgetPasswordActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                            initCountDown();
                            return;
                        }
                        Toast.makeText(ForgetPasswordActivity.this, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();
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
}
