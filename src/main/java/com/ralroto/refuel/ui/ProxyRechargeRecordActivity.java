/*
 * Shows the agent recharge records one page at a time. onCreate binds the views, and initView sets
 * up the title offset, the loading dialog, a load-more-only refresh layout and an adapter over a
 * shared list; then page 1 is requested. Each load-more raises page and requests it. A non-empty
 * reply is appended to the list. An empty one either shows the empty view (page 1) or ends paging,
 * and a failed or non-200 reply steps page back.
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
import com.ralroto.refuel.adapter.ProxyRechargeAdapter;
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

public class ProxyRechargeRecordActivity extends BaseActivity {

	@BindView(R.id.proxy_recharge_record_back)
	ImageView proxyRechargeRecordBack;
	@BindView(R.id.proxy_recharge_record_tv)
	TextView proxyRechargeRecordTv;
	@BindView(R.id.proxy_recharge_record_rv)
	RecyclerView proxyRechargeRecordRv;
	@BindView(R.id.proxy_recharge_record_smartRefreshLayout)
	SmartRefreshLayout proxyRechargeRecordSmartRefreshLayout;
	@BindView(R.id.empty_box)
	ImageView emptyBox;
	@BindView(R.id.proxy_recharge_record_empty_view)
	ConstraintLayout proxyRechargeRecordEmptyView;

	private ProxyRechargeAdapter proxyRechargeAdapter;
	/**
	 * Shared with the adapter and only ever appended to, so rows from every loaded page stay in
	 * order.
	 */
	private ArrayList<MyRechargeBean.DataBean> proxyRechargelist;
	private Gson gson;
	private LoadingDialog loadingDialog;
	/**
	 * Number of the last page asked for; it rises before each load-more and falls back after a
	 * failure, so if page 3 fails it drops to 2 and the next pull asks for 3 again.
	 */
	private int page=1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_proxy_recharge_record);
		ButterKnife.bind(this);
		initView();
		// Called after initView, which creates the loading dialog and the adapter this request
		// uses.
		initData(page);
	}

	private void initView( ) {
		int statusBarHeight = BaseActivity.getStatusBarHeight(this);
		ConstraintLayout.LayoutParams layoutParams =
				(ConstraintLayout.LayoutParams) proxyRechargeRecordTv.getLayoutParams();
		layoutParams.topMargin=statusBarHeight+50;
		proxyRechargeRecordTv.setLayoutParams(layoutParams);
		loadingDialog = new LoadingDialog(this);
		gson = new Gson();

		// Pull-down refresh is off, so loading more pages is the only way to fetch again.
		proxyRechargeRecordSmartRefreshLayout.setEnableRefresh(false);
		proxyRechargeRecordSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				page++;
				initData(page);
			}
		});

		proxyRechargelist = new ArrayList<>();
		proxyRechargeAdapter = new ProxyRechargeAdapter(ProxyRechargeRecordActivity.this,
				proxyRechargelist);
		proxyRechargeRecordRv.setLayoutManager(new LinearLayoutManager(ProxyRechargeRecordActivity.this));
		proxyRechargeRecordRv.setAdapter(proxyRechargeAdapter);
	}

	/**
	 * The parameter shadows the field: the callbacks test the requested page but step back the
	 * field through ProxyRechargeRecordActivity.this.
	 */
	private void initData(int page) {
		loadingDialog.show();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("page",page);
			HttpUtils.post(this, Constant.DAILI_CHONGZHI, jsonObject,
					new TextCallBack() {
						@Override
						protected void onFailure(ResponseException e) {
							loadingDialog.dismiss();
							proxyRechargeRecordSmartRefreshLayout.finishLoadMore();
							// A failed first page leaves page at 1, so it never drops to 0.
							if (page > 1) {
								ProxyRechargeRecordActivity.this.page--;
							}
						}

						@Override
						protected void onSuccess(String s) {
							loadingDialog.dismiss();
							MyRechargeBean myRechargeBean = gson.fromJson(s, MyRechargeBean.class);
							if (myRechargeBean.getCode().equals("200")){
								List<MyRechargeBean.DataBean> data = myRechargeBean.getData();
								if (data.isEmpty()){
									// An empty page 1 means there are no records at all, so the
									// list is hidden and the empty view is shown.
									if (page==1){
										proxyRechargeRecordSmartRefreshLayout.setVisibility(View.GONE);
										proxyRechargeRecordEmptyView.setVisibility(View.VISIBLE);
									}else {
										proxyRechargeRecordSmartRefreshLayout.finishLoadMoreWithNoMoreData();
									}
								}else {
									proxyRechargeRecordSmartRefreshLayout.setVisibility(View.VISIBLE);
									// Clears any earlier no-more-data state, so load-more works
									// again after new rows arrive.
									proxyRechargeRecordSmartRefreshLayout.setNoMoreData(false);
									proxyRechargelist.addAll(data);
									proxyRechargeAdapter.notifyDataSetChanged();
									proxyRechargeRecordSmartRefreshLayout.finishLoadMore();
								}
							}else {
								Toast.makeText(ProxyRechargeRecordActivity.this,myRechargeBean.getMessage(),
										Toast.LENGTH_LONG).show();
								proxyRechargeRecordSmartRefreshLayout.finishLoadMore();
								if (page > 1) {
									ProxyRechargeRecordActivity.this.page--;
								}
							}
						}
					});
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@OnClick(R.id.proxy_recharge_record_back)
	public void onViewClicked() {
		finish();
	}
}
