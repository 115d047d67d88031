/*
 * Hosts the signed-in screen as a two-page ViewPager with a bottom tab bar, or sends the user back
 * to login when no token is stored. initView reads the token that LoginActivity saves in ACache.
 * With a token, it builds the home and me pages and ties page changes to changeTextColor, which
 * recolours the tabs. Tab taps in onViewClicked move the pager, and the resulting page change
 * updates the tab colours through the same listener.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Set to the most recently created instance in onCreate and never cleared in this class.
     */
    public static MainActivity mainActivity;

    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.home_view)
    View homeView;
    @BindView(R.id.recharge_view)
    View rechargeView;
    @BindView(R.id.me_view)
    View meView;
    @BindView(R.id.home_checked)
    ImageView homeChecked;
    @BindView(R.id.recharge_unchecked)
    ImageView rechargeUnchecked;
    @BindView(R.id.me_unchecked)
    ImageView meUnchecked;
    @BindView(R.id.home_tv)
    TextView homeTv;
    @BindView(R.id.recharge_tv)
    TextView rechargeTv;
    @BindView(R.id.main_me_tv)
    TextView meTv;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private Fragment homeFragment, meFragment, shoppingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mainActivity = this;
        initView();

    }

    private void initView() {
        ACache aCache = ACache.get(MainActivity.this);
        String token = aCache.getAsString("token");
        // A null token means no stored login, so this screen replaces itself with LoginActivity
        // and the pager never gets an adapter.
        if (token != null) {
            homeFragment = new HomeFragment();
            meFragment = new MeFragment();
            shoppingFragment = new ShoppingFragment();
            // Only these two fragments go into the list, so the pager has exactly two pages: 0 is
            // home and 1 is me, matching the indices used in onViewClicked and changeTextColor.
            mFragmentList.add(homeFragment);
            mFragmentList.add(meFragment);
            //实例化FragmentAdapter
            mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
            // A limit of 1 keeps the neighbour of the current page alive, so with two pages both
            // stay loaded.
            mainVp.setOffscreenPageLimit(1);
            //此方法用来显示Fragment上的内容
            mainVp.setAdapter(mFragmentAdapter);
            // This runs before the listener below is attached, so the starting tab colours come
            // from the layout rather than from changeTextColor.
            mainVp.setCurrentItem(0);

            mainVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Fires both for swipes and for setCurrentItem calls from the tab taps, which
                    // keeps the tab colours in step with the visible page.
                    changeTextColor(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @OnClick({R.id.home_view, R.id.recharge_view, R.id.me_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                // Moving to a different page fires onPageSelected, which recolours the tabs;
                // tapping the tab that is already shown changes nothing.
                mainVp.setCurrentItem(0);
                break;
            case R.id.recharge_view:
                break;
            case R.id.me_view:
                mainVp.setCurrentItem(1);
                break;
        }
    }

    /**
     * 改变底部菜单字体颜色
     */
    private void changeTextColor(int position) {
        // Highlights the selected tab in orange and greys the other one; positions other than 0
        // and 1 leave the colours unchanged.
        if (position == 0) {
            homeChecked.setImageResource(R.mipmap.home_checked);
            homeTv.setTextColor(Color.parseColor("#ffffa62c"));

            meUnchecked.setImageResource(R.mipmap.me_unchecked);
            meTv.setTextColor(Color.parseColor("#8A8A8A"));
        } else if (position == 1) {
            homeChecked.setImageResource(R.mipmap.home_unchecked);
            homeTv.setTextColor(Color.parseColor("#8A8A8A"));

            meUnchecked.setImageResource(R.mipmap.me_checked);
            meTv.setTextColor(Color.parseColor("#ffffa62c"));
        }
    }

    /**
     * Pager adapter over a list supplied by the caller; the constructor keeps the list it is
     * given, so the adapter shares mFragmentList with the activity.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragmentList = fragments;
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
            // POSITION_NONE tells the pager that every page may have moved, so after
            // notifyDataSetChanged it removes and re-adds each page instead of leaving them in
            // place.
            return POSITION_NONE;
        }
    }
}
