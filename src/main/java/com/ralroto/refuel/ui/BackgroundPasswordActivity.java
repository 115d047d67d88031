/*
 * Lets the user change a password: three text fields collect the old password, the new one and its
 * confirmation, and tapping the submit text view sends them to the server. ButterKnife binds the
 * views and routes clicks from the back arrow and the submit view into onViewClicked, which checks
 * the inputs before calling initData. initData shows a loading dialog, posts the request and hides
 * the dialog again in both callbacks. A response whose code is "200" shows the server's message
 * and closes the screen; any other code only shows the message.
 */
package com.ralroto.refuel.ui;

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
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundPasswordActivity extends BaseActivity {

    @BindView(R.id.background_password_back)
    ImageView backgroundPasswordBack;
    @BindView(R.id.background_password_tv)
    TextView backgroundPasswordTv;
    @BindView(R.id.background_password_tv1)
    TextView backgroundPasswordTv1;
    @BindView(R.id.background_password_tv2)
    TextView backgroundPasswordTv2;
    @BindView(R.id.background_password_tv3)
    TextView backgroundPasswordTv3;
    @BindView(R.id.background_password_et)
    EditText backgroundPasswordEt;
    @BindView(R.id.background_password_et1)
    EditText backgroundPasswordEt1;
    @BindView(R.id.background_password_et2)
    EditText backgroundPasswordEt2;
    @BindView(R.id.copy)
    ImageView copy;
    @BindView(R.id.background_password_tv4)
    TextView backgroundPasswordTv4;

    private ACache aCache;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each annotated
        // view in it.
        setContentView(R.layout.activity_background_password);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Pushes the title below the status bar: the top margin becomes the status bar height plus
        // 50 pixels, so a 72-pixel bar gives a 122-pixel margin. The cast assumes the title's
        // parent is a ConstraintLayout.
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) backgroundPasswordTv.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + 50;
        backgroundPasswordTv.setLayoutParams(layoutParams);
        // Created once here and reused for every submit, so repeated taps show and hide the same
        // dialog.
        loadingDialog = new LoadingDialog(BackgroundPasswordActivity.this);
        aCache = ACache.get(this);
    }

    @OnClick({R.id.background_password_back, R.id.background_password_tv4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.background_password_back:
                finish();
                break;
            case R.id.background_password_tv4:
                // Each check trims the text first, so a field holding only spaces counts as empty;
                // the first empty field shows a prompt toast and the break stops before any
                // request is made.
                if (TextUtils.isEmpty(backgroundPasswordEt.getText().toString().trim())){
                    Toast.makeText(this,"请输入原密码",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(backgroundPasswordEt1.getText().toString().trim())){
                    Toast.makeText(this,"请输入密码",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(backgroundPasswordEt2.getText().toString().trim())){
                    Toast.makeText(this,"请输入密码",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Reached only when all three fields hold non-blank text.
                initData();
                break;
        }
    }

    private void initData() {
        loadingDialog.show();
        JSONObject ps = new JSONObject();
        try {
            // Values are sent trimmed, so leading or trailing spaces typed in a password are not
            // part of what the server receives.
            ps.put("password_old", backgroundPasswordEt.getText().toString().trim());
            ps.put("password", backgroundPasswordEt1.getText().toString().trim());
            ps.put("password_confirm", backgroundPasswordEt2.getText().toString().trim());
            HttpUtils.post(BackgroundPasswordActivity.this, Constant.AGENT_EDIT_PASS, ps, new TextCallBack() {

                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        // The code is read as a string, so a numeric 200 in the body also matches,
                        // since Android's getString converts numbers to text.
                        if ("200".equals(object.getString("code"))){
                            Toast.makeText(BackgroundPasswordActivity.this,object.getString("message"),Toast.LENGTH_SHORT).show();
                            BackgroundPasswordActivity.this.finish();
                        }else {
                            Toast.makeText(BackgroundPasswordActivity.this,object.getString("message"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON or lacks code or message ends here, with the
                        // dialog already dismissed and no toast shown.
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    // Dismissing here keeps the loading dialog from staying on screen after a
                    // failed request; no message is shown.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
