/*
 * Shows a paged list fetched by posting the cached token and a page number to Constant.RATE, and
 * appends each page to one list that the adapter draws. onCreate binds the views, then initView
 * reads the token and builds the dialog, Gson, adapter and load-more listener; only after that
 * does initData(1) run, since it uses all of these. Each load-more raises page before its request,
 * and a failure or rejected answer lowers it again. An empty first page swaps the list for the
 * empty view, while an empty later page ends loading.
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
import com.ralroto.refuel.adapter.DividendDetailsAdapter;
import com.ralroto.refuel.bean.DividendDetailsBean;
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

public class DividendDetailsActivity extends BaseActivity {

    @BindView(R.id.dividend_details_back)
    ImageView dividendDetailsBack;
    @BindView(R.id.dividend_details_tv)
    TextView dividendDetailsTv;
    @BindView(R.id.dividend_details_rv)
    RecyclerView dividendDetailsRv;
    @BindView(R.id.dividend_details_smartRefreshLayout)
    SmartRefreshLayout dividendDetailsSmartRefreshLayout;
    private ACache aCache;
    private String token;
    private LoadingDialog loadingDialog;
    private Gson gson;
    /**
     * Owned here and handed to the adapter as the same instance, so addAll plus
     * notifyDataSetChanged updates the rows. It is never cleared, so pages pile up in order.
     */
    private ArrayList<DividendDetailsBean.DataBean> dividendDetailslist;
    private DividendDetailsAdapter dividendDetailsAdapter;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.dividend_details_empty_view)
    ConstraintLayout dividendDetailsEmptyView;
    /**
     * Page number of the latest request, starting at 1. It only drops back after a failed later
     * page, so it never goes below 1.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dividend_details);
        // Binding must come before initView, which reads dividendDetailsTv's layout params.
        ButterKnife.bind(this);
        initView();
        initData(page);
    }

    /**
     * The parameter shadows the field. The callbacks test the value passed in, while the rollback
     * writes the field through DividendDetailsActivity.this.page.
     */
    private void initData(int page) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // With no token in the cache this is null, and org.json's put drops the key rather
            // than sending a null value.
            jsonObject.put("token",token);
            jsonObject.put("page",page);
            HttpUtils.post(this, Constant.RATE, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String result) {
                    loadingDialog.dismiss();
                    DividendDetailsBean dividendDetailsBean = gson.fromJson(result, DividendDetailsBean.class);
                    if (dividendDetailsBean.getCode().equals("200")){
                        List<DividendDetailsBean.DataBean> data = dividendDetailsBean.getData();
                        // On page 1 an empty answer hides the list and shows the empty view. On a
                        // later page it only tells the layout that no more data exists, and page
                        // keeps its raised value.
                        if (data.isEmpty()) {
                            if (page == 1) {
                                dividendDetailsSmartRefreshLayout.setVisibility(View.GONE);
                                dividendDetailsEmptyView.setVisibility(View.VISIBLE);

                            } else {
                                dividendDetailsSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            dividendDetailsSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Clears any earlier no-more-data state so load-more works again once
                            // a page comes back non-empty.
                            dividendDetailsSmartRefreshLayout.setNoMoreData(false);
                            dividendDetailslist.addAll(data);
                            dividendDetailsAdapter.notifyDataSetChanged();
                            dividendDetailsSmartRefreshLayout.finishLoadMore();
                        }
                    }else {
                        // This message string sends the user to LoginActivity. It clears every
                        // cached entry, token included, and finishes so Back does not return here.
                        if (dividendDetailsBean.getMessage().equals("请先登录")){
                            Intent intent = new Intent(DividendDetailsActivity.this, LoginActivity.class);
                            startActivity(intent);
                            aCache.clear();
                            finish();
                        }else {
                            Toast.makeText(DividendDetailsActivity.this, dividendDetailsBean.getMessage(), Toast.LENGTH_LONG).show();
                            dividendDetailsSmartRefreshLayout.finishLoadMore();
                            // Example: load-more raised page from 2 to 3 and the server refused
                            // it. Page returns to 2, so the next load-more asks for 3 again.
                            if (page > 1) {
                                DividendDetailsActivity.this.page--;
                            }
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                    // The same page is asked for again by the next load-more.
                    dividendDetailsSmartRefreshLayout.finishLoadMore();
                    if (page > 1) {
                        DividendDetailsActivity.this.page--;
                    }
                }
            });
        } catch (JSONException e) {
            // Only the put calls can throw here, and in that case no request is sent.
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dividendDetailsTv.getLayoutParams();
        // Pushes the title below the status bar; a 24 px status bar gives a top margin of 74 px.
        layoutParams.topMargin=50 + statusBarHeight;
        dividendDetailsTv.setLayoutParams(layoutParams);
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();
        // Pull-to-refresh is off, so only the bottom load-more gesture sends further requests.
        dividendDetailsSmartRefreshLayout.setEnableRefresh(false);
        dividendDetailsSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; the callbacks undo this when the page fails.
                page++;
                initData(page);
            }
        });
        dividendDetailslist = new ArrayList<>();
        dividendDetailsAdapter = new DividendDetailsAdapter(this, dividendDetailslist);
        dividendDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        dividendDetailsRv.setAdapter(dividendDetailsAdapter);
    }

    @OnClick(R.id.dividend_details_back)
    public void onViewClicked() {
        finish();
    }
}
