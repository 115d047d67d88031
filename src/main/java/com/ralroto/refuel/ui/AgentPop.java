/*
 * Shows a bottom popup that lists agents from the APPLY_LIST endpoint, one page at a time, and
 * lets the user pick one. onCreate first builds the views and shared objects in initView, then
 * requests page 1. Each load-more pull raises the page field and calls initData, whose callback
 * appends rows to the list the adapter also holds. A failed or rejected load lowers the page field
 * again, so the next pull retries the same page. Tapping a row writes that agent's name and phone
 * into ACache and dismisses the popup.
 */
package com.ralroto.refuel.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.AgentAdapter;
import com.ralroto.refuel.bean.AgentBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.OnItemClickListener;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentPop extends BottomPopupView {
    private LoadingDialog loadingDialog;
    /**
     * Page counter for load-more. It starts at 1, goes up before each request and goes back down
     * when that request fails, so after a failure it again names the last page that loaded.
     */
    private int page = 1;
    private RecyclerView dialogAgentRv;
    private SmartRefreshLayout dialogAgentSmartRefreshLayout;
    /**
     * The same list instance is handed to agentAdapter, so rows added here show up after
     * notifyDataSetChanged; this class only ever appends to it.
     */
    private List<AgentBean.DataBean> agentlist;
    private AgentAdapter agentAdapter;
    private Gson gson;
    private ACache aCache;

    public AgentPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run before initData, because it creates loadingDialog, gson, aCache and
        // the refresh layout that the request and its callbacks use.
        initView();
        initData(page);
    }

    /**
     * The parameter is the page being requested, and inside the callbacks it hides the field. So
     * "page > 1" tests the requested page, while AgentPop.this.page-- rolls back the shared
     * counter. For example, if a pull from 2 to 3 fails, the counter returns to 2 and the next
     * pull asks for page 3 again.
     */
    private void initData(int page) {
        loadingDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            HttpUtils.post(getContext(), Constant.APPLY_LIST, object, new TextCallBack() {
                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                    // Ends the footer's loading state so the user can pull again.
                    dialogAgentSmartRefreshLayout.finishLoadMore();
                    // Page 1 is never rolled back, so the counter stays at 1 or above.
                    if (page > 1) {
                        AgentPop.this.page--;
                    }
                }

                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();

                    AgentBean agentBean = gson.fromJson(response, AgentBean.class);
                    if (agentBean.getCode().equals("200")) {
                        List<AgentBean.DataBean> data = agentBean.getData();
                        // An empty page puts the footer into its no-more-data state, which stops
                        // further pulls. If page 1 itself is empty, the list simply stays blank.
                        if (data.isEmpty()) {
                            dialogAgentSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            dialogAgentSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Clears any no-more-data state left by an earlier empty page, so
                            // paging can continue.
                            dialogAgentSmartRefreshLayout.setNoMoreData(false);
                            agentlist.addAll(data);
                            agentAdapter.notifyDataSetChanged();
                            dialogAgentSmartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        // Session expired: send the user back to login
                        if (agentBean.getMessage().equals("请先登录")) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                            // Clears every ACache entry, including an agent pick stored earlier by
                            // this popup, before the popup closes.
                            aCache.clear();
                            dismiss();
                        } else {
                            Toast.makeText(getContext(), agentBean.getMessage(), Toast.LENGTH_LONG).show();
                            dialogAgentSmartRefreshLayout.finishLoadMore();
                            // Same rollback as in onFailure: only a page above 1 is undone.
                            if (page > 1) {
                                AgentPop.this.page--;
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
        dialogAgentRv = findViewById(R.id.dialog_agent_rv);
        dialogAgentSmartRefreshLayout = findViewById(R.id.dialog_agent_smartRefreshLayout);
        aCache = ACache.get(getContext());
        gson = new Gson();
        loadingDialog = new LoadingDialog(getContext());
        // Pull-to-refresh is off, so only load-more triggers requests after the first one.
        dialogAgentSmartRefreshLayout.setEnableRefresh(false);
        dialogAgentSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The field goes up before the request; initData rolls it back if that page fails.
                page++;
                initData(page);
            }
        });
        agentlist = new ArrayList<>();
        agentAdapter = new AgentAdapter(getContext(), agentlist);
        agentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                // The chosen agent is left in ACache, where ProxyRechargeActivity reads it when this
                // popup closes.
                aCache.put("agent_pick_name", agentlist.get(position).getName());
                // The position indexes agentlist, which holds every loaded page in order, so it
                // matches the row the adapter shows.
                aCache.put("agent_pick_tel", agentlist.get(position).getTel());
                dismiss();
            }
        });
        dialogAgentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogAgentRv.setAdapter(agentAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout whose views initView looks up; it must contain dialog_agent_rv and
        // dialog_agent_smartRefreshLayout.
        return R.layout.dialog_agent;
    }
}
