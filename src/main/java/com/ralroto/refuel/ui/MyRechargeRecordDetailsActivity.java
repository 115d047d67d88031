/*
 * Shows one recharge record. It reads the record id from the launching Intent and posts it to the
 * detail endpoint while a loading dialog is up. On a "200" code it fills the text views from the
 * Gson-parsed ChongzhiDetailBean; otherwise it toasts the server message. onCreate fixes the
 * order: the layout must be inflated and bound before initView runs, and initView must set id,
 * loadingDialog and gson before initData uses them.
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

public class MyRechargeRecordDetailsActivity extends BaseActivity {


    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and stay null until that
     * call.
     */
    @BindView(R.id.my_recharge_record_details_back)
    ImageView myRechargeRecordDetailsBack;
    @BindView(R.id.proxy_recharge_record_details_tv)
    TextView proxyRechargeRecordDetailsTv;
    @BindView(R.id.my_recharge_record_details_tv1)
    TextView myRechargeRecordDetailsTv1;
    @BindView(R.id.my_recharge_record_details_tv2)
    TextView myRechargeRecordDetailsTv2;
    @BindView(R.id.my_recharge_record_details_tv5)
    TextView myRechargeRecordDetailsTv5;
    @BindView(R.id.my_recharge_record_details_tv3)
    TextView myRechargeRecordDetailsTv3;
    @BindView(R.id.my_recharge_record_details_tv4)
    TextView myRechargeRecordDetailsTv4;
    @BindView(R.id.my_recharge_record_details_tv6)
    TextView myRechargeRecordDetailsTv6;
    @BindView(R.id.my_recharge_record_details_view1)
    ConstraintLayout myRechargeRecordDetailsView1;
    @BindView(R.id.my_recharge_record_details_tv7)
    TextView myRechargeRecordDetailsTv7;
    @BindView(R.id.my_recharge_record_details_tv8)
    TextView myRechargeRecordDetailsTv8;
    @BindView(R.id.my_recharge_record_details_tv9)
    TextView myRechargeRecordDetailsTv9;
    @BindView(R.id.my_recharge_record_details_tv10)
    TextView myRechargeRecordDetailsTv10;
    @BindView(R.id.my_recharge_record_details_tv11)
    TextView myRechargeRecordDetailsTv11;
    @BindView(R.id.my_recharge_record_details_tv12)
    TextView myRechargeRecordDetailsTv12;
    @BindView(R.id.my_recharge_record_details_tv13)
    TextView myRechargeRecordDetailsTv13;
    @BindView(R.id.my_recharge_record_details_tv14)
    TextView myRechargeRecordDetailsTv14;
    @BindView(R.id.my_recharge_record_details_tv15)
    TextView myRechargeRecordDetailsTv15;
    @BindView(R.id.my_recharge_record_details_tv16)
    TextView myRechargeRecordDetailsTv16;
    @BindView(R.id.my_recharge_record_details_view2)
    ConstraintLayout myRechargeRecordDetailsView2;
    @BindView(R.id.my_recharge_record_details_tv17)
    TextView myRechargeRecordDetailsTv17;
    @BindView(R.id.my_recharge_record_details_tv18)
    TextView myRechargeRecordDetailsTv18;
    @BindView(R.id.my_recharge_record_details_tv19)
    TextView myRechargeRecordDetailsTv19;
    @BindView(R.id.my_recharge_record_details_tv20)
    TextView myRechargeRecordDetailsTv20;
    @BindView(R.id.my_recharge_record_details_tv21)
    TextView myRechargeRecordDetailsTv21;
    @BindView(R.id.my_recharge_record_details_tv22)
    TextView myRechargeRecordDetailsTv22;
    @BindView(R.id.my_recharge_record_details_tv23)
    TextView myRechargeRecordDetailsTv23;
    @BindView(R.id.my_recharge_record_details_tv24)
    TextView myRechargeRecordDetailsTv24;
    @BindView(R.id.my_recharge_record_details_view3)
    ConstraintLayout myRechargeRecordDetailsView3;
    @BindView(R.id.my_recharge_record_details_view)
    View myRechargeRecordDetailsView;
    /**
     * Record id taken from the "id" Intent extra; when the extra is missing it is 0, and 0 is then
     * sent to the server as-is.
     */
    private int id;
    private LoadingDialog loadingDialog;
    /**
     * Holds the most recently parsed response, whether it was a success or an error body.
     */
    private ChongzhiDetailBean chongzhiDetailBean;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recharge_record_details);
        // Binding must come before initView, which reads myRechargeRecordDetailsView's layout
        // params.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        int barHeight = BaseActivity.getStatusBarHeight(this);
        // This cast holds only while the view's parent is a ConstraintLayout; a different parent
        // in the layout would throw ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myRechargeRecordDetailsView.getLayoutParams();
        // Pushes the view below the status bar plus 50 more pixels; with a 72 px status bar the
        // top margin becomes 122 px.
        layoutParams.topMargin = barHeight + 50;
        myRechargeRecordDetailsView.setLayoutParams(layoutParams);
        id = getIntent().getIntExtra("id", 0);
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();

    }

    private void initData() {
        // Shown before the request and dismissed in both onSuccess and onFailure, so every
        // answered request closes it.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            HttpUtils.post(this, Constant.CHONGZHI_DETAIL, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        // The body is parsed twice: first as a plain JSONObject only to read code,
                        // then with Gson into the bean.
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        // getString turns a numeric code into text, so both "code":200 and
                        // "code":"200" take this branch.
                        if ("200".equals(code)) {
                            chongzhiDetailBean = gson.fromJson(response, ChongzhiDetailBean.class);
                            myRechargeRecordDetailsTv3.setText(chongzhiDetailBean.getData().getRecharge_id());
                            myRechargeRecordDetailsTv4.setText(chongzhiDetailBean.getData().getNickname());
                            // Amounts get a "¥ " prefix; a getChengben value of 100.00 shows as "¥
                            // 100.00".
                            myRechargeRecordDetailsTv6.setText("¥ " + chongzhiDetailBean.getData().getChengben());
                            myRechargeRecordDetailsTv12.setText("¥ " + chongzhiDetailBean.getData().getRmb());
                            myRechargeRecordDetailsTv13.setText(chongzhiDetailBean.getData().getEdu());
                            myRechargeRecordDetailsTv14.setText(chongzhiDetailBean.getData().getShengyu());
                            // Appending "" makes the value a String, so the CharSequence overload
                            // of setText is used whatever type the getter returns.
                            myRechargeRecordDetailsTv15.setText(chongzhiDetailBean.getData().getCard_num() + "");
                            myRechargeRecordDetailsTv16.setText(chongzhiDetailBean.getData().getYoubi() + "");
                            myRechargeRecordDetailsTv21.setText(chongzhiDetailBean.getData().getExpire_time());
                            myRechargeRecordDetailsTv22.setText(chongzhiDetailBean.getData().getZk());
                            myRechargeRecordDetailsTv23.setText(chongzhiDetailBean.getData().getCreate_time());
                            myRechargeRecordDetailsTv24.setText(chongzhiDetailBean.getData().getDesc());

                        } else {
                            // The error body is read through the same bean, here only for its
                            // message.
                            chongzhiDetailBean = gson.fromJson(response, ChongzhiDetailBean.class);
                            Toast.makeText(MyRechargeRecordDetailsActivity.this, chongzhiDetailBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON or lacks code ends here: the stack trace is
                        // printed and the fields stay empty, with the dialog already dismissed.
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    // On failure only the dialog closes; no message is shown and the fields stay
                    // empty.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the back arrow; finishing returns to the previous screen in the task.
     */
    @OnClick(R.id.my_recharge_record_details_back)
    public void onViewClicked() {
        finish();
    }
}
