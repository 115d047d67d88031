/*
 * Hosts a two-page ViewPager linked to a TabLayout: the activity builds an index-aligned list of
 * titles and a list of fragments, hands the fragments to the inner adapter, and the adapter reads
 * the titles straight from the outer activity for the tab labels. Both lists must be filled before
 * the adapter is attached. The back image closes the screen, and the second text view opens
 * AddOilcardActivity.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralroto.refuel.R;

import java.util.ArrayList;
import java.util.List;

public class OilcardAdministrationActivity extends BaseActivity {

    @BindView(R.id.oilcard_administration_back)
    ImageView oilcardAdministrationBack;
    @BindView(R.id.oilcard_administration_tv)
    TextView oilcardAdministrationTv;
    @BindView(R.id.TabLayout)
    com.google.android.material.tabs.TabLayout TabLayout;
    @BindView(R.id.oilcard_administration_tv1)
    TextView oilcardAdministrationTv1;
    @BindView(R.id.oilcard_vp)
    ViewPager oilcardVp;


    private FragmentAdapter mFragmentAdapter;
    /**
     * Index i labels the fragment at index i of mFragmentList, and FragmentAdapter.getPageTitle
     * reads this list directly.
     */
    List<String> titles = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilcard_administration);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Moves the title below the status bar. For example, a status bar 72 pixels high gives a
        // topMargin of 122, since layout margins are in pixels.
        int height = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) oilcardAdministrationTv.getLayoutParams();
        params.topMargin = height + 50;
        oilcardAdministrationTv.setLayoutParams(params);


        // The order must match the fragment additions below, or tabs get the wrong labels.
        titles.add("油卡管理");
        titles.add("油卡详情");

        mFragmentList.add(new OilcardAdministrationFragment());
        mFragmentList.add(new OilcardDetailsFragment());

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        oilcardVp.setAdapter(mFragmentAdapter);
        // setupWithViewPager builds one tab per page from getCount and getPageTitle, so the
        // adapter has to be set first.
        TabLayout.setupWithViewPager(oilcardVp);
    }

    @OnClick({R.id.oilcard_administration_back, R.id.oilcard_administration_tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oilcard_administration_back:
                finish();
                break;
            case R.id.oilcard_administration_tv1:
                startActivity(new Intent(this, AddOilcardActivity.class));
                break;
        }
    }


    // 新建 FragmentAdapter
    public class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * The constructor replaces this empty list with the caller's own list, so the adapter and
         * the activity share one list.
         */
        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager supportFragmentManage, List<Fragment> fragmentList) {
            super(supportFragmentManage);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // This reads the outer activity's titles list, so it needs at least as many titles as
            // there are fragments, or it throws IndexOutOfBoundsException.
            return titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the ViewPager drop and re-add all pages on
            // notifyDataSetChanged instead of keeping them.
            return POSITION_NONE;
        }
    }
}
