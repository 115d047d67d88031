/*
 * Shows a paged list of applications fetched from PREV_APPLY. onCreate binds views, creates the
 * loading dialog, Gson, the adapter over myList and a load-more listener with pull-to-refresh
 * disabled, then requests page 1. Each response is parsed into MyListApplyBean. Non-empty data is
 * appended to myList and the adapter notified; an empty first page swaps the list for the empty
 * view, and an empty later page marks that no more data exists. The page field moves forward on
 * load-more and back when a later page fails or returns a non-200 code, so the next load-more
 * retries that page.
 */
package com.ralroto.refuel.ui;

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
import com.ralroto.refuel.adapter.SubordinateRechargeAdapter;
import com.ralroto.refuel.bean.MyListApplyBean;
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
 * 下级充值申请
 */
public class SubordinateRechargeActivity extends BaseActivity {

    @BindView(R.id.subordinate_recharge_back)
    ImageView subordinateRechargeBack;
    @BindView(R.id.subordinate_recharge_tv)
    TextView subordinateRechargeTv;
    @BindView(R.id.subordinate_recharge_rv)
    RecyclerView subordinateRechargeRv;
    @BindView(R.id.subordinate_recharge_smartRefreshLayout)
    SmartRefreshLayout subordinateRechargeSmartRefreshLayout;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.subordinate_recharge_empty_view)
    ConstraintLayout subordinateRechargeEmptyView;
    private LoadingDialog loadingDialog;
    /**
     * Starts at 1; each load-more increments it before requesting, and a failed one steps it back.
     */
    private int page = 1;
    private Gson gson;
    private SubordinateRechargeAdapter subordinateRechargeAdapter;
    /**
     * The same list instance is handed to the adapter, so appending to it and then calling
     * notifyDataSetChanged updates the display; pages are only appended, never cleared.
     */
    private ArrayList<MyListApplyBean.DataBean> myList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate_recharge);
        ButterKnife.bind(this);
        initView();

        // Passes the field's starting value, so the first request is for page 1.
        initData(page);
    }

    private void initView() {
        int height = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) subordinateRechargeTv.getLayoutParams();
        params.topMargin = height + 50;
        subordinateRechargeTv.setLayoutParams(params);
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();

        // With refresh off, load-more is the only gesture, and nothing resets page to 1 or clears
        // the list.
        subordinateRechargeSmartRefreshLayout.setEnableRefresh(false);
        subordinateRechargeSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 the first load-more requests 2; if that fails, page
                // drops back to 1, and the next load-more requests 2 again.
                page++;
                initData(page);
            }
        });
        myList = new ArrayList<>();
        subordinateRechargeAdapter = new SubordinateRechargeAdapter(SubordinateRechargeActivity.this, myList);
        subordinateRechargeRv.setLayoutManager(new LinearLayoutManager(this));
        subordinateRechargeRv.setAdapter(subordinateRechargeAdapter);
    }

    /**
     * The parameter shadows the field: the callbacks read the requested page through it and adjust
     * the field through SubordinateRechargeActivity.this.page.
     */
    private void initData(int page) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            HttpUtils.post(this, Constant.PREV_APPLY, jsonObject, new TextCallBack() {
                @Override
                protected void onFailure(TextCallBack.ResponseException e) {
                    loadingDialog.dismiss();
                    // Ending the load-more state stops the footer animation so the user can
                    // trigger another load.
                    subordinateRechargeSmartRefreshLayout.finishLoadMore();
                    // Only later pages are rolled back, which keeps the field from dropping below
                    // 1.
                    if (page > 1) {
                        SubordinateRechargeActivity.this.page--;
                    }
                }

                @Override
                protected void onSuccess(String content) {
                    loadingDialog.dismiss();
                    MyListApplyBean myListApplyBean = gson.fromJson(content, MyListApplyBean.class);
                    // The code is compared as the string "200".
                    if (myListApplyBean.getCode().equals("200")) {
                        List<MyListApplyBean.DataBean> data = myListApplyBean.getData();
                        if (data.isEmpty()) {
                            // An empty first page means there are no records at all, so the empty
                            // view replaces the list.
                            if (page == 1) {
                                subordinateRechargeSmartRefreshLayout.setVisibility(View.GONE);
                                subordinateRechargeEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                // An empty later page ends loading and stops further load-more
                                // requests.
                                subordinateRechargeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            subordinateRechargeSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Clears any earlier no-more-data state so that load-more stays
                            // available once data arrives.
                            subordinateRechargeSmartRefreshLayout.setNoMoreData(false);
                            myList.addAll(data);
                            subordinateRechargeAdapter.notifyDataSetChanged();
                            subordinateRechargeSmartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        // The server's message is shown and the footer is released; the page step
                        // is undone just as on failure.
                        Toast.makeText(SubordinateRechargeActivity.this,myListApplyBean.getMessage(),Toast.LENGTH_LONG).show();
                        subordinateRechargeSmartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            SubordinateRechargeActivity.this.page--;
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.subordinate_recharge_back)
    public void onViewClicked() {
        finish();
    }
}
