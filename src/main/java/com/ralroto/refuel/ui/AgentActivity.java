/*
 * Collects a name and submits it as an application, together with a token and a phone value read
 * from ACache. onCreate only binds the views; onResume calls initView each time the screen comes
 * back, which positions the title, creates the loading dialog once and reads token and tel again
 * from the cache. Tapping agentTv3 rejects an empty name and otherwise calls initApply. A "200"
 * reply starts AgentStateActivity and closes this screen; a reply whose data.message is "请先登录"
 * clears the cache and starts LoginActivity; any other reply shows data.message.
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
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentActivity extends BaseActivity {
    @BindView(R.id.agent_back)
    ImageView agentBack;
    @BindView(R.id.agent_tv)
    TextView agentTv;
    @BindView(R.id.agent_bg)
    View agentBg;
    @BindView(R.id.agent_tv1)
    TextView agentTv1;
    @BindView(R.id.agent_tv2)
    TextView agentTv2;
    @BindView(R.id.agent_et)
    EditText agentEt;
    @BindView(R.id.agent_et1)
    EditText agentEt1;
    @BindView(R.id.agent_tv3)
    TextView agentTv3;
    private LoadingDialog loadingDialog;
    private ACache aCache;

    /**
     * Read from ACache on every resume, so a change made on another screen is used on the next
     * submit.
     */
    private String token, tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent);
        // initView is not called here, because onResume always runs after onCreate and sets up the
        // dialog and the cached values before any click can happen.
        ButterKnife.bind(this);

    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) agentTv.getLayoutParams();
        // The same rule as the other screens: status bar height plus 50 raw pixels.
        layoutParams.topMargin = statusBarHeight + 50;
        agentTv.setLayoutParams(layoutParams);
        // Made once: a request still running from before a pause dismisses the dialog it showed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        aCache = ACache.get(this);
        // A login or logout done elsewhere while this screen is paused is picked up when it
        // returns.
        token = aCache.getAsString("token");
        tel = aCache.getAsString("tel");
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    //申请
    private void initApply() {
        // The dialog is shown before the request is built, and each callback path closes it.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the token, tel and the trimmed agentEt text are sent; agentEt1 is bound but
            // never read.
            jsonObject.put("token", token);
            jsonObject.put("tel", tel);
            jsonObject.put("name", agentEt.getText().toString().trim());
            HttpUtils.post(this, Constant.APPLY, jsonObject, new TextCallBack() {
                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                }

                @Override
                protected void onSuccess(String data) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(data);
                        // The success branch shows the top-level message, while the failure branch
                        // below reads message from the nested data object.
                        if (("200").equals(object.getString("code"))) {
                            Toast.makeText(AgentActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(AgentActivity.this, AgentStateActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Only the exact text "请先登录" sends the user to log in. If data or its
                            // message is missing, a JSONException is thrown and only logged.
                            if (object.getJSONObject("data").getString("message").equals("请先登录")) {
                                Intent intent = new Intent(AgentActivity.this, LoginActivity.class);
                                startActivity(intent);
                                // The cache holding token and tel is cleared, so the login screen
                                // starts with no stored session.
                                aCache.clear();
                                finish();
                            } else {
                                Toast.makeText(AgentActivity.this, object.getJSONObject("data").getString("message"), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            // put only throws JSONException, so this catches errors from building the request
            // body.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.agent_back, R.id.agent_tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agent_back:
                finish();
                break;
            case R.id.agent_tv3:
                // Trimming first means a name made only of spaces is rejected with the "请输入正确的姓名"
                // toast and no request is sent.
                if (TextUtils.isEmpty(agentEt.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                initApply();
                break;
        }
    }
}
