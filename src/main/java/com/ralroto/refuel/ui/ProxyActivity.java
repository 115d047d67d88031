/*
 * Shows a screen whose single ViewPager page is chosen by a server reply. onCreate binds the
 * views, then initView builds the loading dialog, both candidate fragments and an empty list, and
 * moves the title below the status bar. initData has to run after that because it uses those
 * objects. It posts an empty JSON body to the menu endpoint. On a "200" code it adds one fragment
 * to the list, picked by the data's is_hidden field, then wraps the list in FragmentAdapter and
 * sets it on the pager. The back button finishes the activity.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyActivity extends BaseActivity {

    @BindView(R.id.proxy_back)
    ImageView proxyBack;
    @BindView(R.id.proxy_tv)
    TextView proxyTv;
    @BindView(R.id.proxy_tv1)
    TextView proxyTv1;
    @BindView(R.id.proxy_vp)
    ViewPager proxyVp;
    /**
     * Shown at the start of initData and dismissed in both the success and the failure callback.
     */
    private LoadingDialog loadingDialog;
    private ProxyFragment proxyFragment;
    private ProxyFragment2 proxyFragment2;
    /**
     * Filled only by the success callback, with exactly one fragment, and then handed to
     * FragmentAdapter as the same list object.
     */
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        fragmentList = new ArrayList<>();
        proxyFragment = new ProxyFragment();
        proxyFragment2 = new ProxyFragment2();

        int statusBarHeight = BaseActivity.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) proxyTv.getLayoutParams();
        // LayoutParams margins are in pixels, so a 72 px status bar gives a top margin of 122 px;
        // the 50 is added as pixels, not dp.
        layoutParams.topMargin = statusBarHeight + 50;
        proxyTv.setLayoutParams(layoutParams);
    }

    private void initData() {
        loadingDialog.show();
        JSONObject jsonObject=new JSONObject();
        try {
            HttpUtils.post(this, Constant.MENU, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        if("200".equals(jsonObject.getString("code"))){

                            // A value of "3" selects ProxyFragment2 and any other value selects
                            // ProxyFragment. A missing data object or is_hidden key throws
                            // JSONException, which the catch below only logs, so the pager gets no
                            // adapter.
                            if(jsonObject.getJSONObject("data").getString("is_hidden").equals("3")){
                             fragmentList.add(proxyFragment2);
                            }else{
                                fragmentList.add(proxyFragment);
                            }

                            FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
                            proxyVp.setAdapter(adapter);
                        }else{
                            // Any other code shows the server's message as a toast and sets no
                            // adapter.
                            Toast.makeText(ProxyActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @OnClick(R.id.proxy_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * Adapts the given list to the pager: the page count is the list size, and page i is list
     * element i.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every current page as gone whenever the data set
            // is reported changed, so it rebuilds the pages instead of keeping the old ones.
            return POSITION_NONE;
        }
    }
}
