/*
 * Shows the user's withdrawal history one page at a time. onCreate binds the views, then initView
 * reads the token, builds the list, adapter and load-more listener, and initData fetches page 1
 * from Constant.CASH_HISTORY. Each non-empty page is appended to withdrawalHistoryList, which the
 * adapter displays. The page field is advanced before each load-more request and stepped back when
 * that request fails, so the next attempt asks for the same page. An empty first page swaps the
 * list for the empty view, and a "请先登录" reply clears the cache and opens LoginActivity.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.WithdrawalHistoryAdapter;
import com.ralroto.refuel.bean.WithdrawalHistoryBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 提现记录
* */
public class WithdrawalRecordActivity extends BaseActivity {
    @BindView(R.id.withdrawal_record_back)
    ImageView withdrawalRecordBack;
    @BindView(R.id.withdrawal_record_rv)
    RecyclerView withdrawalRecordRv;
    @BindView(R.id.withdrawal_record_tv)
    TextView withdrawalRecordTv;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.withdrawal_record_empty_view)
    ConstraintLayout withdrawalRecordEmptyView;
    @BindView(R.id.withdrawal_record_smartRefreshLayout)
    SmartRefreshLayout withdrawalRecordSmartRefreshLayout;
    /**
     * Shared with the adapter and only ever appended to, so it holds every page loaded so far in
     * order.
     */
    private ArrayList<WithdrawalHistoryBean.DataBean> withdrawalHistoryList;
    private WithdrawalHistoryAdapter withdrawalHistoryAdapter;
    private LoadingDialog loadingDialog;
    private Gson gson;
    private String token;
    private ACache aCache;
    /**
     * The last page asked for, counting from 1; onLoadMore raises it and failed requests for later
     * pages lower it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_record);
        ButterKnife.bind(this);
        initView();
        // initView must run first, since it creates the token, dialog, Gson and list that initData
        // and its callbacks use.
        initData(page);
    }

    /**
     * The parameter shadows the field: the checks below read the requested page, while the
     * decrements write the field through WithdrawalRecordActivity.this.page.
     */
    private void initData(int page) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("page", page);
            // The dialog shown above is dismissed in both callbacks.
            HttpUtils.post(this, Constant.CASH_HISTORY, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    WithdrawalHistoryBean historyBean = gson.fromJson(response, WithdrawalHistoryBean.class);
                    // The code is compared as a string, so only the exact text "200" counts as
                    // success.
                    if (historyBean.getCode().equals("200")) {
                        List<WithdrawalHistoryBean.DataBean> data = historyBean.getData();
                        // With no rows, page 1 means there are no records at all, so the empty
                        // view replaces the list, while a later page means the end has been
                        // reached and load-more reports no more data.
                        if (data.isEmpty()) {
                            if (page == 1) {
                                withdrawalRecordSmartRefreshLayout.setVisibility(View.GONE);
                                withdrawalRecordEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                withdrawalRecordSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            withdrawalRecordSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Re-enables load-more after a page with rows.
                            withdrawalRecordSmartRefreshLayout.setNoMoreData(false);
                            withdrawalHistoryList.addAll(data);
                            withdrawalHistoryAdapter.notifyDataSetChanged();
                            withdrawalRecordSmartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        // The message text decides the case; this reply means the session is over,
                        // so the user is sent to log in, the cache is cleared and this screen
                        // closes.
                        if (historyBean.getMessage().equals("请先登录")) {
                            Intent intent = new Intent(WithdrawalRecordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            aCache.clear();
                            finish();
                        } else {
                            Toast.makeText(WithdrawalRecordActivity.this, historyBean.getMessage(), Toast.LENGTH_LONG).show();
                            withdrawalRecordSmartRefreshLayout.finishLoadMore();
                            // Example: a request for page 3 returns an error, the field goes from
                            // 3 back to 2, and the next load-more asks for page 3 again. Page 1 is
                            // never lowered below 1.
                            if (page > 1) {
                                WithdrawalRecordActivity.this.page--;
                            }
                        }
                    }
                }

                @Override
                protected void onFailure(TextCallBack.ResponseException e) {
                    loadingDialog.dismiss();
                    // The same page is asked for again by the next load-more.
                    withdrawalRecordSmartRefreshLayout.finishLoadMore();
                    if (page > 1) {
                        WithdrawalRecordActivity.this.page--;
                    }
                }
            });
        } catch (JSONException e) {
            // Only the put calls can throw here, in which case no request is sent.
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) withdrawalRecordTv.getLayoutParams();
        // topMargin is in pixels, so the title sits 50 pixels below the status bar; for example a
        // 72-pixel status bar gives a margin of 122.
        layoutParams.topMargin = statusBarHeight + 50;
        withdrawalRecordTv.setLayoutParams(layoutParams);
        aCache = ACache.get(this);
        // May be null if no token is stored; JSONObject.put with a null value removes the key, so
        // the request then goes out without a token.
        token = aCache.getAsString("token");
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();

        // Pull-to-refresh is off and the list is never reset, so records only grow while the
        // screen is open.
        withdrawalRecordSmartRefreshLayout.setEnableRefresh(false);
        withdrawalRecordSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so the callbacks can lower it again if it fails.
                page++;
                initData(page);
            }
        });

        // Created before the first request, because the success callback appends into it.
        withdrawalHistoryList = new ArrayList<>();
        withdrawalHistoryAdapter = new WithdrawalHistoryAdapter(this, withdrawalHistoryList);
        withdrawalRecordRv.setLayoutManager(new LinearLayoutManager(this));
        withdrawalRecordRv.setAdapter(withdrawalHistoryAdapter);
    }

    @OnClick(R.id.withdrawal_record_back)
    public void onViewClicked() {
        // The back button just closes the screen; no other state is kept.
        finish();
    }
}
