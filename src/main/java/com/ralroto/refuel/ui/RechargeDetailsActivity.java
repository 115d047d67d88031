/*
 * Shows a single recharge record. It reads the record id from the launching intent, posts it to
 * the detail endpoint, and fills text views with the returned fields. onCreate calls initView
 * before initData because initView sets the id, the dialog and the Gson instance the request uses.
 * Tapping back finishes the activity.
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
import com.ralroto.refuel.bean.RechargeDetailBean;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeDetailsActivity extends BaseActivity {
    @BindView(R.id.recharge_details_back)
    ImageView rechargeDetailsBack;
    @BindView(R.id.recharge_details_tv)
    TextView rechargeDetailsTv;
    @BindView(R.id.recharge_details_view)
    View rechargeDetailsView;
    @BindView(R.id.recharge_details_tv1)
    TextView rechargeDetailsTv1;
    @BindView(R.id.recharge_details_tv2)
    TextView rechargeDetailsTv2;
    @BindView(R.id.recharge_details_tv3)
    TextView rechargeDetailsTv3;
    @BindView(R.id.recharge_details_view1)
    View rechargeDetailsView1;
    @BindView(R.id.recharge_details_tv4)
    TextView rechargeDetailsTv4;
    @BindView(R.id.recharge_details_tv5)
    TextView rechargeDetailsTv5;
    @BindView(R.id.recharge_details_view2)
    View rechargeDetailsView2;
    @BindView(R.id.recharge_details_tv6)
    TextView rechargeDetailsTv6;
    @BindView(R.id.recharge_details_tv7)
    TextView rechargeDetailsTv7;
    @BindView(R.id.recharge_details_view3)
    View rechargeDetailsView3;
    @BindView(R.id.recharge_details_tv8)
    TextView rechargeDetailsTv8;
    @BindView(R.id.recharge_details_tv9)
    TextView rechargeDetailsTv9;
    @BindView(R.id.recharge_details_tv10)
    TextView rechargeDetailsTv10;
    @BindView(R.id.recharge_details_tv11)
    TextView rechargeDetailsTv11;
    @BindView(R.id.recharge_details_tv12)
    TextView rechargeDetailsTv12;
    @BindView(R.id.recharge_details_tv13)
    TextView rechargeDetailsTv13;
    @BindView(R.id.recharge_details_tv14)
    TextView rechargeDetailsTv14;
    @BindView(R.id.recharge_details_tv15)
    TextView rechargeDetailsTv15;
    @BindView(R.id.recharge_details_tv16)
    TextView rechargeDetailsTv16;
    @BindView(R.id.recharge_details_tv17)
    TextView rechargeDetailsTv17;
    @BindView(R.id.recharge_details_tv18)
    TextView rechargeDetailsTv18;
    private Gson gson;
    private LoadingDialog loadingDialog;
    private RechargeDetailBean rechargeDetailBean;
    /**
     * Record id taken from the intent extra "id".
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_details);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Sends only the id. On code "200" the data fills the text views; on any other code the
     * server's message is shown. A JSON error is only printed, and a network failure only closes
     * the dialog.
     */
    private void initData() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            HttpUtils.post(this, Constant.RECHARGE_DETAIL, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String json) {
                    loadingDialog.dismiss();
                    try {
                        // The response is parsed twice: org.json checks code and message, and Gson
                        // maps the full body into RechargeDetailBean only when the code is "200".
                        JSONObject jsonObject = new JSONObject(json);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            rechargeDetailBean = gson.fromJson(json, RechargeDetailBean.class);
                            // Appending "" turns the number into a string; TextView.setText(int)
                            // would treat it as a string resource id instead.
                            rechargeDetailsTv3.setText(rechargeDetailBean.getData().getId() + "");
                            rechargeDetailsTv11.setText(rechargeDetailBean.getData().getTel());
                            rechargeDetailsTv12.setText(rechargeDetailBean.getData().getRmb() + "");
                            rechargeDetailsTv13.setText(rechargeDetailBean.getData().getCard_num() + "");
                            rechargeDetailsTv14.setText(rechargeDetailBean.getData().getYoubi() + "");
                            rechargeDetailsTv15.setText(rechargeDetailBean.getData().getExpire_time());
                            rechargeDetailsTv17.setText(rechargeDetailBean.getData().getCreate_time());
                            rechargeDetailsTv18.setText(rechargeDetailBean.getData().getDesc() + "");
                            // A zk of 1 shows the first label; any other value shows the second.
                            if (rechargeDetailBean.getData().getZk() == 1){
                                rechargeDetailsTv16.setText("制卡");
                            }else{
                                rechargeDetailsTv16.setText("不制卡");
                            }
                        } else {
                            Toast.makeText(RechargeDetailsActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException ex) {
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(RechargeDetailsActivity.this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rechargeDetailsView.getLayoutParams();
        // Same layout as the bill page: the divider view sits at the status bar height plus 50 px.
        layoutParams.topMargin = statusBarHeight+ 50;
        rechargeDetailsView.setLayoutParams(layoutParams);
        // Defaults to 0 when no extra is passed, and the request is still sent with that 0.
        id = getIntent().getIntExtra("id", 0);
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();
    }

    @OnClick(R.id.recharge_details_back)
    public void onViewClicked() {
        // The back arrow simply closes this screen.
        finish();
    }
}
