/*
 * Lets the user pick a recharge package and a payment method, then places the order and opens the
 * returned payment page. On create it loads banner images from BANNER and packages from
 * RECHARGE_LISTS into a three-column grid; tapping a package marks it and stores its id.
 * onViewClicked switches between the two payment methods, opens the bill screen, or, once a
 * package is chosen, posts id and pay_type to RECHARGE_CREATE. A 200 reply opens WebViewActivity
 * with the reply's data.url and the pay type; a "请先登录" message clears the cache and opens login.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.RechargeAdapter;
import com.ralroto.refuel.bean.BannerBean;
import com.ralroto.refuel.bean.RechargeListsBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.OnItemClickListener;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 油币充值：选择套餐和支付方式，下单后在网页中支付
 */
public class RechargeActivity extends BaseActivity {

    MZBannerView rechargeBanner;
    TextView rechargeTv1;               //标题
    TextView rechargeTv2;
    RecyclerView fragmentRechargeRv;    //充值套餐
    TextView rechargeTv3;
    View rechargeAlipayView;            //支付宝
    View rechargeWxpayView;             //微信
    ImageView alipay2;
    ImageView wxpay;
    TextView confirmOrderTv14;
    TextView confirmOrderTv15;
    ImageView rechargePayChecked;
    ImageView rechargePayChecked1;
    TextView rechargeTv4;               //立即充值
    View rechargeView2;                 //充值账单
    ImageView rechargeIv;               //返回
    TextView rechargeTv5;

    private LoadingDialog loadingDialog;
    private ACache aCache;
    private String token;
    private Gson gson;
    /**
     * Full image URLs, REALM followed by each banner path, in reply order.
     */
    private ArrayList<String> bannerlist = new ArrayList<>();
    /**
     * Shared with RechargeAdapter as the same object; it is filled in place and the adapter is
     * then notified.
     */
    private ArrayList<RechargeListsBean.DataBean> rechargeList;
    private RechargeAdapter rechargeAdapter;
    /**
     * The chosen package's id, 0 while none is chosen.
     */
    private int id;
    /**
     * Starts as "1", so an order placed without touching either payment row goes out with that
     * method.
     */
    private String pay_type = "1";//1 微信 2 支付宝

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Runs after setContentView, since ButterKnife binds against the inflated layout.
        ButterKnife.bind(this);
        // Must run before the two requests: it creates loadingDialog, gson, the list and the
        // adapter their callbacks use.
        initView();
        // Both requests share one loading dialog, so the first reply to arrive dismisses it while
        // the other may still be pending.
        initBanner();
        initData();
    }

    private void initView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rechargeTv1.getLayoutParams();
        // For example a 96 px status bar puts the title 146 px from the top.
        layoutParams.topMargin = getStatusBarHeight(this) + 50;
        rechargeTv1.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(this);
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        gson = new Gson();
        rechargeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rechargeList = new ArrayList<>();
        rechargeAdapter = new RechargeAdapter(this, rechargeList);
        // Three packages per row; nested scrolling is off so the grid moves with the surrounding
        // page instead of scrolling on its own.
        fragmentRechargeRv.setLayoutManager(new GridLayoutManager(this, 3));
        fragmentRechargeRv.setNestedScrollingEnabled(false);
        fragmentRechargeRv.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, int packageId) {
                // The adapter marks the row by position, while the order uses the package's own
                // id; tapping position 2 holding package 17 sets id to 17.
                rechargeAdapter.setSelectedIndex(position);
                id = packageId;
            }
        });
    }

    private void initBanner() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            HttpUtils.post(this, Constant.BANNER, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String body) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(body);
                        // The code is read from raw JSON first, so only a 200 reply is mapped to
                        // BannerBean.
                        String code = jsonObject1.getString("code");
                        if ("200".equals(code)) {
                            BannerBean bannerBean = gson.fromJson(body, BannerBean.class);
                            List<BannerBean.DataBean> data = bannerBean.getData();
                            for (BannerBean.DataBean datum : data) {
                                // Banner paths are relative; prefixing REALM makes each a full URL
                                // for the banner to load.
                                bannerlist.add(Constant.REALM + datum.getPath());
                            }
                            // Reuses HomeFragment's BannerViewHolder for each page, so this banner
                            // draws its pages the same way.
                            rechargeBanner.setPages(bannerlist, () -> new HomeFragment.BannerViewHolder());
                            rechargeBanner.start();
                        } else {
                            String message = jsonObject1.getString("message");
                            Toast.makeText(RechargeActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * 充值套餐
     */
    private void initData() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            HttpUtils.post(this, Constant.RECHARGE_LISTS, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    RechargeListsBean rechargeListsBean = gson.fromJson(response, RechargeListsBean.class);
                    // The code is compared as text; any other value takes the message branch.
                    if ("200".equals(rechargeListsBean.getCode())) {
                        // Appended to the list the adapter already holds, then
                        // notifyDataSetChanged redraws the whole grid.
                        rechargeList.addAll(rechargeListsBean.getData());
                        rechargeAdapter.notifyDataSetChanged();
                    } else {
                        if (rechargeListsBean.getMessage().equals("请先登录")) {
                            toLogin();
                        } else {
                            Toast.makeText(RechargeActivity.this, rechargeListsBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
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
     * 充值下单，支付在返回的网页中进行
     */
    private void initCreate() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            // The id of the last package tapped; onViewClicked only calls here when it is not 0.
            jsonObject.put("id", id);
            jsonObject.put("pay_type", pay_type);
            HttpUtils.post(this, Constant.RECHARGE_CREATE, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        if ("200".equals(object.getString("code"))) {
                            Intent intent = new Intent(RechargeActivity.this, WebViewActivity.class);
                            // getJSONObject and getString throw if data or url is missing; that
                            // exception is caught below and only printed, so nothing opens.
                            intent.putExtra("url", object.getJSONObject("data").getString("url"));
                            // The same value just sent to RECHARGE_CREATE, so the page receives
                            // the method the order was placed with.
                            intent.putExtra("pay_type", pay_type);
                            startActivity(intent);
                        } else {
                            if (object.getString("message").equals("请先登录")) {
                                toLogin();
                            } else {
                                Toast.makeText(RechargeActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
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
     * Starts login, clears every cached value including the token, then closes this screen.
     */
    private void toLogin() {
        Intent intent = new Intent(RechargeActivity.this, LoginActivity.class);
        startActivity(intent);
        aCache.clear();
        finish();
    }

    /**
     * Handles taps by view id: the two payment rows swap the check marks so one shows at a time,
     * and the recharge button requires a package first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_alipay_view:
                // rechargePayChecked marks Alipay and rechargePayChecked1 WeChat, matching
                // pay_type "2" and "1".
                rechargePayChecked.setVisibility(View.VISIBLE);
                rechargePayChecked1.setVisibility(View.GONE);
                pay_type = "2";
                break;
            case R.id.recharge_wxpay_view:
                rechargePayChecked.setVisibility(View.GONE);
                rechargePayChecked1.setVisibility(View.VISIBLE);
                pay_type = "1";
                break;
            case R.id.recharge_tv4:
                // 0 means no package has been tapped, because id changes only on a package tap; a
                // package whose own id is 0 would be refused the same way.
                if (id == 0) {
                    Toast.makeText(this, "请选择充值套餐", Toast.LENGTH_SHORT).show();
                    return;
                }
                initCreate();
                break;
            case R.id.recharge_view2:
                Intent intent = new Intent(this, RechargeBillActivity.class);
                startActivity(intent);
                break;
        }
    }
}
