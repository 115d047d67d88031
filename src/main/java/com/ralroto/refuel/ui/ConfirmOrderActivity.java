/*
 * Shows the order screen for one station and pump, lets the user type or pick an amount, prices it
 * as it changes, and submits the order. Station details, the pump code and the two per-litre
 * prices arrive as Intent extras in initView. The text watcher on the amount field cleans the
 * input and recomputes the saving and payable total, storing money and discount_money for later
 * use. A tap on the submit view calls initData only once a payable total is shown; initData posts
 * the order and routes the reply to a payment web page, a recharge prompt, the login screen or a
 * toast. sub and mul do the decimal arithmetic through BigDecimal.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.confirm_order_back)
    ImageView confirmOrderBack;
    @BindView(R.id.confirm_order_tv)
    TextView confirmOrderTv;
    @BindView(R.id.confirm_order_tv1)
    TextView confirmOrderTv1;
    @BindView(R.id.confirm_order_tv2)
    TextView confirmOrderTv2;
    @BindView(R.id.confirm_order_tv3)
    TextView confirmOrderTv3;
    @BindView(R.id.order_icon)
    ImageView orderIcon;
    @BindView(R.id.confirm_order_tv4)
    TextView confirmOrderTv4;
    @BindView(R.id.confirm_order_tv5)
    TextView confirmOrderTv5;
    @BindView(R.id.confirm_order_tv6)
    TextView confirmOrderTv6;
    @BindView(R.id.oil_number_view)
    View oilNumberView;
    @BindView(R.id.oil_gun_view)
    View oilGunView;
    @BindView(R.id.price_view)
    View priceView;
    @BindView(R.id.oil_number)
    ImageView oilNumber;
    @BindView(R.id.oil_gun)
    ImageView oilGun;
    @BindView(R.id.price)
    ImageView price;
    @BindView(R.id.oil_number_tv)
    TextView oilNumberTv;
    @BindView(R.id.oil_gun_tv)
    TextView oilGunTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.confirm_order_tv7)
    TextView confirmOrderTv7;
    @BindView(R.id.confirm_order_tv8)
    TextView confirmOrderTv8;
    @BindView(R.id.confirm_order_tv9)
    TextView confirmOrderTv9;
    @BindView(R.id.confirm_order_tv10)
    TextView confirmOrderTv10;
    @BindView(R.id.confirm_order_et)
    EditText confirmOrderEt;
    @BindView(R.id.confirm_order_tv11)
    TextView confirmOrderTv11;
    @BindView(R.id.confirm_order_tv12)
    TextView confirmOrderTv12;
    @BindView(R.id.confirm_order_tv13)
    TextView confirmOrderTv13;
    @BindView(R.id.alipay_view)
    View alipayView;
    @BindView(R.id.wxpay_view)
    View wxpayView;
    @BindView(R.id.alipay_2)
    ImageView alipay2;
    @BindView(R.id.wxpay)
    ImageView wxpay;
    @BindView(R.id.confirm_order_tv14)
    TextView confirmOrderTv14;
    @BindView(R.id.confirm_order_tv15)
    TextView confirmOrderTv15;
    @BindView(R.id.order_pay_checked)
    ImageView orderPayChecked;
    @BindView(R.id.order_pay_checked1)
    ImageView orderPayChecked1;

    /**
     * stationId and oliGun come from the Intent extras and go into the order request unchanged;
     * oliGun is also shown in confirmOrderTv8.
     */
    private String stationId;
    private String oliGun;
    /**
     * discount and station hold the discounted and regular per-litre prices as strings.
     * afterTextChanged parses both with Double.parseDouble on every edit, so both must be numeric
     * strings.
     */
    private String discount;
    private String station;
    /**
     * money holds the last non-empty trimmed amount text, and initData sends it. Emptying the
     * field does not clear it, but submission is then blocked because confirmOrderTv3 is cleared.
     */
    private String money;
    /**
     * discount_money is the total saving from the latest computation and stays null until the
     * amount field first holds a number.
     */
    private Double discount_money;
    /**
     * initData shows this dialog, and each request's success and failure callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;
    private ACache aCache;
    /**
     * Read once from the ACache store in initView and sent with both requests.
     */
    private String token;
    /**
     * Defaults to "1". The two payment rows switch it, and both the order request and the
     * WebViewActivity Intent carry it.
     */
    private String pay_type = "1";//1 微信 2 支付宝

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        // Binding must come before initView, which reads and writes the bound views.
        ButterKnife.bind(this);
        initView();
        // initUpdate runs after initView because it needs the token and the loadingDialog set
        // there.
        initUpdate();
    }

    private void initView() {
        // Pushes the title below the status bar. topMargin is in pixels, so a 60 px status bar
        // gives a margin of 110.
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) confirmOrderTv.getLayoutParams();
        lp.topMargin = statusBarHeight + 50;
        confirmOrderTv.setLayoutParams(lp);

        stationId = getIntent().getStringExtra("stationId");
        oliGun = getIntent().getStringExtra("OliGun");
        confirmOrderTv7.setText(getIntent().getStringExtra("OliNumber"));
        confirmOrderTv8.setText(oliGun);
        confirmOrderTv4.setText(getIntent().getStringExtra("stationName"));
        confirmOrderTv5.setText(getIntent().getStringExtra("location"));
        // getDoubleExtra falls back to 0 when the extra is absent, so the label would then read
        // 0.0 followed by the unit suffix.
        confirmOrderTv9.setText(getIntent().getDoubleExtra("discountPrice", 0) + "/升");
        discount = getIntent().getStringExtra("discount");
        station = getIntent().getStringExtra("station");
        // Glide loads the station picture URL asynchronously into orderIcon.
        Glide.with(this).load(getIntent().getStringExtra("stationPic")).into(orderIcon);
        loadingDialog = new LoadingDialog(this);
        aCache = ACache.get(this);

        token = aCache.getAsString("token");

        confirmOrderEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rejects a leading zero once more is typed: 05 or 0.5 is cut back to 0 and a
                // toast is shown, so amounts below 1 cannot be entered. setText inside the watcher
                // re-enters it with the shortened text, which no longer meets this condition.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    Toast.makeText(ConfirmOrderActivity.this, "加油金额至少为1", Toast.LENGTH_LONG).show();
                    confirmOrderEt.setText(s.subSequence(0, 1));
                    confirmOrderEt.setSelection(1);
                    return;
                }

                // Keeps at most two decimal places. For 12.345 the dot is at index 2 and three
                // digits follow it, so the text becomes 12.34.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        confirmOrderEt.setText(s);
                        confirmOrderEt.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Payable = amount - ceil(amount / station) * (station - discount). With amount
                // 200, station 7.5 and discount 7.0: ceil(26.67) = 27 litres, 27 * 0.5 = 13.5
                // saved, and 186.5 is shown. Litres round up, so a partial litre earns the full
                // per-litre saving.
                // The field's current text: onTextChanged may have cut it since s was handed in.
                s = confirmOrderEt.getText();
                // A lone "." is no amount yet and counts as empty.
                if (!s.toString().trim().replace(".", "").isEmpty()) {
                    // Stored before parsing so that initData sends exactly the text the user sees.
                    money = s.toString().trim();
                    Double amount = new Double(money);
                    double litres = Math.ceil(Double.parseDouble(money) / Double.parseDouble(station));
                    double stationPrice = Double.parseDouble(station);
                    double discountPrice = Double.parseDouble(discount);
                    // sub and mul go through BigDecimal, so 7.5 minus 7.0 is exactly 0.5 and the
                    // product 13.5 carries no binary rounding noise.
                    double litreSaving = sub(stationPrice, discountPrice);
                    discount_money = mul(litres, litreSaving);
                    Double payable = sub(amount, discount_money);

                    // String concatenation prints the double in Java's default form, for example
                    // 186.5 or 200.0.
                    confirmOrderTv3.setText(payable + "");
                } else {
                    // An empty total is what makes onViewClicked refuse submission.
                    confirmOrderTv3.setText("");
                }
            }
        });
    }

    /**
     * Handles the six click targets wired in ConfirmOrderActivity_ViewBinding; the view id chooses
     * the branch.
     */
    @OnClick({R.id.confirm_order_back, R.id.confirm_order_tv1, R.id.confirm_order_tv11,
            R.id.confirm_order_tv12, R.id.alipay_view, R.id.wxpay_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_back:
                finish();
                break;
            case R.id.confirm_order_tv1:

                // The payable label acts as the gate. It is non-empty only after afterTextChanged
                // has computed a total, which also means money is set.
                if (!TextUtils.isEmpty(confirmOrderTv3.getText().toString().trim())) {
                    initData();
                } else {
                    Toast.makeText(this, "请输入下单金额", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.confirm_order_tv11:
                // Highlights this preset and restores the other preset's plain style, so only one
                // preset looks selected.
                confirmOrderTv11.setBackgroundColor(Color.parseColor("#FFA62C"));
                confirmOrderTv11.setTextColor(Color.parseColor("#ffffffff"));
                confirmOrderTv12.setBackgroundResource(R.drawable.order_bg2);
                confirmOrderTv12.setTextColor(Color.parseColor("#ffffa62c"));
                String s1 = "200";
                // setText fires the text watcher synchronously. The watcher sets money and
                // discount_money for 200 before sub runs below, so the next line rewrites the same
                // total the watcher just showed.
                confirmOrderEt.setText(s1);
                Double aDouble = new Double(s1);
                confirmOrderTv3.setText(sub(aDouble, discount_money) + "");
                break;
            case R.id.confirm_order_tv12:
                confirmOrderTv11.setBackgroundResource(R.drawable.order_bg2);
                confirmOrderTv11.setTextColor(Color.parseColor("#ffffa62c"));
                confirmOrderTv12.setBackgroundColor(Color.parseColor("#FFA62C"));
                confirmOrderTv12.setTextColor(Color.parseColor("#ffffffff"));
                // Works like the 200 preset. With station 7.5 and discount 7.0, 300 gives 40
                // litres, 20 saved and 280 payable.
                String s2 = "300";
                confirmOrderEt.setText(s2);
                Double aDouble2 = new Double(s2);
                confirmOrderTv3.setText(sub(aDouble2, discount_money) + "");
                break;
            case R.id.alipay_view:
                // The two check marks exclude each other and mirror pay_type: orderPayChecked
                // means 2 and orderPayChecked1 means 1.
                orderPayChecked.setVisibility(View.VISIBLE);
                orderPayChecked1.setVisibility(View.GONE);
                pay_type = "2";
                break;
            case R.id.wxpay_view:
                orderPayChecked.setVisibility(View.GONE);
                orderPayChecked1.setVisibility(View.VISIBLE);
                pay_type = "1";
                break;

        }
    }

    /**
     * Posts the order to OILORDER_CREATE with the token, station, pump, pay type, amount text and
     * the two price strings. The loading dialog stays up until either callback dismisses it.
     */
    private void initData() {
        loadingDialog.show();
        JSONObject _edit = new JSONObject();
        try {
            _edit.put("token", token);
            _edit.put("station_id", stationId);
            _edit.put("pay_type", pay_type);
            _edit.put("oilgun_code", oliGun);
            _edit.put("money", money);
            _edit.put("discount_money", discount);
            _edit.put("station_price", station);
            HttpUtils.post(this, Constant.OILORDER_CREATE, _edit, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        // Only code 200 opens a payment page: WebViewActivity loads the URL from
                        // data.url, and pay_type goes along with it.
                        if ("200".equals(code)) {
                            Intent intent = new Intent(ConfirmOrderActivity.this, WebViewActivity.class);
                            intent.putExtra("url", jsonObject.getJSONObject("data").getString("url"));
                            intent.putExtra("pay_type", pay_type);
                            startActivity(intent);
                        } else if ("300".equals(code)) {
                            MessageDialog.show(ConfirmOrderActivity.this, "提示", "油币不够，请先充值", "确定", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            Intent intent = new Intent(ConfirmOrderActivity.this, RechargeActivity.class);
                                            startActivity(intent);
                                            finish();
                                            return true;
                                        }
                                    }).setOnDismissListener(new OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // DialogSettings.modalDialog is a global setting of the dialog
                                    // library; it is reset to false whenever this dialog closes.
                                    DialogSettings.modalDialog = false;
                                }
                            });
                        } else {
                            // Any other code is expected to carry data.message. If data or message
                            // is absent, the JSONException is caught below and only logged.
                            String data_message1 = jsonObject.getJSONObject("data").getString("message");
                            // When the message equals this fixed string, the user is sent to
                            // LoginActivity and the whole ACache store, token included, is cleared
                            // before this screen finishes.
                            if (data_message1.equals("请先登录")) {
                                Intent intent = new Intent(ConfirmOrderActivity.this, LoginActivity.class);
                                startActivity(intent);
                                aCache.clear();
                                finish();
                            } else {
                                Toast.makeText(ConfirmOrderActivity.this, jsonObject.getJSONObject("data").getString("message"), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (JSONException e) {
                        // Parse errors are only logged. The loading dialog was already dismissed
                        // above, so the screen is not left blocked.
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    // A failed request only hides the dialog; no message is shown, and the user
                    // can tap submit again.
                    loadingDialog.dismiss();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts BigDecimals built from each double's decimal string form, so sub(0.3, 0.1) gives
     * 0.2 where plain double subtraction gives 0.19999999999999998. Both arguments must be
     * non-null, because unboxing null throws NullPointerException.
     */
    public static double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Multiplies the same way: mul(27.0, 0.5) is 13.5, and the exact product is turned back into
     * the nearest double.
     */
    public static Double mul(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }


    /**
     * Posts only the token to USER_UPDATE when the screen opens. The reply's code is read, but
     * nothing on screen depends on it.
     */
    private void initUpdate() {
        JSONObject _edit = new JSONObject();
        try {
            _edit.put("token", token);
            HttpUtils.post(this, Constant.USER_UPDATE, _edit, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("200".equals(jsonObject.getString("code"))) {
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
