/*
 * Shows and edits six sk_* values for the user: on open initData posts an empty body to
 * Constant.MYINFO and copies the response's "data" fields into myCollectionTv7 to
 * myCollectionTv12. A tap on myCollectionTv13 runs initSave, which reads the same six views back
 * and posts them under the same keys to Constant.SAVE_MYINFO. When the reply's code is "200", the
 * screen closes. Both requests share loadingDialog, which is shown before posting and dismissed at
 * the start of each callback.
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

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.my_collection_back)
    ImageView myCollectionBack;
    @BindView(R.id.my_collection_tv)
    TextView myCollectionTv;
    @BindView(R.id.my_collection_tv1)
    TextView myCollectionTv1;
    @BindView(R.id.my_collection_tv2)
    TextView myCollectionTv2;
    @BindView(R.id.my_collection_tv3)
    TextView myCollectionTv3;
    @BindView(R.id.my_collection_tv4)
    TextView myCollectionTv4;
    @BindView(R.id.my_collection_tv5)
    TextView myCollectionTv5;
    @BindView(R.id.my_collection_tv6)
    TextView myCollectionTv6;
    @BindView(R.id.my_collection_tv7)
    TextView myCollectionTv7;
    @BindView(R.id.my_collection_tv8)
    TextView myCollectionTv8;
    @BindView(R.id.my_collection_tv9)
    TextView myCollectionTv9;
    @BindView(R.id.my_collection_tv10)
    TextView myCollectionTv10;
    @BindView(R.id.my_collection_tv11)
    TextView myCollectionTv11;
    @BindView(R.id.my_collection_tv12)
    TextView myCollectionTv12;
    @BindView(R.id.my_collection_tv13)
    TextView myCollectionTv13;
    /**
     * Must be created before initData runs, because initData shows it immediately.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        initView();
        // initView has to come first: it creates loadingDialog, which this call shows at once, so
        // reversing the order throws NullPointerException.
        initData();
    }

    private void initData() {
        loadingDialog.show();
        // The info request carries an empty JSON object, so only the endpoint determines what
        // comes back.
        JSONObject jsonObject = new JSONObject();
        try {
            HttpUtils.post(this, Constant.MYINFO, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ("200".equals(jsonObject.getString("code"))) {
                            // Each line reads "data" again. If "data" or any key is missing,
                            // JSONException stops at that line. The earlier views stay filled, the
                            // later ones keep their previous text, and the error is only logged.
                            myCollectionTv7.setText(jsonObject.getJSONObject("data").getString("sk_tel"));
                            myCollectionTv8.setText(jsonObject.getJSONObject("data").getString("sk_wx"));
                            myCollectionTv9.setText(jsonObject.getJSONObject("data").getString("sk_ali"));
                            myCollectionTv10.setText(jsonObject.getJSONObject("data").getString("sk_bank"));
                            myCollectionTv11.setText(jsonObject.getJSONObject("data").getString("sk_bank_name"));
                            myCollectionTv12.setText(jsonObject.getJSONObject("data").getString("sk_bank_no"));
                        } else {
                            // A non-200 reply leaves all six views untouched.
                            Toast.makeText(MyCollectionActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        // Push the title below the status bar
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myCollectionTv.getLayoutParams();
        // Same pixel arithmetic as the title offset elsewhere: a 60 px status bar gives a 110 px
        // top margin.
        layoutParams.topMargin = statusBarHeight + 50;
        myCollectionTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(this);
    }

    @OnClick({R.id.my_collection_back, R.id.my_collection_tv13})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_collection_back:
                finish();
                break;
            case R.id.my_collection_tv13:
                initSave();
                break;
        }
    }

    private void initSave() {
        // The dialog stays up until one of the two callbacks dismisses it.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The saved values are whatever the six views show at tap time, trimmed. If the
            // initial load failed, the text the views held before loading is what gets sent.
            jsonObject.put("sk_tel", myCollectionTv7.getText().toString().trim());
            jsonObject.put("sk_wx", myCollectionTv8.getText().toString().trim());
            jsonObject.put("sk_ali", myCollectionTv9.getText().toString().trim());
            jsonObject.put("sk_bank", myCollectionTv10.getText().toString().trim());
            jsonObject.put("sk_bank_name", myCollectionTv11.getText().toString().trim());
            jsonObject.put("sk_bank_no", myCollectionTv12.getText().toString().trim());
            HttpUtils.post(this, Constant.SAVE_MYINFO, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ("200".equals(jsonObject.getString("code"))) {
                            Toast.makeText(MyCollectionActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            // Success toasts the server's message and closes the screen; any other
                            // code toasts it and keeps the screen open with the current values.
                            finish();
                        } else {
                            Toast.makeText(MyCollectionActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    // A transport failure only closes the dialog, leaving the screen and its
                    // values as they were.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
