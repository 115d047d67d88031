/*
 * Loads one record from Constant.PREVINFO as soon as the screen opens. It writes six string fields
 * of the reply's data object (sk_tel, sk_wx, sk_ali, sk_bank, sk_bank_name, sk_bank_no) into the
 * EditTexts preTv7 through preTv12. initView must run before initData, because initData shows the
 * loading dialog that initView creates. The back button only finishes the activity.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class PreActivity extends BaseActivity {

    @BindView(R.id.pre_back)
    ImageView preBack;
    @BindView(R.id.pre_tv)
    TextView preTv;
    @BindView(R.id.pre_tv1)
    TextView preTv1;
    @BindView(R.id.pre_tv2)
    TextView preTv2;
    @BindView(R.id.pre_tv3)
    TextView preTv3;
    @BindView(R.id.pre_tv4)
    TextView preTv4;
    @BindView(R.id.pre_tv5)
    TextView preTv5;
    @BindView(R.id.pre_tv6)
    TextView preTv6;
    @BindView(R.id.pre_tv7)
    EditText preTv7;
    @BindView(R.id.pre_tv8)
    EditText preTv8;
    @BindView(R.id.pre_tv9)
    EditText preTv9;
    @BindView(R.id.pre_tv10)
    EditText preTv10;
    @BindView(R.id.pre_tv11)
    EditText preTv11;
    @BindView(R.id.pre_tv12)
    EditText preTv12;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre);
        ButterKnife.bind(this);
        // The order matters: loadingDialog is null until initView has run.
        initView();
        initData();
    }

    private void initData() {
        loadingDialog.show();
        // The request body is an empty JSON object.
        JSONObject jsonObject = new JSONObject();
        try {
            HttpUtils.post(this, Constant.PREVINFO, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only code "200" fills the fields, and any other code shows the server's
                        // message. getString throws JSONException on a missing key, so filling
                        // stops at the first absent field and the rest keep their layout text.
                        if ("200".equals(jsonObject.getString("code"))) {
                            preTv7.setText(jsonObject.getJSONObject("data").getString("sk_tel"));
                            preTv8.setText(jsonObject.getJSONObject("data").getString("sk_wx"));
                            preTv9.setText(jsonObject.getJSONObject("data").getString("sk_ali"));
                            preTv10.setText(jsonObject.getJSONObject("data").getString("sk_bank"));
                            preTv11.setText(jsonObject.getJSONObject("data").getString("sk_bank_name"));
                            preTv12.setText(jsonObject.getJSONObject("data").getString("sk_bank_no"));
                        } else {
                            Toast.makeText(PreActivity.this, jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(TextCallBack.ResponseException e) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) preTv.getLayoutParams();
        // Same rule as on the profile screen: status bar height plus 50, so a bar 72 tall gives
        // 122.
        layoutParams.topMargin = statusBarHeight + 50;
        preTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(this);
    }



    @OnClick(R.id.pre_back)
    public void onViewClicked() {
        finish();
    }
}
