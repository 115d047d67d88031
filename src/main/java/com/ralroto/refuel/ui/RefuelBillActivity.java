/*
 * Shows the user's refuel orders as a paged list that grows on pull-up load-more. onCreate binds
 * the views, then initView reads the cached token and builds the dialog, parser and adapter, and
 * only after that does initData post the first page. Each later page is requested by the load-more
 * listener after it raises the page counter. Pages are appended to one list shared with the
 * adapter, and a failed page rolls the counter back so the next load-more asks for it again. A
 * reply asking for login opens LoginActivity and clears the cache.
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
import com.ralroto.refuel.adapter.RefuelOrderAdapter;
import com.ralroto.refuel.bean.RefuelOrderBean;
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

public class RefuelBillActivity extends BaseActivity {

    @BindView(R.id.refuel_bill_back)
    ImageView refuelBillBack;
    @BindView(R.id.refuel_bill_tv)
    TextView refuelBillTv;
    @BindView(R.id.refuel_bill_rv)
    RecyclerView refuelBillRv;
    @BindView(R.id.refuel_smartRefreshLayout)
    SmartRefreshLayout refuelSmartRefreshLayout;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.refuel_bill_empty_view)
    ConstraintLayout refuelBillEmptyView;
    private ACache aCache;
    private String token;
    private LoadingDialog loadingDialog;
    private Gson gson;
    /**
     * Last page requested, starting at 1; raised before each load-more request and lowered again
     * when that request fails.
     */
    private int page=1;
    private RefuelOrderAdapter refuelOrderAdapter;
    /**
     * Backing list shared with the adapter by reference; pages are only appended, never replaced,
     * because refresh is disabled.
     */
    private ArrayList<RefuelOrderBean.DataBean> refuelOrderlist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuel_bill);
        ButterKnife.bind(this);
        // initView must run first: initData uses the dialog, token, Gson and adapter that it
        // creates.
        initView();
        initData(page);
    }

    /**
     * The page parameter shadows the field, so inside the callbacks page means the page this
     * request asked for, while RefuelBillActivity.this.page is the live counter.
     */
    private void initData(int page) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("page",page);
            HttpUtils.post(RefuelBillActivity.this, Constant.OILORDER_ORDERLISTS, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String json) {
                    loadingDialog.dismiss();
                    RefuelOrderBean refuelOrderBean = gson.fromJson(json, RefuelOrderBean.class);
                    // Only a code equal to the string "200" counts as success; any other code goes
                    // to the login check or the error toast below.
                    if (refuelOrderBean.getCode().equals("200")){
                        List<RefuelOrderBean.DataBean> data = refuelOrderBean.getData();
                        // An empty first page means there are no orders at all and swaps in the
                        // empty view; an empty later page only ends load-more and leaves the
                        // counter on that empty page.
                        if (data.isEmpty()){
                            if (page==1){
                                refuelSmartRefreshLayout.setVisibility(View.GONE);
                                refuelBillEmptyView.setVisibility(View.VISIBLE);
                            }else {
                                refuelSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }else {
                            refuelSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Clearing the no-more-data flag lets load-more fire again after an
                            // earlier end of list.
                            refuelSmartRefreshLayout.setNoMoreData(false);
                            refuelOrderlist.addAll(data);
                            refuelOrderAdapter.notifyDataSetChanged();
                            refuelSmartRefreshLayout.finishLoadMore();
                        }

                    }else if (refuelOrderBean.getMessage().equals("请先登录")){
                        Intent intent = new Intent(RefuelBillActivity.this, LoginActivity.class);
                        startActivity(intent);
                        aCache.clear();
                        finish();
                    }else {
                        Toast.makeText(RefuelBillActivity.this,refuelOrderBean.getMessage(),Toast.LENGTH_LONG).show();
                        refuelSmartRefreshLayout.finishLoadMore();
                        // Roll back so the failed page is retried: with the counter at 3 and page
                        // 3 rejected it returns to 2, and the next load-more requests 3 again.
                        if (page > 1) {
                            RefuelBillActivity.this.page--;
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                    // The load-more footer must be finished on failure too, or it stays in its
                    // loading state.
                    refuelSmartRefreshLayout.finishLoadMore();
                    if (page > 1) {
                        RefuelBillActivity.this.page--;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(this);
        //动态修改布局的上边距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) refuelBillTv.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + 50;
        refuelBillTv.setLayoutParams(layoutParams);
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();
        // Only load-more is enabled, so the list is never reloaded from page 1 while the screen is
        // open.
        refuelSmartRefreshLayout.setEnableRefresh(false);
        refuelSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request; the failure paths in initData undo this
                // step.
                page++;
                initData(page);
            }
        });
        refuelOrderlist = new ArrayList<RefuelOrderBean.DataBean>();
        refuelOrderAdapter = new RefuelOrderAdapter(this, refuelOrderlist);
        refuelBillRv.setLayoutManager(new LinearLayoutManager(this));
        refuelBillRv.setAdapter(refuelOrderAdapter);
    }

    @OnClick(R.id.refuel_bill_back)
    public void onViewClicked() {
        finish();
    }
}
