/*
 * Lists applications from the APPLY_LIST endpoint, one page at a time, with an empty view for an
 * empty first page. onCreate binds the views, initView sets up the shared objects and paging, and
 * then page 1 is requested. Each load-more pull raises the page field and calls initData, whose
 * callback appends rows to the list the adapter holds. A failed or rejected load lowers the
 * counter again so the same page is retried. A login-required message clears the cache and moves
 * to LoginActivity.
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
import com.ralroto.refuel.adapter.ApprovalAdapter;
import com.ralroto.refuel.bean.ApprovalBean;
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

public class ApprovalActivity extends BaseActivity {

    @BindView(R.id.approval_back)
    ImageView approvalBack;
    @BindView(R.id.approval_tv)
    TextView approvalTv;
    @BindView(R.id.approval_rv)
    RecyclerView approvalRv;
    @BindView(R.id.approval_smartRefreshLayout)
    SmartRefreshLayout approvalSmartRefreshLayout;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.approval_empty_view)
    ConstraintLayout approvalEmptyView;
    /**
     * Load-more counter. It starts at 1, goes up before each pull and is rolled back when that
     * page fails.
     */
    private int page = 1;
    /**
     * Shared by reference with approvalAdapter; rows from each page are appended to the end.
     */
    private ArrayList<ApprovalBean.DataBean> approvallist;
    private ApprovalAdapter approvalAdapter;
    private Gson gson;
    private LoadingDialog loadingDialog;
    private ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        ButterKnife.bind(this);
        initView();
        // initView must run first, because it creates loadingDialog, gson and the adapter that
        // initData uses.
        initData(page);
    }

    /**
     * The parameter is the requested page, and it hides the field inside the callbacks. Checks
     * such as "page == 1" use the requested page, while ApprovalActivity.this.page changes the
     * counter. The request body carries only the page number.
     */
    private void initData(int page) {
        loadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            HttpUtils.post(this, Constant.APPLY_LIST, object, new TextCallBack() {
                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                    approvalSmartRefreshLayout.finishLoadMore();
                    // Page 1 is not rolled back, so the counter never drops below 1. A failed pull
                    // from 2 to 3 returns it to 2.
                    if (page > 1) {
                        ApprovalActivity.this.page--;
                    }
                }

                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();

                    ApprovalBean approvalBean = gson.fromJson(response, ApprovalBean.class);
                    if (approvalBean.getCode().equals("200")) {
                        List<ApprovalBean.DataBean> data = approvalBean.getData();
                        if (data.isEmpty()) {
                            // Empty first page shows the empty view; later pages just end paging
                            if (page == 1) {
                                // Hides the list so the empty view takes its place.
                                approvalSmartRefreshLayout.setVisibility(View.GONE);
                                approvalEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                // On later pages the rows already shown stay, and the footer stops
                                // offering more.
                                approvalSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Brings the list back if it had been hidden.
                            approvalSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Clears a no-more-data state left by an earlier empty page.
                            approvalSmartRefreshLayout.setNoMoreData(false);
                            approvallist.addAll(data);
                            approvalAdapter.notifyDataSetChanged();
                            approvalSmartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        // Reached only when the code is not "200". The login redirect depends on
                        // the exact message text.
                        if (approvalBean.getMessage().equals("请先登录")) {
                            Intent intent = new Intent(ApprovalActivity.this, LoginActivity.class);
                            startActivity(intent);
                            aCache.clear();
                            finish();
                        } else {
                            Toast.makeText(ApprovalActivity.this, approvalBean.getMessage(), Toast.LENGTH_LONG).show();
                            approvalSmartRefreshLayout.finishLoadMore();
                            // Undoes the increment made by onLoadMore for this rejected page.
                            if (page > 1) {
                                ApprovalActivity.this.page--;
                            }
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(this);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) approvalTv.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + 50;
        // Top margin is the status bar height in pixels plus 50.
        approvalTv.setLayoutParams(layoutParams);

        loadingDialog = new LoadingDialog(this);
        gson = new Gson();
        aCache = ACache.get(this);

        // Refresh is off, so only load-more triggers requests after the first one.
        approvalSmartRefreshLayout.setEnableRefresh(false);
        approvalSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The field goes up before the request; initData rolls it back on failure.
                page++;
                initData(page);
            }
        });
        approvallist = new ArrayList<>();
        approvalAdapter = new ApprovalAdapter(this, approvallist);
        approvalRv.setLayoutManager(new LinearLayoutManager(this));
        approvalRv.setAdapter(approvalAdapter);
    }

    /**
     * Bound to the back arrow; it only closes the screen.
     */
    @OnClick(R.id.approval_back)
    public void onViewClicked() {
        finish();
    }
}
