/*
 * Shows the user's amounts and avatar from the Constant.SPREAD endpoint, and opens other screens
 * from six tappable views. onCreate only binds views. Each onResume reruns initView, which
 * re-reads the token and agent name and takes now_money from the launch intent's "DataBean" extra,
 * then calls initData. initData posts the token and, on a 200 code, fills both amounts and the
 * logo and replaces now_money. Because this repeats on every resume, the figures refresh after
 * returning from any child screen.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.SpreadBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.GlideCircleWithBorder;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtensionActivity extends BaseActivity {

    @BindView(R.id.activity_extension_view)
    View activityExtensionView;
    @BindView(R.id.extension_icon)
    ImageView extensionIcon;
    @BindView(R.id.extension_tv4)
    TextView extensionTv4;
    @BindView(R.id.extension_tv5)
    TextView extensionTv5;
    @BindView(R.id.extension_tv2)
    TextView extensionTv2;
    @BindView(R.id.extension_tv3)
    TextView extensionTv3;
    @BindView(R.id.extension_tv)
    TextView extensionTv;
    @BindView(R.id.extension_tv1)
    TextView extensionTv1;
    @BindView(R.id.extension_tv6)
    TextView extensionTv6;
    @BindView(R.id.bonus)
    ImageView bonus;
    @BindView(R.id.bonus_view)
    ConstraintLayout bonusView;
    @BindView(R.id.withdrawal)
    ImageView withdrawal;
    @BindView(R.id.withdrawal_view)
    ConstraintLayout withdrawalView;
    @BindView(R.id.agent)
    ImageView agent;
    @BindView(R.id.agent_view)
    ConstraintLayout agentView;
    @BindView(R.id.oilcard)
    ImageView oilcard;
    @BindView(R.id.oilcard_view)
    ConstraintLayout oilcardView;
    @BindView(R.id.backstage)
    ImageView backstage;
    @BindView(R.id.backstage_view)
    ConstraintLayout backstageView;
    private ACache aCache;
    private String token;
    private Gson gson;
    private LoadingDialog loadingDialog;
    /**
     * Balance passed to WithdrawalActivity. It is reset from the launch intent on each resume,
     * then replaced by the response.
     */
    private String now_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView must run first: initData needs the token, Gson and dialog it sets.
        initView();
        initData();
    }

    private void initData() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            HttpUtils.post(this, Constant.SPREAD, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    SpreadBean spreadBean = gson.fromJson(result, SpreadBean.class);
                    // Putting the literal first makes a null code fall through to the error branch
                    // instead of throwing.
                    if ("200".equals(spreadBean.getCode())) {
                        // A null amount shows "0.00" (a null balance goes on to withdrawal as that
                        // too). Concatenating null with "" would print the word null instead.
                        if (spreadBean.getData().getTotal_money() == null) {
                            extensionTv2.setText("0.00");
                        } else {
                            extensionTv2.setText(spreadBean.getData().getTotal_money() + "");
                        }
                        if (spreadBean.getData().getNow_money() == null) {
                            now_money = "0.00";
                            extensionTv3.setText("0.00");
                        } else {
                            now_money = spreadBean.getData().getNow_money();
                            extensionTv3.setText(now_money);
                        }
                        // An empty logo path shows the bundled icon. Otherwise Glide loads
                        // Constant.REALM plus the path, cropped by GlideCircleWithBorder.
                        if (!spreadBean.getData().getLogo().equals("")) {
                            GlideCircleWithBorder circleWithBorder = new GlideCircleWithBorder(ExtensionActivity.this);
                            Glide.with(ExtensionActivity.this)
                                    .load(Constant.REALM + spreadBean.getData().getLogo())
                                    .transform(circleWithBorder)
                                    .into(extensionIcon);
                        }else {
                            extensionIcon.setImageResource(R.mipmap.me_icon);
                        }
                    } else {
                        // Same message-string check as elsewhere: it opens LoginActivity, clears
                        // the whole cache and finishes.
                        if (spreadBean.getMessage().equals("请先登录")){
                            Intent intent = new Intent(ExtensionActivity.this, LoginActivity.class);
                            startActivity(intent);
                            aCache.clear();
                            finish();
                        }else {
                            Toast.makeText(ExtensionActivity.this, spreadBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    // On failure the screen keeps whatever values it showed before.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        gson = new Gson();
        // Made once, so the answer to a request from an earlier resume dismisses the dialog that shows.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The launch intent must carry a "DataBean" extra, because getNow_money is called on it
        // directly.
        SpreadBean.DataBean dataBean = (SpreadBean.DataBean) getIntent().getSerializableExtra("DataBean");
        now_money = dataBean.getNow_money();
        // Agent name comes from the cache, not from the response.
        extensionTv5.setText(aCache.getAsString("agent_name"));
    }


    /**
     * Shared handler for all six ids, chosen by view id. Only the extension_tv6 case passes an
     * extra; the other cases start their screens with no data.
     */
    @OnClick({R.id.extension_tv6, R.id.bonus_view, R.id.withdrawal_view, R.id.agent_view, R.id.oilcard_view, R.id.backstage_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.extension_tv6:
                Intent intent1 = new Intent(ExtensionActivity.this, WithdrawalActivity.class);
                // Passes on the now_money of the latest response (until then, the launch intent's).
                intent1.putExtra("now_money",now_money);
                startActivity(intent1);
                break;
            case R.id.bonus_view:
                Intent intent = new Intent(ExtensionActivity.this, DividendDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.withdrawal_view:
                Intent intent2 = new Intent(ExtensionActivity.this, WithdrawalRecordActivity.class);
                startActivity(intent2);
                break;
            case R.id.agent_view:
                Intent intent3 = new Intent(ExtensionActivity.this, ProxyActivity.class);
                startActivity(intent3);
                break;
            case R.id.oilcard_view:
                Intent intent4 = new Intent(ExtensionActivity.this, OilcardAdministrationActivity.class);
                startActivity(intent4);
                break;
            case R.id.backstage_view:
                Intent intent5 = new Intent(ExtensionActivity.this, BackgroundPasswordActivity.class);
                startActivity(intent5);
                break;
        }
    }
}
