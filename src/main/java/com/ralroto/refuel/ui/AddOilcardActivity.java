/*
 * Shows a form whose five text inputs are posted as one JSON request, and shows a balance fetched
 * from the server when the screen opens. onCreate binds the views, initView moves the title below
 * the status bar and creates the loading dialog, and initMoney then requests the balance and
 * writes it into addOilcardTv16. Tapping addOilcardTv15 runs initData, which sends the trimmed
 * inputs; a "200" code closes the screen, and any other code shows the server's message. Both
 * requests share one loading dialog, so it has to exist before either request starts.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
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
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class AddOilcardActivity extends BaseActivity {
    @BindView(R.id.add_oilcard_back)
    ImageView addOilcardBack;
    @BindView(R.id.add_oilcard_tv)
    TextView addOilcardTv;
    @BindView(R.id.money)
    ImageView money;
    @BindView(R.id.add_oilcard_view)
    ConstraintLayout addOilcardView;
    @BindView(R.id.add_oilcard_tv1)
    TextView addOilcardTv1;
    @BindView(R.id.add_oilcard_tv2)
    TextView addOilcardTv2;
    @BindView(R.id.add_oilcard_tv3)
    TextView addOilcardTv3;
    @BindView(R.id.add_oilcard_tv4)
    TextView addOilcardTv4;
    @BindView(R.id.add_oilcard_tv5)
    TextView addOilcardTv5;
    @BindView(R.id.add_oilcard_tv6)
    TextView addOilcardTv6;
    @BindView(R.id.add_oilcard_tv7)
    TextView addOilcardTv7;
    @BindView(R.id.add_oilcard_tv8)
    EditText addOilcardTv8;
    @BindView(R.id.add_oilcard_tv9)
    EditText addOilcardTv9;
    @BindView(R.id.add_oilcard_tv10)
    TextView addOilcardTv10;
    @BindView(R.id.add_oilcard_go1)
    ImageView addOilcardGo1;
    @BindView(R.id.add_oilcard_view1)
    ConstraintLayout addOilcardView1;
    @BindView(R.id.add_oilcard_tv11)
    TextView addOilcardTv11;
    @BindView(R.id.add_oilcard_go2)
    ImageView addOilcardGo2;
    @BindView(R.id.add_oilcard_view2)
    ConstraintLayout addOilcardView2;
    @BindView(R.id.add_oilcard_tv12)
    EditText addOilcardTv12;
    @BindView(R.id.add_oilcard_tv13)
    EditText addOilcardTv13;
    @BindView(R.id.add_oilcard_tv14)
    EditText addOilcardTv14;
    @BindView(R.id.add_oilcard_tv15)
    TextView addOilcardTv15;
    @BindView(R.id.add_oilcard_tv16)
    TextView addOilcardTv16;
    /**
     * Shared by both requests: it is created in initView, shown before each post, and dismissed at
     * the start of both the failure and success callbacks.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oilcard);
        ButterKnife.bind(this);
        // initView has to run before initMoney, because initMoney calls loadingDialog.show() at
        // once; in the other order that call would throw a NullPointerException.
        initView();
        initMoney();
    }

    /**
     * Asks the server for the balance and shows it. The request body is an empty JSON object, and
     * nothing is put into it.
     */
    private void initMoney() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            HttpUtils.post(this, Constant.OILCARD_YUE, jsonObject, new TextCallBack() {
                @Override
                protected void onFailure(ResponseException e) {
                    // On failure only the dialog is closed, so the balance label keeps its layout
                    // text and no message is shown.
                    loadingDialog.dismiss();
                }

                @Override
                protected void onSuccess(String data) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(data);
                        if ("200".equals(object.getString("code"))) {
                            // The label is built from "剩余额度：" plus data.game_money: with
                            // {"code":"200","data":{"game_money":"150"}} it reads "剩余额度：150". If
                            // data or game_money is missing, a JSONException is thrown, caught
                            // below, and the label stays unchanged.
                            addOilcardTv16.setText("剩余额度：" + object.getJSONObject("data").getString("game_money"));
                        } else {
                            Toast.makeText(AddOilcardActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // The dialog was dismissed before parsing, so a malformed reply only logs
                        // a stack trace and leaves nothing on screen.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions raised while the request is being started are only logged here.
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) addOilcardTv.getLayoutParams();
        // topMargin is in pixels, so 50 is raw pixels added to the status bar height: a status bar
        // of 72 px gives a margin of 122 px.
        layoutParams.topMargin = statusBarHeight + 50;
        addOilcardTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(this);
    }

    @OnClick({R.id.add_oilcard_back, R.id.add_oilcard_tv15})
    public void onViewClicked(View view) {
        // Only the two ids bound with @OnClick reach this method, so any other id falls through
        // the switch and does nothing.
        switch (view.getId()) {
            case R.id.add_oilcard_back:
                finish();
                break;
            case R.id.add_oilcard_tv15:
                initData();
                break;
        }
    }

    private void initData() {
        // There is no check on the inputs, so an empty field is sent as "".
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // Each key takes the trimmed text of one input: card_num from addOilcardTv8, youbi
            // from addOilcardTv9, zk_num from addOilcardTv12, zk_prev from addOilcardTv13 and desc
            // from addOilcardTv14.
            jsonObject.put("card_num", addOilcardTv8.getText().toString().trim());
            jsonObject.put("youbi", addOilcardTv9.getText().toString().trim());
            jsonObject.put("zk_num", addOilcardTv12.getText().toString().trim());
            jsonObject.put("zk_prev", addOilcardTv13.getText().toString().trim());
            jsonObject.put("desc", addOilcardTv14.getText().toString().trim());
            HttpUtils.post(this, Constant.ADD_OILCARD, jsonObject, new TextCallBack() {
                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                }

                @Override
                protected void onSuccess(String data) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(data);
                        if ("200".equals(object.getString("code"))) {
                            // finish() only schedules the activity to close, so the Toast on the
                            // next line can still use this activity as its context.
                            finish();
                            Toast.makeText(AddOilcardActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // On any other code the form stays open with its inputs intact, so the
                            // user can edit them and submit again.
                            Toast.makeText(AddOilcardActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
