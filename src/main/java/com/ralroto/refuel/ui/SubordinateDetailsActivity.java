/*
 * Shows the details of one record picked by an integer id. On creation it binds views, pushes the
 * header below the status bar, reads the "id" intent extra and posts it to the RECHARGE_DETAIL
 * endpoint. The same response body is parsed twice: as a JSONObject to read "code", and with Gson
 * into RechargeDetailBean. The bean's data fills a fixed set of text views when the code is "200";
 * otherwise the bean's message goes to a toast. A loading dialog covers the request and is
 * dismissed in both callbacks, and the back image just finishes the activity.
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

/**
 * 下级详情
 */
public class SubordinateDetailsActivity extends BaseActivity {

    @BindView(R.id.subordinate_details_view)
    View subordinateDetailsView;
    @BindView(R.id.subordinate_details_back)
    ImageView subordinateDetailsBack;
    @BindView(R.id.subordinate_details_tv)
    TextView subordinateDetailsTv;
    @BindView(R.id.subordinate_details_tv1)
    TextView subordinateDetailsTv1;
    @BindView(R.id.subordinate_details_tv2)
    TextView subordinateDetailsTv2;
    @BindView(R.id.subordinate_details_tv3)
    TextView subordinateDetailsTv3;
    @BindView(R.id.subordinate_details_tv4)
    TextView subordinateDetailsTv4;
    @BindView(R.id.subordinate_details_tv5)
    TextView subordinateDetailsTv5;
    @BindView(R.id.subordinate_details_tv6)
    TextView subordinateDetailsTv6;
    @BindView(R.id.subordinate_details_view1)
    ConstraintLayout subordinateDetailsView1;
    @BindView(R.id.subordinate_details_tv7)
    TextView subordinateDetailsTv7;
    @BindView(R.id.subordinate_details_tv8)
    TextView subordinateDetailsTv8;
    @BindView(R.id.subordinate_details_tv9)
    TextView subordinateDetailsTv9;
    @BindView(R.id.subordinate_details_tv10)
    TextView subordinateDetailsTv10;
    @BindView(R.id.subordinate_details_tv11)
    TextView subordinateDetailsTv11;
    @BindView(R.id.subordinate_details_tv12)
    TextView subordinateDetailsTv12;
    @BindView(R.id.recharge_details_view2)
    ConstraintLayout rechargeDetailsView2;
    @BindView(R.id.subordinate_details_tv13)
    TextView subordinateDetailsTv13;
    @BindView(R.id.subordinate_details_tv14)
    TextView subordinateDetailsTv14;
    @BindView(R.id.subordinate_details_tv15)
    TextView subordinateDetailsTv15;
    @BindView(R.id.subordinate_details_tv16)
    TextView subordinateDetailsTv16;
    @BindView(R.id.subordinate_details_tv17)
    TextView subordinateDetailsTv17;
    @BindView(R.id.subordinate_details_tv18)
    TextView subordinateDetailsTv18;
    @BindView(R.id.subordinate_details_tv19)
    TextView subordinateDetailsTv19;
    @BindView(R.id.subordinate_details_tv20)
    TextView subordinateDetailsTv20;
    @BindView(R.id.recharge_details_view3)
    ConstraintLayout rechargeDetailsView3;
    /**
     * Record id taken from the launching intent's "id" extra; it is 0 when the extra is absent,
     * and it is sent unchanged as the request's "id".
     */
    private int id;
    private LoadingDialog loadingDialog;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // inflated content.
        setContentView(R.layout.activity_subordinate_details);
        ButterKnife.bind(this);
        // initView must run before initData, which uses the id, loadingDialog and gson that
        // initView creates.
        initView();
        initData();
    }

    private void initView() {
        int height = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) subordinateDetailsView.getLayoutParams();
        // The margin is the status bar height plus 50, so a status bar height of 63 gives a top
        // margin of 113.
        params.topMargin = height + 50;
        subordinateDetailsView.setLayoutParams(params);
        id = getIntent().getIntExtra("id", 0);
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();
    }

    private void initData() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            HttpUtils.post(this, Constant.RECHARGE_DETAIL, jsonObject, new TextCallBack() {
                // Each request gets its own callback instance, so this bean belongs only to the
                // response that callback receives.
                private RechargeDetailBean rechargeDetailBean;

                @Override
                protected void onFailure(TextCallBack.ResponseException e) {
                    // On failure only the dialog is dismissed: no message is shown and the text
                    // views keep whatever the layout gave them.
                    loadingDialog.dismiss();
                }

                @Override
                protected void onSuccess(String content) {
                    loadingDialog.dismiss();
                    try {
                        // A body that is not a JSON object throws JSONException here; it is caught
                        // below and the views stay unchanged.
                        JSONObject jsonObject = new JSONObject(content);
                        // Gson parsing runs before the code check so that getMessage is available
                        // for the toast in the non-200 branch.
                        rechargeDetailBean = gson.fromJson(content, RechargeDetailBean.class);
                        // org.json getString turns a numeric code into its string form, so both
                        // 200 and "200" in the body match.
                        if ("200".equals(jsonObject.getString("code"))) {
                            // Prefixing "" turns the value into a String; an int passed straight
                            // to setText would be read as a string resource id.
                            subordinateDetailsTv4.setText("" + rechargeDetailBean.getData().getId());
                            subordinateDetailsTv5.setText(rechargeDetailBean.getData().getTel());
                            subordinateDetailsTv6.setText(rechargeDetailBean.getData().getNickname());
                            subordinateDetailsTv10.setText("" + rechargeDetailBean.getData().getRmb());
                            subordinateDetailsTv11.setText("" + rechargeDetailBean.getData().getCard_num());
                            subordinateDetailsTv12.setText("" + rechargeDetailBean.getData().getYoubi());
                            subordinateDetailsTv17.setText(rechargeDetailBean.getData().getExpire_time());
                            subordinateDetailsTv19.setText(rechargeDetailBean.getData().getCreate_time());
                            subordinateDetailsTv20.setText("" + rechargeDetailBean.getData().getDesc());
                            // A zk value of exactly 1 picks the first label; every other value,
                            // including 0, picks the second.
                            if (rechargeDetailBean.getData().getZk() == 1) {
                                subordinateDetailsTv18.setText("制卡");
                            } else {
                                subordinateDetailsTv18.setText("不制卡");
                            }
                        } else {

                            // The server's message is shown and none of the detail fields are
                            // filled.
                            Toast.makeText(SubordinateDetailsActivity.this, rechargeDetailBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            // Only reached if building the request body fails, in which case no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Bound to the back image by ButterKnife; finishing returns to the previous screen.
     */
    @OnClick(R.id.subordinate_details_back)
    public void onViewClicked() {
        finish();
    }
}
