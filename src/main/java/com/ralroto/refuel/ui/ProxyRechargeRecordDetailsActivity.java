/*
 * Shows the details of one recharge record. onCreate inflates the layout and binds the views, then
 * initView prepares state and initData requests the record. The record id comes from the launching
 * intent and is posted as JSON to the detail endpoint. A response whose code is "200" is parsed
 * with Gson and copied into the text views; any other code shows the response's message as a
 * toast. The loading dialog is shown before the request and dismissed in both callbacks, and the
 * back button just finishes the activity.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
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
import com.ralroto.refuel.bean.ChongzhiDetailBean;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyRechargeRecordDetailsActivity extends BaseActivity {

    @BindView(R.id.proxy_recharge_record_details_view)
    View proxyRechargeRecordDetailsView;
    @BindView(R.id.proxy_recharge_record_details_back)
    ImageView proxyRechargeRecordDetailsBack;
    @BindView(R.id.proxy_recharge_record_details_tv)
    TextView proxyRechargeRecordDetailsTv;
    @BindView(R.id.proxy_recharge_record_details_tv1)
    TextView proxyRechargeRecordDetailsTv1;
    @BindView(R.id.proxy_recharge_record_details_tv2)
    TextView proxyRechargeRecordDetailsTv2;
    @BindView(R.id.proxy_recharge_record_details_tv3)
    TextView proxyRechargeRecordDetailsTv3;
    @BindView(R.id.proxy_recharge_record_details_tv4)
    TextView proxyRechargeRecordDetailsTv4;
    @BindView(R.id.proxy_recharge_record_details_view1)
    ConstraintLayout proxyRechargeRecordDetailsView1;
    @BindView(R.id.proxy_recharge_record_details_tv5)
    TextView proxyRechargeRecordDetailsTv5;
    @BindView(R.id.proxy_recharge_record_details_tv6)
    TextView proxyRechargeRecordDetailsTv6;
    @BindView(R.id.proxy_recharge_record_details_tv7)
    TextView proxyRechargeRecordDetailsTv7;
    @BindView(R.id.proxy_recharge_record_details_tv8)
    TextView proxyRechargeRecordDetailsTv8;
    @BindView(R.id.proxy_recharge_record_details_tv9)
    TextView proxyRechargeRecordDetailsTv9;
    @BindView(R.id.proxy_recharge_record_details_tv10)
    TextView proxyRechargeRecordDetailsTv10;
    @BindView(R.id.proxy_recharge_record_details_tv11)
    TextView proxyRechargeRecordDetailsTv11;
    @BindView(R.id.proxy_recharge_record_details_tv12)
    TextView proxyRechargeRecordDetailsTv12;
    @BindView(R.id.proxy_recharge_record_details_tv13)
    TextView proxyRechargeRecordDetailsTv13;
    @BindView(R.id.proxy_recharge_record_details_tv14)
    TextView proxyRechargeRecordDetailsTv14;
    @BindView(R.id.proxy_recharge_record_details_tv15)
    TextView proxyRechargeRecordDetailsTv15;
    @BindView(R.id.proxy_recharge_record_details_tv16)
    TextView proxyRechargeRecordDetailsTv16;
    @BindView(R.id.proxy_recharge_record_details_view2)
    ConstraintLayout proxyRechargeRecordDetailsView2;
    @BindView(R.id.proxy_recharge_record_details_tv17)
    TextView proxyRechargeRecordDetailsTv17;
    @BindView(R.id.proxy_recharge_record_details_tv18)
    TextView proxyRechargeRecordDetailsTv18;
    @BindView(R.id.proxy_recharge_record_details_tv19)
    TextView proxyRechargeRecordDetailsTv19;
    @BindView(R.id.proxy_recharge_record_details_tv20)
    TextView proxyRechargeRecordDetailsTv20;
    @BindView(R.id.proxy_recharge_record_details_tv21)
    TextView proxyRechargeRecordDetailsTv21;
    @BindView(R.id.proxy_recharge_record_details_tv22)
    TextView proxyRechargeRecordDetailsTv22;
    @BindView(R.id.proxy_recharge_record_details_tv23)
    TextView proxyRechargeRecordDetailsTv23;
    @BindView(R.id.proxy_recharge_record_details_tv24)
    TextView proxyRechargeRecordDetailsTv24;
    @BindView(R.id.proxy_recharge_record_details_view3)
    ConstraintLayout proxyRechargeRecordDetailsView3;

    /**
     * Record id from the "id" intent extra. It is 0 when the extra is absent, and that 0 is still
     * sent in the request.
     */
    private int id;
    private LoadingDialog loadingDialog;
    private Gson gson;
    /**
     * Holds the most recently parsed response and is replaced in onSuccess, whichever branch runs.
     */
    private ChongzhiDetailBean chongzhiDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_recharge_record_details);
        // Binding must follow setContentView because the lookups search the view tree that call
        // creates. initView then relies on the bound header view.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(ProxyRechargeRecordDetailsActivity.this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) proxyRechargeRecordDetailsView.getLayoutParams();
        // Pushes the header below the status bar plus a fixed 50. Layout-param margins are in
        // pixels, so a 72 px status bar gives a top margin of 122 px.
        layoutParams.topMargin = statusBarHeight + 50;
        proxyRechargeRecordDetailsView.setLayoutParams(layoutParams);
        id = getIntent().getIntExtra("id", 0);
        // Created here so initData, called right after, can show it at once.
        loadingDialog = new LoadingDialog(ProxyRechargeRecordDetailsActivity.this);
        gson = new Gson();
    }

    private void initData() {
        // Shown before the request. Both callbacks below dismiss it, so it closes whether the call
        // succeeds or fails.
        loadingDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            HttpUtils.post(ProxyRechargeRecordDetailsActivity.this, Constant.CHONGZHI_DETAIL, json, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The code is compared as a string. A response without a "code" key makes
                        // getString throw into the catch below; the dialog is already dismissed by
                        // then and nothing is shown.
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            chongzhiDetailBean = gson.fromJson(response, ChongzhiDetailBean.class);
                            proxyRechargeRecordDetailsTv3.setText(chongzhiDetailBean.getData().getRecharge_id());
                            proxyRechargeRecordDetailsTv4.setText(chongzhiDetailBean.getData().getNickname());
                            // Amount fields get a "¥ " prefix, so a value that renders as 100.00
                            // shows as "¥ 100.00".
                            proxyRechargeRecordDetailsTv11.setText("¥ " + chongzhiDetailBean.getData().getChengben());
                            proxyRechargeRecordDetailsTv12.setText("¥ " + chongzhiDetailBean.getData().getRmb());
                            proxyRechargeRecordDetailsTv13.setText("¥ " + chongzhiDetailBean.getData().getEdu());
                            proxyRechargeRecordDetailsTv14.setText("¥ " + chongzhiDetailBean.getData().getShengyu());
                            // Appending "" turns the value into text, so a numeric value goes
                            // through setText(CharSequence) instead of being read as a string
                            // resource id.
                            proxyRechargeRecordDetailsTv15.setText(chongzhiDetailBean.getData().getYoubi() + "");
                            proxyRechargeRecordDetailsTv16.setText(chongzhiDetailBean.getData().getCard_num() + "");
                            // The expiry time, discount, creation time and description are shown
                            // exactly as the getters return them, with no formatting.
                            proxyRechargeRecordDetailsTv21.setText(chongzhiDetailBean.getData().getExpire_time());
                            proxyRechargeRecordDetailsTv22.setText(chongzhiDetailBean.getData().getZk());
                            proxyRechargeRecordDetailsTv23.setText(chongzhiDetailBean.getData().getCreate_time());
                            proxyRechargeRecordDetailsTv24.setText(chongzhiDetailBean.getData().getDesc());
                        } else {
                            // the bean is still null when the first request fails; read the message from this response
                            chongzhiDetailBean = gson.fromJson(response, ChongzhiDetailBean.class);
                            Toast.makeText(ProxyRechargeRecordDetailsActivity.this, chongzhiDetailBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(TextCallBack.ResponseException error) {
                    // On a failed request only the dialog closes; no message is shown and the text
                    // views keep what the layout gave them.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through the binding's debounced listener on the back button.
     */
    @OnClick(R.id.proxy_recharge_record_details_back)
    public void onViewClicked() {
        finish();
    }
}
