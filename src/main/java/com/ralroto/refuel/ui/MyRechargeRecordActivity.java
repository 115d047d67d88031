/*
 * Shows the user's recharge history as a list that grows page by page. initView sets up the list,
 * the loading dialog and the pull-up listener. initData then posts the page number to
 * Constant.MYCHONGZHI and appends each non-empty page to myrechargelist. The page field is shared
 * by the load-more listener, which raises it, and the response callbacks, which lower it again
 * when a later page fails. Any non-200 reply is shown as a toast, and the only button closes the
 * screen.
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
import com.ralroto.refuel.adapter.MyRechargeAdapter;
import com.ralroto.refuel.bean.MyRechargeBean;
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

public class MyRechargeRecordActivity extends BaseActivity {//充值记录

    @BindView(R.id.my_recharge_record_back)
    ImageView myRechargeRecordBack;
    @BindView(R.id.my_recharge_record_tv)
    TextView myRechargeRecordTv;
    @BindView(R.id.my_recharge_record_rv)
    RecyclerView myRechargeRecordRv;
    @BindView(R.id.my_recharge_record_smartRefreshLayout)
    SmartRefreshLayout myRechargeRecordSmartRefreshLayout;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.my_recharge_record_empty_view)
    ConstraintLayout myRechargeRecordEmptyView;
    private ArrayList<MyRechargeBean.DataBean> myrechargelist;
    private MyRechargeAdapter myRechargeAdapter;
    private LoadingDialog loadingDialog;
    private Gson gson;
    /**
     * Next page to request, starting at 1 and never reset; onLoadMore raises it before each
     * request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recharge_record);
        ButterKnife.bind(this);
        initView();
        // initView has to run first because initData shows the dialog that initView creates.
        initData(page);
    }

    private void initView() {
        int stateHeight = BaseActivity.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myRechargeRecordTv.getLayoutParams();//拿到父布局的属性
        // The margin is in pixels: 50 plus the status bar height, which keeps the title clear of
        // the bar.
        layoutParams.topMargin = 50 + stateHeight;
        myRechargeRecordTv.setLayoutParams(layoutParams);//进行设置
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();
        myRechargeRecordSmartRefreshLayout.setEnableRefresh(false);//取消下拉刷新
        myRechargeRecordSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raising the field before the call lets a failed reply undo it, so after a
                // failure the next pull-up retries the same page, and after a success it asks for
                // the following one.
                page++;
                initData(page);
            }
        });
        myrechargelist = new ArrayList<>();
        myRechargeAdapter = new MyRechargeAdapter(this, myrechargelist);
        myRechargeRecordRv.setLayoutManager(new LinearLayoutManager(this));
        myRechargeRecordRv.setAdapter(myRechargeAdapter);
    }

    /**
     * Here page is the requested number and shadows the field; the callbacks compare this value
     * and write to the field through MyRechargeRecordActivity.this.page.
     */
    private void initData(int page) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            HttpUtils.post(this, Constant.MYCHONGZHI, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String responseString) {
                    loadingDialog.dismiss();
                    MyRechargeBean myRechargeBean = gson.fromJson(responseString, MyRechargeBean.class);
                    if (myRechargeBean.getCode().equals("200")) {
                        List<MyRechargeBean.DataBean> data = myRechargeBean.getData();
                        // An empty page 1 replaces the list area with the empty view; an empty
                        // later page marks the footer as finished and leaves the field at that
                        // page, so no further pull-up is offered.
                        if (data.isEmpty()) {//说明没有数据了，直接及那面为空页面
                            if (page == 1) {//说明这时候第一页就没有数据
                                myRechargeRecordSmartRefreshLayout.setVisibility(View.GONE);
                                myRechargeRecordEmptyView.setVisibility(View.VISIBLE);
                            } else {//说明没有更多数据了
                                myRechargeRecordSmartRefreshLayout.finishLoadMoreWithNoMoreData();//暂无数据
                            }
                        } else {//说明有数据,加载
                            myRechargeRecordSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Reopens load-more in case an earlier reply had set the no-more-data
                            // state.
                            myRechargeRecordSmartRefreshLayout.setNoMoreData(false);
                            myrechargelist.addAll(data);
                            myRechargeAdapter.notifyDataSetChanged();
                            myRechargeRecordSmartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        // Every non-200 reply, login errors included, is only shown as a toast,
                        // and the list keeps the rows it already has.
                        Toast.makeText(MyRechargeRecordActivity.this, myRechargeBean.getMessage(), Toast.LENGTH_LONG).show();
                        myRechargeRecordSmartRefreshLayout.finishLoadMore();
                        // A failed load-more gives back its page number: a rejected page 2 sets
                        // the field to 1, so the next pull-up retries page 2.
                        if (page > 1) {
                            MyRechargeRecordActivity.this.page--;
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    loadingDialog.dismiss();
                    // A network failure ends the footer animation just as a server error does, and
                    // rolls back the page counter by the same rule.
                    myRechargeRecordSmartRefreshLayout.finishLoadMore();
                    if (page > 1) {
                        MyRechargeRecordActivity.this.page--;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.my_recharge_record_back)
    public void onViewClicked() {
        finish();
    }
}
