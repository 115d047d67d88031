/*
 * Shows the status of the current user's agent application. onCreate binds the views, then
 * initView reads the token from ACache and initData posts it to AGENT_INDEX. The reply fills in
 * the applicant name, the apply time and a state label. A TextWatcher on that label shows the
 * re-apply button only when the label holds the failure text. A login-required message clears the
 * cache and opens LoginActivity, and the re-apply button opens AgentActivity and closes this
 * screen.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.AgentIndexBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentStateActivity extends BaseActivity {

    @BindView(R.id.agent_state_back)
    ImageView agentStateBack;
    @BindView(R.id.agent_state_tv)
    TextView agentStateTv;
    @BindView(R.id.agent_state_tv1)
    TextView agentStateTv1;
    @BindView(R.id.agent_state_tv2)
    TextView agentStateTv2;
    @BindView(R.id.agent_state_tv3)
    TextView agentStateTv3;
    @BindView(R.id.agent_state_tv4)
    TextView agentStateTv4;
    private LoadingDialog loadingDialog;
    private Gson gson;
    private ACache aCache;
    /**
     * Read once in initView and sent unchanged with the request.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_state);
        // Binding must come first, because initView reads the bound text views right away.
        ButterKnife.bind(this);
        initView();
        // Runs after initView, which sets token, gson and loadingDialog.
        initData();
    }

    private void initData() {
        loadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            // If no token is cached, token is null, and org.json's put with a null value drops the
            // key, so the request goes out without it.
            object.put("token", token);
            HttpUtils.post(this, Constant.AGENT_INDEX, object, new TextCallBack() {
                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                }

                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();

                    AgentIndexBean agentIndexBean = gson.fromJson(response, AgentIndexBean.class);
                    AgentIndexBean.DataBean data = agentIndexBean.getData();

                    // The login check uses only the message text and ignores the response code, so
                    // it runs before data is inspected.
                    if (agentIndexBean.getMessage().equals("请先登录")) {
                        Intent intent = new Intent(AgentStateActivity.this, LoginActivity.class);
                        startActivity(intent);
                        aCache.clear();
                        finish();
                    } else {
                        if (data == null) {
                            Toast.makeText(AgentStateActivity.this, "暂时没有数据", Toast.LENGTH_LONG).show();
                        } else {
                            // Caches the application id under the plain key "id". Nothing in this
                            // class reads it back.
                            aCache.put("id", data.getId());
                            agentStateTv2.setText(data.getName());
                            agentStateTv3.setText("申请时间: " + data.getCreate_time());
                            // State 1 and state 2 get their own labels, and every other value,
                            // such as 0 or 3, gets the failure label. Setting the failure label
                            // fires the watcher below, which reveals agentStateTv1.
                            if (data.getState() == 1) {
                                agentStateTv4.setText("申请中");
                            } else if (data.getState() == 2) {
                                agentStateTv4.setText("已通过");
                            } else {
                                agentStateTv4.setText("申请失败");
                            }
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        // The status bar height is in pixels, and so is topMargin. With a 72 px bar, the title's
        // margin becomes 122 px.
        int statusBarHeight = BaseActivity.getStatusBarHeight(this);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) agentStateTv.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + 50;
        agentStateTv.setLayoutParams(layoutParams);

        gson = new Gson();
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        loadingDialog = new LoadingDialog(this);

        // Show the re-apply button only when the application failed
        agentStateTv4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals("申请失败")) {
                    agentStateTv1.setVisibility(View.VISIBLE);
                } else {
                    agentStateTv1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.agent_state_back, R.id.agent_state_tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agent_state_back:
                finish();
                break;
            // Finishing this screen means going back from AgentActivity skips this status page.
            case R.id.agent_state_tv1:
                Intent intent = new Intent(this, AgentActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
