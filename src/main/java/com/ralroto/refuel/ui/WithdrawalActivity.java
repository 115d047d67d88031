/*
 * Runs the withdrawal screen. Each resume reads the cached token, the cached method label and the
 * balance passed in the intent, then picks the payout label and its cash_type code. After that it
 * asks the server for the user's saved payout accounts and limits. A TextWatcher on withdrawalTv4
 * keeps cash_type, the method icon and the account hint matched to the label shown, so the server
 * reply, a popup pick and sendContent all change the code that initData sends. The submit button
 * checks three inputs before posting, and loadingDialog is shown before each request and dismissed
 * in both callbacks.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.UserBankBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.OnItemBankListener;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现界面
 */
public class WithdrawalActivity extends BaseActivity implements WithdrawalMethodFragment.WithdrawalMethodListen {

    private static final String TAG = "WithdrawalActivity";

    @BindView(R.id.withdrawal_back)
    ImageView withdrawalBack;       //返回

    @BindView(R.id.withdrawal_tv)
    TextView withdrawalTv;
    @BindView(R.id.withdrawal_tv1)
    TextView withdrawalTv1;

    @BindView(R.id.withdrawal_tv2)
    TextView withdrawalTv2;              //全部提现
    @BindView(R.id.withdrawal_tv3)
    TextView withdrawalTv3;
    @BindView(R.id.activity_withdrawal_view)
    View activityWithdrawalView;              //弹出切换支付方式
    @BindView(R.id.withdrawal_tv4)
    TextView withdrawalTv4;             //支付方式
    @BindView(R.id.withdrawal_go)
    ImageView withdrawalGo;
    @BindView(R.id.withdrawal_tv5)
    TextView withdrawalTv5;
    @BindView(R.id.withdrawal_tv6)
    TextView withdrawalTv6;


    @BindView(R.id.withdrawal_et)
    EditText withdrawalEt;              //姓名
    @BindView(R.id.withdrawal_et1)
    EditText withdrawalEt1;             //支付账号

    @BindView(R.id.withdrawal_tv7)
    TextView withdrawalTv7;               //单笔及单日提现限额

    @BindView(R.id.withdrawal_tv8)
    TextView withdrawalTv8;               //提交申请
    @BindView(R.id.withdrawal_et2)
    EditText withdrawalEt2;                //提现金额
    @BindView(R.id.withdrawal_iv)
    ImageView withdrawalIv;


    private LoadingDialog loadingDialog;
    private ACache aCache;
    private String token;
    /**
     * Balance parsed from the now_money intent extra; only its floor is offered to the user, in
     * the amount hint and by the withdraw-all button.
     */
    private double nowMoney;
    /**
     * Method code sent as cash_type: 2 for the 支付宝 label, 1 for 微信, 3 for any other label.
     * initView always sets it, so the start value 0 is replaced before the submit button can be
     * tapped.
     */
    private int cash_type = 0;
    /**
     * Cached label of the last chosen method, read in initView and checked again when the server
     * returns no saved accounts.
     */
    private String withdrawalid;
    private WithdrawalMethodFragment methodFragment;
    /**
     * Held so the next initView can remove it before adding a new one; without that, each resume
     * would stack another watcher on the label.
     */
    private TextWatcher payWayWatcher;


    private Gson gson;

    /**
     * Saved accounts from the last successful reply, handed to the method popup when it opens.
     */
    private ArrayList<UserBankBean.DataBean> userBankList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView must run first, because it creates the loadingDialog, token and gson that
        // initUserBank uses and attaches the watcher that the reply's label change relies on.
        initView();
        initUserBank();
    }

    /**
     * 获取提现到账列表
     */
    private void initUserBank() {
        loadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            HttpUtils.post(this, Constant.USERBANK, object, new TextCallBack() {
                @Override
                protected void onSuccess(String t) {
                    loadingDialog.dismiss();
                    UserBankBean userBankBean = gson.fromJson(t, UserBankBean.class);
                    List<UserBankBean.DataBean> data = userBankBean.getData();
                    // Only a 200 code replaces the list, and the list is emptied first so that
                    // entries are not added twice.
                    if (userBankBean.getCode() == 200) {
                        if (!userBankList.isEmpty()) {
                            userBankList.clear();
                        }
                        userBankList.addAll(data);
                        // With no saved accounts the label falls back to the cached method. A null
                        // or 支付宝 value gives 支付宝, 微信 gives 微信, and any other cached value leaves
                        // the label as initView set it.
                        if (data.isEmpty()) {
                            if (withdrawalid != null && !withdrawalid.equals("支付宝")) {
                                if (withdrawalid.equals("微信")) {
                                    withdrawalTv4.setText("微信");
                                }
                            } else {
                                withdrawalTv4.setText("支付宝");
                            }
                        }
                        // Example: limits of 10, 5000 and 20000 give 单笔提现为10-5000元，单日提现不超过20000元.
                        withdrawalTv7.setText("单笔提现为" + userBankBean.getCash_num() + "-" + userBankBean.getCash_maxnum() + "元，单日提现不超过" + userBankBean.getCash_dmaxnum() + "元");
                    } else {
                        // A 请先登录 message means the token is not accepted, so the cache is cleared
                        // and the login screen replaces this one without showing a toast.
                        if (userBankBean.getMessage().equals("请先登录")) {
                            Intent intent = new Intent(WithdrawalActivity.this, LoginActivity.class);
                            startActivity(intent);
                            aCache.clear();
                            finish();
                            return;
                        }
                        Toast.makeText(WithdrawalActivity.this, userBankBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                protected void onFailure(ResponseException t) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) withdrawalTv.getLayoutParams();
        // Pushes the title below the status bar: a status bar height of 60 gives a top margin of
        // 110, in the same units as the returned height.
        layoutParams.topMargin = statusBarHeight + 50;
        withdrawalTv.setLayoutParams(layoutParams);

        // Made once, so the answer to a request from an earlier resume dismisses the dialog that shows.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        gson = new Gson();
        userBankList = new ArrayList<>();

        Intent intent = getIntent();
        // The extra must be a number string. For example, 123.75 is floored and gives the hint
        // 最多可提现123元.
        nowMoney = Double.parseDouble(intent.getStringExtra("now_money"));
        double floor = Math.floor(nowMoney);
        withdrawalEt2.setHint("最多可提现" + (int) floor + "元");
        withdrawalid = aCache.getAsString("withdrawalid");
        String bankname = aCache.getAsString("Bankname");
        Log.e(TAG, "withdrawalid=" + withdrawalid);
        Log.e(TAG, "bankname=" + bankname);
        // Picks the label from the cached method; any value other than 支付宝 or 微信 is treated as a
        // bank and shown by its cached Bankname.
        if (withdrawalid == null || withdrawalid.equals("支付宝")) {
            withdrawalTv4.setText("支付宝");
            withdrawalIv.setImageResource(R.mipmap.alipay);
            withdrawalEt1.setHint("请填写支付宝账号");
        } else {
            if (withdrawalid.equals("微信")) {
                withdrawalTv4.setText("微信");
                withdrawalIv.setImageResource(R.mipmap.wx_icon);
                withdrawalEt1.setHint("请填写微信账号");
            } else {
                withdrawalTv4.setText(bankname);
                withdrawalIv.setImageResource(R.mipmap.bank_card);
            }

        }
        // cash_type is derived from the label text, not from withdrawalid, so a bank label always
        // maps to 3. It is set directly here because no watcher is attached yet on the first
        // resume.
        String payWayName = withdrawalTv4.getText().toString().trim();
        if (payWayName.equals("支付宝")) {
            cash_type = 2;
            withdrawalIv.setImageResource(R.mipmap.alipay);
            withdrawalEt1.setHint("请填写支付宝账号");
        } else if (payWayName.equals("微信")) {
            cash_type = 1;
            withdrawalIv.setImageResource(R.mipmap.wx_icon);
            withdrawalEt1.setHint("请填写微信账号");
        } else {
            cash_type = 3;
            withdrawalIv.setImageResource(R.mipmap.bank_card);
            withdrawalEt1.setHint("请填写银行卡账号");
        }

        //监听支付方式的名称改变 (the watcher of an earlier resume is taken off first)
        withdrawalTv4.removeTextChangedListener(payWayWatcher);
        payWayWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same mapping as initView, but the bank case leaves the current account
                // hint unchanged.
                if (s.toString().equals("支付宝")) {
                    cash_type = 2;
                    withdrawalIv.setImageResource(R.mipmap.alipay);
                    withdrawalEt1.setHint("请填写支付宝账号");
                } else if (s.toString().equals("微信")) {
                    cash_type = 1;
                    withdrawalIv.setImageResource(R.mipmap.wx_icon);
                    withdrawalEt1.setHint("请填写微信账号");
                } else {
                    cash_type = 3;
                    withdrawalIv.setImageResource(R.mipmap.bank_card);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        withdrawalTv4.addTextChangedListener(payWayWatcher);
    }

    @OnClick({R.id.withdrawal_tv8, R.id.withdrawal_back, R.id.withdrawal_tv2, R.id.activity_withdrawal_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdrawal_back:
                finish();
                break;
            case R.id.withdrawal_tv2:
                // Fills the amount with the floored balance, so 88.9 becomes 88.
                double floor = Math.floor(nowMoney);
                withdrawalEt2.setText("" + (int) floor);
                break;
            case R.id.withdrawal_tv8:
                // The checks run in the order amount, name, account; the first empty field shows
                // its message and nothing is sent. Only emptiness is checked, and the amount is
                // sent as typed.
                if (TextUtils.isEmpty(withdrawalEt2.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(withdrawalEt.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(withdrawalEt1.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                initData();
                break;
            case R.id.activity_withdrawal_view:
                // The popup is built on each tap from the current userBankList, so it lists
                // whatever the latest successful reply stored.
                WithdrawalMethodPop withdrawalMethodPop = new WithdrawalMethodPop(this, userBankList);
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(withdrawalMethodPop)
                        .show();
                withdrawalMethodPop.setOnItemBankListener(new OnItemBankListener() {
                    @Override
                    public void onItemClick(String content, String type) {
                        // Setting the label fires the watcher, which updates cash_type and the
                        // icon. For alipay and wx the account field is emptied for typing; for any
                        // other type, the type string itself is written in as the account.
                        withdrawalTv4.setText(content);
                        if (type.equals("alipay")) {
                            withdrawalEt1.setText("");
                            withdrawalEt1.setHint("请填写支付宝账号");
                        } else if (type.equals("wx")) {
                            withdrawalEt1.setText("");
                            withdrawalEt1.setHint("请填写微信账号");
                        } else {
                            withdrawalEt1.setText(type);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 申请提现网络请求
     */
    private void initData() {
        // Sends the trimmed texts as typed, with the amount as a string, plus the current
        // cash_type and the label as cash_type_name.
        loadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("cash_money", withdrawalEt2.getText().toString().trim());
            object.put("cash_type", cash_type);
            object.put("cash_name", withdrawalEt.getText().toString().trim());
            object.put("cash_num", withdrawalEt1.getText().toString().trim());
            object.put("cash_type_name", withdrawalTv4.getText().toString().trim());
            HttpUtils.post(this, Constant.CASH, object, new TextCallBack() {
                @Override
                protected void onSuccess(String t) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(t);
                        // code is read as a string and compared with 200. Either way the server's
                        // message is shown, and only success closes the screen. A reply without
                        // code or message throws JSONException, which is printed and nothing is
                        // shown.
                        if ("200".equals(jsonObject.getString("code"))) {
                            Toast.makeText(WithdrawalActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(WithdrawalActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException t) {
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void sendContent(String content, String paytype) {
        withdrawalTv4.setText(content);
        if (paytype.equals("alipay")) {
            withdrawalEt1.setText("");
            withdrawalEt1.setHint("请填写支付宝账号");
        } else if (paytype.equals("wx")) {
            withdrawalEt1.setText("");
            withdrawalEt1.setHint("请填写微信账号");
        } else {
            withdrawalEt1.setText(paytype);
        }
    }
}
