/*
 * Shows the user's recharge applications as a list that grows page by page. initView sets up the
 * list, the loading dialog and the pull-up listener. initData then posts the page number to
 * Constant.MYLIST_APPLY and appends each page it gets back to mylist. The page field is shared by
 * the load-more listener, which raises it, and the response callbacks, which lower it again when a
 * later page fails. A non-200 reply carrying the login prompt sends the user to LoginActivity and
 * clears ACache. The second button opens RechargeApplyActivity.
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
import com.ralroto.refuel.adapter.MyListApplyAdapter;
import com.ralroto.refuel.bean.MyListApplyBean;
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

public class MyRechargeApplyActivity extends BaseActivity {

    @BindView(R.id.my_recharge_apply_back)
    ImageView myRechargeApplyBack;
    @BindView(R.id.my_recharge_apply_tv)
    TextView myRechargeApplyTv;
    @BindView(R.id.my_recharge_apply_tv1)
    TextView myRechargeApplyTv1;
    @BindView(R.id.my_recharge_apply_rv)
    RecyclerView myRechargeApplyRv;
    @BindView(R.id.my_recharge_apply_smartRefreshLayout)
    SmartRefreshLayout myRechargeApplySmartRefreshLayout;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.my_recharge_apply_empty_view)
    ConstraintLayout myRechargeApplyEmptyView;
    private LoadingDialog loadingDialog;
    private Gson gson;
    /**
     * Only used to wipe the whole cache when the server asks the user to log in again.
     */
    private ACache aCache;
    /**
     * The next page to request, counted from 1. Only load-more changes it, by incrementing it; a
     * failed load-more steps it back, and it is never reset.
     */
    private int page = 1;
    /**
     * Passed to the adapter in initView; pages are only ever appended to it, in the order they
     * were requested, and the adapter is notified after each append.
     */
    private ArrayList<MyListApplyBean.DataBean> mylist;
    private MyListApplyAdapter myListApplyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recharge_apply);
        ButterKnife.bind(this);
        initView();
        // Must follow initView, which creates the dialog and the list that initData and its
        // callbacks use.
        initData(page);
    }

    private void initView() {
        int stateHeight = BaseActivity.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myRechargeApplyTv.getLayoutParams();//拿到父布局的属性
        // Layout margins are in pixels, so with a 72 px status bar the title's top margin becomes
        // 50 + 72 = 122.
        layoutParams.topMargin = 50 + stateHeight;
        myRechargeApplyTv.setLayoutParams(layoutParams);//进行设置
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();
        aCache = ACache.get(this);
        // Only pull-up loading stays enabled, so page changes only through onLoadMore and the
        // failure rollbacks.
        myRechargeApplySmartRefreshLayout.setEnableRefresh(false);//取消下拉刷新
        myRechargeApplySmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is raised before the request so the callbacks can lower it again if
                // this page fails.
                page++;
                initData(page);
            }
        });
        mylist = new ArrayList<>();
        myListApplyAdapter = new MyListApplyAdapter(this,mylist);
        myRechargeApplyRv.setLayoutManager(new LinearLayoutManager(this));
        myRechargeApplyRv.setAdapter(myListApplyAdapter);
    }

    /**
     * The parameter shadows the page field: inside the callbacks page is the number that was
     * requested, while the field is reached as MyRechargeApplyActivity.this.page.
     */
    private void initData(int page) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
        jsonObject.put("page",page);
            HttpUtils.post(this, Constant.MYLIST_APPLY, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String responseString) {
                    // Dismissed before parsing so the dialog closes on every reply, whatever its
                    // code.
                    loadingDialog.dismiss();
                    MyListApplyBean myListApplyBean = gson.fromJson(responseString, MyListApplyBean.class);
                    if (myListApplyBean.getCode().equals("200")) {
                        List<MyListApplyBean.DataBean> data = myListApplyBean.getData();
                        if (data.isEmpty()) {//说明没有数据了，直接及那面为空页面
                            // An empty first page means the user has no applications, so the list
                            // area is swapped for the empty view; an empty later page only tells
                            // the footer there is nothing more to load.
                            if (page==1){//说明这时候第一页就没有数据
                                myRechargeApplySmartRefreshLayout.setVisibility(View.GONE);
                                myRechargeApplyEmptyView.setVisibility(View.VISIBLE);
                            }else {//说明没有更多数据了
                                myRechargeApplySmartRefreshLayout.finishLoadMoreWithNoMoreData();//暂无数据
                            }
                        } else {//说明有数据,加载
                            myRechargeApplySmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Clears an earlier no-more-data state so the footer accepts pull-up
                            // again once a page brings rows.
                            myRechargeApplySmartRefreshLayout.setNoMoreData(false);
                            mylist.addAll(data);
                            myListApplyAdapter.notifyDataSetChanged();
                            myRechargeApplySmartRefreshLayout.finishLoadMore();
                        }
                    }else {
                        // A login prompt from the server ends the session: the cache is cleared
                        // and this screen finishes, so pressing back does not return to it.
                        if (myListApplyBean.getMessage().equals("请先登录")){
                            Intent intent=new Intent(MyRechargeApplyActivity.this, LoginActivity.class);
                            startActivity(intent);
                            aCache.clear();
                            finish();
                        }else {
                            // Any other non-200 code shows the server message, and the list keeps
                            // what it has; a load-more asks for the same page again.
                            Toast.makeText(MyRechargeApplyActivity.this, myListApplyBean.getMessage(), Toast.LENGTH_LONG).show();
                            myRechargeApplySmartRefreshLayout.finishLoadMore();
                            if (page > 1) {
                                MyRechargeApplyActivity.this.page--;
                            }
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    loadingDialog.dismiss();
                    myRechargeApplySmartRefreshLayout.finishLoadMore();
                    // Steps the field back only for load-more requests: if page 3 fails the field
                    // returns to 2 and the next pull-up requests 3 again, while a failed first
                    // page leaves the field at 1.
                    if (page > 1) {
                        MyRechargeApplyActivity.this.page--;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.my_recharge_apply_back, R.id.my_recharge_apply_tv1})
    public void onViewClicked(View view) {
        // Dispatches by view id because both bound views share this one handler.
        switch (view.getId()) {
            case R.id.my_recharge_apply_back:
                finish();
                break;
            case R.id.my_recharge_apply_tv1://提交申请
                Intent intent = new Intent(MyRechargeApplyActivity.this, RechargeApplyActivity.class);
                startActivity(intent);
                break;
        }
    }
}
