/*
 * Shows records page by page in a RecyclerView inside a SmartRefreshLayout on which only load-more
 * is enabled. Each resume posts the current page number, 1 after any pause, and Gson parses the
 * reply; the rows are appended to a list that the adapter shares. An empty first page swaps in the
 * empty view, an empty later page marks the end of the data, and a failed page rolls the page
 * counter back so the next load-more asks for it again. onPause empties the list, resets the page
 * to 1 and counts the pause, so replies to requests sent before it are dropped.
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
import com.ralroto.refuel.adapter.OilcardDetailsAdapter;
import com.ralroto.refuel.bean.OilcardDetailBean;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OilcardDetailsFragment extends Fragment {


    @BindView(R.id.oilcard_details_rv)
    RecyclerView oilcardDetailsRv;
    @BindView(R.id.oilcard_details_smartRefreshLayout)
    SmartRefreshLayout oilcardDetailsSmartRefreshLayout;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.oilcard_details_empty_view)
    ConstraintLayout oilcardDetailsEmptyView;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    /**
     * The adapter holds this same instance, so it must be changed in place, never replaced.
     */
    private ArrayList<OilcardDetailBean.DataBean> oilcarddetaillist;
    private OilcardDetailsAdapter oilcardDetailsAdapter;
    /**
     * The next page to request, counted from 1; it is raised before each load-more and lowered
     * again when that page fails.
     */
    private int page = 1;
    /** Counts the pauses, so that an answer to a request sent before the last pause is dropped. */
    private int pauses;
    private Gson gson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_oilcard_details, container, false);
        // Binding must come before initView, which uses the bound RecyclerView and refresh layout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for page 1 on the first resume and after every pause, since onPause resets page.
        initData(page);
    }

    @Override
    public void onPause() {
        super.onPause();
        oilcarddetaillist.clear();
        page = 1;
        pauses++;
    }

    /**
     * The parameter shadows the page field: page tests the page that was requested, and the field
     * is changed through OilcardDetailsFragment.this.page.
     */
    private void initData(final int page) {
        JSONObject jsonObject = new JSONObject();
        // The pause count at send time, compared with the current count in both callbacks.
        final int pausesBefore = pauses;
        try {
            jsonObject.put("page", page);
            HttpUtils.post(getContext(), Constant.OIL_DETAIL, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String text) {
                    // Sent before a pause: onPause emptied the list and the resume asks for page 1
                    // again.
                    if (pausesBefore != pauses) {
                        return;
                    }
                    OilcardDetailBean oilcardDetailBean = gson.fromJson(text, OilcardDetailBean.class);
                    if (oilcardDetailBean.getCode().equals("200")) {
                        List<OilcardDetailBean.DataBean> data = oilcardDetailBean.getData();
                        // Page 1 empty means there are no records at all; a later page that is
                        // empty only means the end of the list was reached.
                        if (data.isEmpty()) {
                            if (page == 1) {
                                oilcardDetailsSmartRefreshLayout.setVisibility(View.GONE);
                                oilcardDetailsEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                oilcardDetailsSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            oilcardDetailsEmptyView.setVisibility(View.GONE);
                            oilcardDetailsSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Clears an earlier no-more-data state, so load-more works again after
                            // the list was refilled.
                            oilcardDetailsSmartRefreshLayout.setNoMoreData(false);
                            // Appends rows; for example, page 2 with 10 rows after a page 1 with
                            // 10 rows gives 20 rows in the list.
                            oilcarddetaillist.addAll(data);
                            oilcardDetailsAdapter.notifyDataSetChanged();
                            oilcardDetailsSmartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        Toast.makeText(getContext(), oilcardDetailBean.getMessage(), Toast.LENGTH_LONG).show();
                        oilcardDetailsSmartRefreshLayout.finishLoadMore();
                        // Rolls back a failed page: if load-more raised page to 3 and the code is
                        // not "200", page returns to 2 and the next load-more asks for 3 again.
                        if (page > 1) {
                            OilcardDetailsFragment.this.page--;
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException exception) {
                    if (pausesBefore != pauses) {
                        return;
                    }
                    oilcardDetailsSmartRefreshLayout.finishLoadMore();
                    // The next load-more asks for the page that failed again.
                    if (page > 1) {
                        OilcardDetailsFragment.this.page--;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        gson = new Gson();
        // Pull-to-refresh is off; new data arrives only through load-more or a resume.
        oilcardDetailsSmartRefreshLayout.setEnableRefresh(false);
        oilcardDetailsSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before sending; the callbacks lower it again when that page fails.
                page += 1;
                initData(page);
            }
        });
        oilcarddetaillist = new ArrayList<>();
        // The adapter gets the very list that initData appends to and onPause clears.
        oilcardDetailsAdapter = new OilcardDetailsAdapter(getContext(), oilcarddetaillist);
        oilcardDetailsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        oilcardDetailsRv.setAdapter(oilcardDetailsAdapter);
    }


}
