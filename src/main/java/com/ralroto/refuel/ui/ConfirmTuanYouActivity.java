/*
 * Shows a fuel purchase confirmation screen for one station, filled from Intent extras (station
 * name, location, picture, oil grade, gun and unit price), and lets the user type an amount or
 * pick one of two presets. Each edit to the amount field is first trimmed in the text watcher and
 * then posted with the cached token, station id and oil id to the discount endpoint, and the
 * returned money is written into confirmTuanYouTv3. The field _thisTime stamps every edit, so only
 * the reply to the most recent request changes that text. onCreate binds the views, then initView
 * reads the extras and the token, then initUpdate posts that token, so the token is already loaded
 * when initUpdate sends it.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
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
import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

//确认油站购油页面
public class ConfirmTuanYouActivity extends BaseActivity {
    @BindView(R.id.confirm_tuan_you_back)
    ImageView confirmTuanYouBack;
    @BindView(R.id.confirm_tuan_you_tv)
    TextView confirmTuanYouTv;
    @BindView(R.id.confirm_tuan_you_tv2)
    TextView confirmTuanYouTv2;
    @BindView(R.id.confirm_tuan_you_tv3)
    TextView confirmTuanYouTv3;
    @BindView(R.id.confirm_tuan_you_tv1)
    TextView confirmTuanYouTv1;
    @BindView(R.id.confirm_tuan_you_view)
    View confirmTuanYouView;
    @BindView(R.id.confirm_tuan_you_icon)
    ImageView confirmTuanYouIcon;
    @BindView(R.id.confirm_tuan_you_tv4)
    TextView confirmTuanYouTv4;
    @BindView(R.id.confirm_tuan_you_tv5)
    TextView confirmTuanYouTv5;
    @BindView(R.id.confirm_tuan_you_tv6)
    TextView confirmTuanYouTv6;
    @BindView(R.id.oil_number_view1)
    View oilNumberView1;
    @BindView(R.id.oil_gun_view1)
    View oilGunView1;
    @BindView(R.id.price_view1)
    View priceView1;
    @BindView(R.id.oil_number1)
    ImageView oilNumber1;
    @BindView(R.id.oil_gun1)
    ImageView oilGun1;
    @BindView(R.id.price1)
    ImageView price1;
    @BindView(R.id.oil_number_tv1)
    TextView oilNumberTv1;
    @BindView(R.id.oil_gun_tv1)
    TextView oilGunTv1;
    @BindView(R.id.price_tv1)
    TextView priceTv1;
    @BindView(R.id.confirm_tuan_you_tv7)
    TextView confirmTuanYouTv7;
    @BindView(R.id.confirm_tuan_you_tv8)
    TextView confirmTuanYouTv8;
    @BindView(R.id.confirm_tuan_you_tv9)
    TextView confirmTuanYouTv9;
    @BindView(R.id.confirm_tuan_you_tv10)
    TextView confirmTuanYouTv10;
    @BindView(R.id.confirm_tuan_you_et)
    EditText confirmTuanYouEt;
    @BindView(R.id.confirm_tuan_you_tv11)
    TextView confirmTuanYouTv11;
    @BindView(R.id.confirm_tuan_you_tv12)
    TextView confirmTuanYouTv12;
    @BindView(R.id.confirm_tuan_you_tv13)
    TextView confirmTuanYouTv13;
    @BindView(R.id.wxpay_view)
    View wxpayView;
    @BindView(R.id.wxpay)
    ImageView wxpay;
    @BindView(R.id.confirm_order_tv15)
    TextView confirmOrderTv15;
    @BindView(R.id.order_pay_checked)
    ImageView orderPayChecked;
    @BindView(R.id.order_pay_checked1)
    ImageView orderPayChecked1;
    @BindView(R.id.confirm_order_tv16)
    TextView confirmOrderTv16;
    /**
     * Cache handle from ACache.get(this); the token is read from it under the key "token", and the
     * whole cache is cleared when the server asks the user to log in again.
     */
    private ACache aCache;
    /**
     * Read once in initView and sent unchanged in both the discount request and the user update
     * request.
     */
    private String token;
    private String stationId;
    /**
     * Taken from the "OliNumberId" extra and sent as "oilid" in every discount request.
     */
    private String oliNumberId;
    private LoadingDialog loadingDialog;
    private String oliNumber;
    private String oliGun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_tuan_you);
        // Binding has to follow setContentView and come before initView, because initView writes
        // to the bound fields at once.
        ButterKnife.bind(this);
        initView();
        initUpdate();
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) confirmTuanYouTv.getLayoutParams();
        // Margins are in pixels, so with a 60-pixel status bar the top text view gets a 110-pixel
        // margin and sits below the bar.
        layoutParams.topMargin = 50 + statusBarHeight;
        confirmTuanYouTv.setLayoutParams(layoutParams);

        stationId = getIntent().getStringExtra("stationId");
        oliGun = getIntent().getStringExtra("OliGun");
        oliNumber = getIntent().getStringExtra("OliNumber");
        confirmTuanYouTv7.setText(oliNumber);
        confirmTuanYouTv8.setText(oliGun);
        confirmTuanYouTv4.setText(getIntent().getStringExtra("stationName"));
        confirmTuanYouTv5.setText(getIntent().getStringExtra("location"));
        // Defaults to 0 when the extra is absent; the double is concatenated as is, so 7 shows as
        // "7.0/升" and 6.55 as "6.55/升".
        double discountPrice = getIntent().getDoubleExtra("discountPrice", 0);
        confirmTuanYouTv9.setText(discountPrice + "/升");
        oliNumberId = getIntent().getStringExtra("OliNumberId");
        String stationPic = getIntent().getStringExtra("stationPic");
        // Glide loads the station picture asynchronously, so the icon fills in after the screen
        // appears.
        Glide.with(this).load(stationPic).into(confirmTuanYouIcon);
        loadingDialog = new LoadingDialog(this);
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        confirmTuanYouEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any entry that starts with "0" and is longer than one character, such as "05" or
                // "0.5", is cut back to "0" with the cursor after it; that setText runs this
                // watcher again, and a lone "0" passes both checks.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    Toast.makeText(ConfirmTuanYouActivity.this, "加油金额至少为1", Toast.LENGTH_LONG).show();
                    confirmTuanYouEt.setText(s.subSequence(0, 1));
                    confirmTuanYouEt.setSelection(1);
                    return;
                }
                if (s.toString().contains(".")) {
                    // Counts the digits after the point and keeps at most two: for "12.345", 6 - 1
                    // - 2 = 3 > 2, so the text is cut to subSequence(0, 5), which is "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        confirmTuanYouEt.setText(s);
                        confirmTuanYouEt.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The stamp is set before initDiscountMoney runs, so the request about to be sent
                // captures this edit's time as its own.
                _thisTime = System.currentTimeMillis();
                // The field's current text: onTextChanged may have cut it since this was handed in.
                editable = confirmTuanYouEt.getText();
                // Blank input clears the discount text and sends no request, so the display never
                // shows a discount for an empty amount.
                if (!editable.toString().trim().isEmpty()) {
                    initDiscountMoney(editable.toString().trim());
                } else {
                    confirmTuanYouTv3.setText("");
                }
            }
        });
    }

    /**
     * Time of the latest edit in milliseconds; both discount callbacks compare it with the value
     * captured when their request was sent.
     */
    private long _thisTime = 0;

    //计算优惠
    private void initDiscountMoney(String money) {
        // Body keys are token, stationid, oilid and money, and money is the trimmed text as typed,
        // for example "12.34".
        JSONObject param = new JSONObject();
        try {
            param.put("token", token);
            param.put("stationid", stationId);
            param.put("oilid", oliNumberId);
            param.put("money", money);
            // Captured at send time so the callback can tell later whether a newer edit has been
            // made since.
            final long thisTime = _thisTime;
            HttpUtils.post(this, Constant.DISCOUNT_MONEY, param, new TextCallBack() {
                @Override
                protected void onSuccess(String bean) {
                    // A late reply is dropped: typing "2" then "20" sends two requests, and if the
                    // reply for "2" arrives after "20" was typed, its stamp no longer matches and
                    // the text is left alone.
                    if (thisTime != _thisTime) return;
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(bean);
                        String code = jsonObject.getString("code");
                        // The code is compared as a string; getString also turns a numeric 200
                        // into "200", so both forms match.
                        if ("200".equals(code)) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String money = data.getString("money");
                            confirmTuanYouTv3.setText(money);

                        } else {
                            // On any other code the message is read from data; a missing key
                            // throws JSONException, which is printed, and the display stays as it
                            // was.
                            JSONObject data = jsonObject.getJSONObject("data");
                            String message = data.getString("message");
                            // For this exact message the login screen opens, the cache and its
                            // token are wiped, and this screen closes.
                            if (message.equals("请先登录")) {
                                Intent intent = new Intent(ConfirmTuanYouActivity.this, LoginActivity.class);
                                startActivity(intent);
                                aCache.clear();
                                finish();
                            } else {
                                Toast.makeText(ConfirmTuanYouActivity.this, message, Toast.LENGTH_LONG).show();
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    // The discount shown belongs to an older amount, so the latest request's
                    // failure clears it.
                    if (thisTime == _thisTime) {
                        confirmTuanYouTv3.setText("");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler for the back button, the closed payment channel and the two preset amounts.
     */
    @OnClick({R.id.confirm_tuan_you_back, R.id.confirm_tuan_you_tv1, R.id.confirm_tuan_you_tv11, R.id.confirm_tuan_you_tv12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tuan_you_back:
                finish();
                break;
            case R.id.confirm_tuan_you_tv1:
                Toast.makeText(this, "该渠道暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.confirm_tuan_you_tv11:
                // Each preset fills its own button orange with white text and resets the other to
                // order_bg2 with orange text, so only one preset looks selected.
                confirmTuanYouTv11.setBackgroundColor(Color.parseColor("#FFA62C"));
                confirmTuanYouTv11.setTextColor(Color.parseColor("#ffffffff"));
                confirmTuanYouTv12.setBackgroundResource(R.drawable.order_bg2);
                confirmTuanYouTv12.setTextColor(Color.parseColor("#ffffa62c"));
                // Setting the text fires the watcher, which stamps the edit and requests the
                // discount for 200, just as typing it would.
                confirmTuanYouEt.setText("200");
                break;
            case R.id.confirm_tuan_you_tv12:
                confirmTuanYouTv11.setBackgroundResource(R.drawable.order_bg2);
                confirmTuanYouTv11.setTextColor(Color.parseColor("#ffffa62c"));
                confirmTuanYouTv12.setBackgroundColor(Color.parseColor("#FFA62C"));
                confirmTuanYouTv12.setTextColor(Color.parseColor("#ffffffff"));
                confirmTuanYouEt.setText("300");
                break;
        }
    }

    //用户信息更新
    private void initUpdate() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            // Posts only the token; on success the code is parsed but nothing on screen changes,
            // and a parse error is printed.
            HttpUtils.post(this, Constant.USER_UPDATE, object, new TextCallBack() {
                @Override
                protected void onSuccess(String bean) {
                    // The loading dialog is dismissed on success here and on failure below, so
                    // both outcomes of this request close it.
                    loadingDialog.dismiss();

                    try {
                        JSONObject jsonObject = new JSONObject(bean);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
