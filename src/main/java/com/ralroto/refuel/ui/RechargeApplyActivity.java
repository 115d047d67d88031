/*
 * Lets the user fill in a recharge form and post it to the server. onCreate binds the views
 * through ButterKnife, then initView sets the title offset and builds the time picker and the
 * loading dialog, all of which must exist before any click reaches onViewClicked. Tapping the form
 * area opens the picker, whose select and cancel callbacks update expireTime and its label.
 * Tapping the submit view runs initData, which packs the text fields and expireTime into a JSON
 * body and closes the screen only when the server answers code 200.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeApplyActivity extends BaseActivity {

    @BindView(R.id.recharge_apply_back)
    ImageView rechargeApplyBack;
    @BindView(R.id.recharge_apply_tv)
    TextView rechargeApplyTv;
    @BindView(R.id.recharge_apply_tv1)
    TextView rechargeApplyTv1;
    @BindView(R.id.recharge_apply_tv2)
    TextView rechargeApplyTv2;
    @BindView(R.id.recharge_apply_tv3)
    TextView rechargeApplyTv3;
    @BindView(R.id.recharge_apply_tv4)
    TextView rechargeApplyTv4;
    @BindView(R.id.recharge_apply_tv5)
    TextView rechargeApplyTv5;
    @BindView(R.id.recharge_apply_tv6)
    TextView rechargeApplyTv6;
    @BindView(R.id.recharge_apply_tv7)
    EditText rechargeApplyTv7;
    @BindView(R.id.recharge_apply_tv8)
    EditText rechargeApplyTv8;
    @BindView(R.id.recharge_apply_tv9)
    EditText rechargeApplyTv9;
    @BindView(R.id.recharge_apply_tv10)
    EditText rechargeApplyTv10;
    @BindView(R.id.recharge_apply_tv11)
    EditText rechargeApplyTv11;
    @BindView(R.id.recharge_apply_tv12)
    TextView rechargeApplyTv12;
    @BindView(R.id.recharge_apply_tv13)
    TextView rechargeApplyTv13;
    @BindView(R.id.recharge_apply_go1)
    ImageView rechargeApplyGo1;
    @BindView(R.id.recharge_apply_view)
    ConstraintLayout rechargeApplyView;
    private TimePickerView timePickerView;
    /**
     * The picked expiry time that initData sends; empty (永久有效) until one is picked.
     */
    private String expireTime = "";
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_apply);
        // Binding must follow setContentView, since it looks views up in the content just set, and
        // must precede initView, which reads rechargeApplyTv.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rechargeApplyTv.getLayoutParams();
        // Pushes the title below the status bar in raw pixels, not dp: a status bar of 63 pixels
        // gives a top margin of 113.
        layoutParams.topMargin = statusBarHeight + 50;
        rechargeApplyTv.setLayoutParams(layoutParams);
        // The picker is built once here and reused by every tap on the form area; all six setType
        // flags on makes it offer year, month, day, hour, minute and second, which matches the
        // seconds in getTime's pattern.
        timePickerView = new TimePickerBuilder(RechargeApplyActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted time is shown in tv13 and kept for initData to send as expire_time.
                expireTime = getTime(date);
                rechargeApplyTv13.setText(expireTime);
                Log.i("pvTime", "onTimeSelect");
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})//设置年 月 日时 分秒
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling drops any picked time, so initData sends an empty expire_time,
                        // and puts this label into rechargeApplyTv13.
                        expireTime = "";
                        rechargeApplyTv13.setText("不选择永久有效");
                    }
                })
                .build();
        loadingDialog = new LoadingDialog(this);
    }

    @OnClick({R.id.recharge_apply_back, R.id.recharge_apply_tv12, R.id.recharge_apply_view})
    public void onViewClicked(View view) {
        // One handler serves all three bound views; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.recharge_apply_back:
                finish();
                break;
            case R.id.recharge_apply_tv12:
                initData();
                break;
            case R.id.recharge_apply_view:
                timePickerView.show();
                break;
        }
    }

    private void initData() {
        // The dialog is dismissed only in the two callbacks below, so it stays up for the whole
        // request.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // Every value goes as a trimmed string with no checks, so an empty field is sent as an
            // empty string and numeric fields such as rmb are not parsed on the device.
            jsonObject.put("tel", rechargeApplyTv7.getText().toString().trim());
            jsonObject.put("rmb", rechargeApplyTv8.getText().toString().trim());
            jsonObject.put("card_num", rechargeApplyTv9.getText().toString().trim());
            jsonObject.put("youbi", rechargeApplyTv10.getText().toString().trim());
            jsonObject.put("expire_time", expireTime);
            jsonObject.put("desc", rechargeApplyTv11.getText().toString().trim());
            HttpUtils.post(this, Constant.ADDRECHARGE, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The code is read as a string and compared with the literal; a response
                        // lacking code throws JSONException, which is only logged, and any other
                        // code keeps the form open and shows the server's message.
                        if ("200".equals(jsonObject.getString("code"))) {
                            finish();
                            Toast.makeText(RechargeApplyActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RechargeApplyActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    // A failed request only hides the dialog; no message is shown and the form
                    // stays as entered for another try.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 格式化时间
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter on each call uses the device's default locale and time zone, giving
        // zero-padded 24-hour time with seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
