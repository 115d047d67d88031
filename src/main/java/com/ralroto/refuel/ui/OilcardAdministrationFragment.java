/*
 * Shows the user's oil cards as a paged list. Each resume posts the current page, 1 after any
 * pause, to Constant.OIL_LIST, and each load-more gesture posts the next page number; the parsed
 * entries are appended to the list the adapter displays. onPause empties the list, resets the page
 * to 1 and bumps the pause counter, and initData's callbacks compare that counter to drop answers
 * to requests sent before a pause. A failed or rejected request steps the page counter back so the
 * next load-more repeats it, and an empty first page swaps the list for the empty view.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.OilcardAdministrationAdapter;
import com.ralroto.refuel.bean.OilcardAdministrationBean;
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

public class OilcardAdministrationFragment extends Fragment {

    @BindView(R.id.oilcard_administration_rv)
    RecyclerView oilcardAdministrationRv;
    @BindView(R.id.oilcard_administration_smartRefreshLayout)
    SmartRefreshLayout oilcardAdministrationSmartRefreshLayout;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.oilcard_administration_empty_view)
    ConstraintLayout oilcardAdministrationEmptyView;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    /**
     * Last page requested; starts at 1 and every pause sets it back to 1.
     */
    private int page = 1;
    /** Counts the pauses, so that an answer to a request sent before the last pause is dropped. */
    private int pauses;
    private OilcardAdministrationAdapter oilcardAdministrationAdapter;
    private ArrayList<OilcardAdministrationBean.DataBean> oilcardlist;
    private Gson gson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oilcard_administration, container, false);
        // Binding has to come before initView, which configures the bound refresh layout and
        // recycler view.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onPause runs before onDestroyView, so the pause counter check in initData keeps a late
        // answer from reaching the view fields unbind has just nulled.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause this asks for page 1 again, since onPause reset page and emptied the list.
        initData(page);
    }

    @Override
    public void onPause() {
        super.onPause();
        oilcardlist.clear();
        page = 1;
        pauses++;
    }

    /**
     * Inside the callbacks, page is this parameter, the page this request asked for, while
     * OilcardAdministrationFragment.this.page is the field that load-more advances.
     */
    private void initData(int page) {
        JSONObject object = new JSONObject();
        final int pausesBefore = pauses;
        try {
            object.put("page", page);
            HttpUtils.post(getContext(), Constant.OIL_LIST, object, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    // Sent before a pause: onPause emptied the list and the resume asks for page 1
                    // again.
                    if (pausesBefore != pauses) {
                        return;
                    }
                    OilcardAdministrationBean oilcardAdministrationBean = gson.fromJson(response, OilcardAdministrationBean.class);
                    // The code is compared as a string, and any value other than "200" is treated
                    // as a rejection whose message is shown to the user.
                    if (oilcardAdministrationBean.getCode().equals("200")) {
                        List<OilcardAdministrationBean.DataBean> data = oilcardAdministrationBean.getData();
                        // An empty page 1 means there are no cards at all, while an empty later
                        // page ends paging; for example, an empty page 3 after two full pages
                        // keeps those entries shown and stops further load-more.
                        if (data.isEmpty()){
                            if (page == 1){
                                oilcardAdministrationSmartRefreshLayout.setVisibility(View.GONE);
                                oilcardAdministrationEmptyView.setVisibility(View.VISIBLE);
                            }else {
                                oilcardAdministrationSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }else {
                            oilcardAdministrationEmptyView.setVisibility(View.GONE);
                            oilcardAdministrationSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Re-enables load-more in case an earlier empty page switched it off.
                            oilcardAdministrationSmartRefreshLayout.setNoMoreData(false);
                            oilcardlist.addAll(data);
                            oilcardAdministrationAdapter.notifyDataSetChanged();
                            oilcardAdministrationSmartRefreshLayout.finishLoadMore();
                        }
                    }else {
                        Toast.makeText(getContext(),oilcardAdministrationBean.getMessage(),Toast.LENGTH_LONG).show();
                        // finishLoadMore is called on each outcome so the loading footer does not
                        // stay visible.
                        oilcardAdministrationSmartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            // Steps the field back; for example, a rejected page 3 leaves the
                            // field at 2, so the next load-more requests page 3 again.
                            OilcardAdministrationFragment.this.page--;
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    if (pausesBefore != pauses) {
                        return;
                    }
                    oilcardAdministrationSmartRefreshLayout.finishLoadMore();
                    // The next load-more asks for the page that failed again.
                    if (page > 1) {
                        OilcardAdministrationFragment.this.page--;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        gson = new Gson();
        // Pull-to-refresh is off, so new data comes only from resume and load-more.
        oilcardAdministrationSmartRefreshLayout.setEnableRefresh(false);
        oilcardAdministrationSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request and stepped back if it fails.
                page++;
                initData(page);
            }
        });
        oilcardlist = new ArrayList<>();
        // The list handed to the adapter is the one that initData appends to before
        // notifyDataSetChanged and that onPause clears.
        oilcardAdministrationAdapter = new OilcardAdministrationAdapter(getContext(),oilcardlist);
        oilcardAdministrationRv.setLayoutManager(new LinearLayoutManager(getContext()));
        oilcardAdministrationRv.setAdapter(oilcardAdministrationAdapter);
    }
}
