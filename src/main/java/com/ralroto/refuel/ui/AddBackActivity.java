/*
 * Lets the user add a bank card. On create it loads the bank list from CASH_BANK into bankLists;
 * the bank row opens BankListsPop over that list, and a picked name is written into the bank
 * field. Submit checks that bank, holder name and card number are non-empty after trimming, then
 * posts them with the cached token to ADDCARD and closes on a 200 reply. Both requests show the
 * one loading dialog and dismiss it on success or failure, and a "请先登录" message from either clears
 * the cache and opens login.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ralroto.refuel.R;
import com.ralroto.refuel.bean.BankListsBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.OnItemBankNameListener;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加银行卡
 */
public class AddBackActivity extends BaseActivity implements View.OnClickListener {

    private TextView addBackTv;
    private ImageView addBackBack;          //返回
    private View addBackBankView;           //弹出银行列表
    private TextView addBackBank;           //开户银行
    private EditText addBackName;           //开户姓名
    private EditText addBackCard;           //银行卡号
    private TextView addBackSubmit;         //提交

    private LoadingDialog loadingDialog;
    private ACache aCache;
    /**
     * Read once in initView; a token cached after this screen opens is not seen here.
     */
    private String token;
    private Gson gson;
    /**
     * The banks of CASH_BANK; BankListsPop shows this same list.
     */
    private ArrayList<BankListsBean.DataBean> bankLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_back);
        addBackTv = findViewById(R.id.add_back_tv);
        addBackBack = findViewById(R.id.add_back_back);
        addBackBankView = findViewById(R.id.add_back_bank_view);
        addBackBank = findViewById(R.id.add_back_bank);
        addBackName = findViewById(R.id.add_back_name);
        addBackCard = findViewById(R.id.add_back_card);
        addBackSubmit = findViewById(R.id.add_back_submit);
        addBackBack.setOnClickListener(this);
        addBackBankView.setOnClickListener(this);
        addBackSubmit.setOnClickListener(this);
        initView();
        initBank();
    }

    private void initView() {
        // Moves the title below the status bar, which BaseActivity lets the window draw under; the
        // cast requires the title's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) addBackTv.getLayoutParams();
        // For example a 72 px status bar gives a top margin of 122 px; the 50 is added as raw
        // pixels, not dp.
        layoutParams.topMargin = getStatusBarHeight(this) + 50;
        addBackTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(this);
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        gson = new Gson();
        // Created before initBank runs, so the popup can open on an empty list until CASH_BANK
        // answers.
        bankLists = new ArrayList<>();
        // The bank last picked in the list, which the list also marks as checked.
        addBackBank.setText(aCache.getAsString("bank"));
    }

    /**
     * 银行列表
     */
    private void initBank() {
        // Shown until the reply arrives; both the success and the failure callback dismiss it.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            HttpUtils.post(this, Constant.CASH_BANK, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    BankListsBean bankListsBean = gson.fromJson(response, BankListsBean.class);
                    // The code is compared as text with "200"; any other value falls to the
                    // message check below.
                    if ("200".equals(bankListsBean.getCode())) {
                        // Appended, not replaced, so a second successful load would list each bank
                        // twice.
                        bankLists.addAll(bankListsBean.getData());
                    } else {
                        // Only this exact message means the session is gone; any other failure
                        // message shows as a toast and the screen stays open.
                        if (bankListsBean.getMessage().equals("请先登录")) {
                            toLogin();
                        } else {
                            Toast.makeText(AddBackActivity.this, bankListsBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    // A transport failure only hides the dialog, leaving bankLists empty and the
                    // popup with nothing to pick.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加银行卡
     */
    private void initAddCard() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            // Sends the trimmed field text, the same values onClick has already checked as
            // non-empty.
            jsonObject.put("bank_name", addBackBank.getText().toString().trim());
            jsonObject.put("name", addBackName.getText().toString().trim());
            jsonObject.put("card_num", addBackCard.getText().toString().trim());
            HttpUtils.post(this, Constant.ADDCARD, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        // Read as raw JSON; a missing code or message throws JSONException, which
                        // is only printed, after the dialog is already dismissed.
                        JSONObject object = new JSONObject(response);
                        if ("200".equals(object.getString("code"))) {
                            // WithdrawalActivity reloads its cards when it comes back.
                            Toast.makeText(AddBackActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            // Closes only on success, so a rejected card keeps the typed fields
                            // for correction.
                            finish();
                        } else {
                            if (object.getString("message").equals("请先登录")) {
                                toLogin();
                            } else {
                                Toast.makeText(AddBackActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            }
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts login, then clears the whole cache, not only the token, so the saved bank name goes
     * too, and closes this screen.
     */
    private void toLogin() {
        Intent intent = new Intent(AddBackActivity.this, LoginActivity.class);
        startActivity(intent);
        aCache.clear();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_back_back:
                finish();
                break;
            case R.id.add_back_bank_view:
                // A new popup on every tap, built over the same bankLists object, so it shows
                // whatever banks have arrived by then.
                BankListsPop bankListsPop = new BankListsPop(this, bankLists);
                // Set before show(), because the list calls it on the first tap.
                bankListsPop.setOnItemBankNameListener(new OnItemBankNameListener() {
                    @Override
                    public void onItemClick(String bankName) {
                        addBackBank.setText(bankName);
                    }
                });
                // moveUpToKeyboard(false) keeps the popup in place when a keyboard is open from
                // the name or card field.
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(bankListsPop)
                        .show();
                break;
            case R.id.add_back_submit:
                // Checks run in field order and stop at the first blank one, so one message shows
                // per tap; an empty bank and empty name report only the bank.
                if (TextUtils.isEmpty(addBackBank.getText().toString().trim())) {
                    Toast.makeText(this, "请选择银行", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(addBackName.getText().toString().trim())) {
                    Toast.makeText(this, "请输入持卡人姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(addBackCard.getText().toString().trim())) {
                    Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when all three fields hold non-blank text.
                initAddCard();
                break;
        }
    }
}
