/*
 * Shows the home screen of a fuel-station finder: a banner carousel, a scrolling notice marquee,
 * four filter pop-ups, a region picker and a paged station list. onCreateView binds the views and
 * runs initView, which reads the cached token, registers on EventBus, checks permissions and wires
 * the list. Location then arrives as a WeiZhiBean event and triggers the first list request. Every
 * filter change resets page to 1, clears stationlists and calls initData, which posts the current
 * longitude, latitude, km, oilid, station type, sort mode and region. Each reply appends to
 * stationlists, and replies from superseded requests are dropped by comparing a request sequence
 * number.
 */
package com.ralroto.refuel.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.StationAdapter;
import com.ralroto.refuel.baidu.BDLocationUtils;
import com.ralroto.refuel.bean.BannerBean;
import com.ralroto.refuel.bean.LampBean;
import com.ralroto.refuel.bean.StationListsBean;
import com.ralroto.refuel.bean.WeiZhiBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.GPSUtil;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.OnItemGunListener;
import com.ralroto.refuel.utils.PackageUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.BrandDialog;
import com.ralroto.refuel.view.ComprehensiveDialog;
import com.ralroto.refuel.view.DistanceDialog;
import com.ralroto.refuel.view.LoadingDialog;
import com.ralroto.refuel.view.MyLinearLayoutManager;
import com.ralroto.refuel.view.OilDialog;
import com.ralroto.refuel.view.VerticalMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import update.UpdateAppUtils;

public class HomeFragment extends Fragment {

    private static final String TAG = "HomeFragment";
    @BindView(R.id.home_banner)
    MZBannerView homeBanner;
    @BindView(R.id.home_tv1)
    TextView homeTv1;
    @BindView(R.id.home_tv2)
    TextView homeTv2;
    @BindView(R.id.home_tv3)
    TextView homeTv3;
    @BindView(R.id.home_tv4)
    TextView homeTv4;
    @BindView(R.id.home_tv5)
    TextView homeTv5;
    @BindView(R.id.home_rv)
    RecyclerView homeRv;
    @BindView(R.id.home_smartRefreshLayout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.home_empty_view)
    ConstraintLayout homeEmptyView;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.gettop)
    ImageView getTop;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.horn)
    ImageView horn;
    @BindView(R.id.fragment_home_ll3)
    LinearLayout fragmentHomeLl3;
    @BindView(R.id.fragment_home_ll2)
    LinearLayout fragmentHomeLl2;
    @BindView(R.id.fragment_home_ll4)
    LinearLayout fragmentHomeLl4;
    @BindView(R.id.fragment_home_ll5)
    LinearLayout fragmentHomeLl5;
    @BindView(R.id.fragment_home_ll6)
    LinearLayout fragmentHomeLl6;
    @BindView(R.id.fragment_home2_tv)
    TextView fragmentHome2Tv;
    @BindView(R.id.fragment_home_ll)
    LinearLayout fragmentHomeLl;
    @BindView(R.id.drop_down1)
    ImageView dropDown1;
    @BindView(R.id.drop_down2)
    ImageView dropDown2;
    @BindView(R.id.drop_down3)
    ImageView dropDown3;
    @BindView(R.id.drop_down4)
    ImageView dropDown4;
    Unbinder unbinder;
    /**
     * Absolute image URLs for the carousel; the page indicator in onPageSelected also uses its
     * size as the page count.
     */
    ArrayList<String> bannerlist = new ArrayList<>();
    @BindView(R.id.VerticalMarqueeView)
    VerticalMarqueeView VerticalMarqueeView;
    /**
     * Collects the entries of permit that are not yet granted, so only those are requested.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Marquee lines built from the notice reply; cleared and refilled on each successful reply.
     */
    List<String> info = new ArrayList<>();
    /**
     * Two location permissions and external storage; checkPermissions and
     * onRequestPermissionsResult read this array, the latter by index 0 only.
     */
    private String[] permit = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private LoadingDialog loadingDialog;
    private Gson gson;
    private ACache aCache;
    private String token;
    private StationAdapter stationAdapter;
    /**
     * Backing list shared with stationAdapter; it is mutated in place and the adapter is then
     * notified, so it must never be replaced after the adapter is built.
     */
    private ArrayList<StationListsBean.DataBean> stationlists;
    /**
     * One-based page of the station list; refresh and every filter change reset it to 1, load-more
     * increments it, and failures step it back.
     */
    private int page = 1;
    // 最近一次列表请求的序号：旧请求的回复不再加进列表
    private int lastRequest;
    /**
     * Brand filter sent as station_type; 0 means all brands and 1 to 4 follow the brand pop-up
     * choices.
     */
    private int station_type = 0;
    /**
     * Search radius in km sent with each request; the distance pop-up sets it to 10, 15, 20, 30 or
     * 50.
     */
    private int km = 30;
    /**
     * Fuel grade sent as oilid; the oil pop-up maps its choices 1 to 4 onto 92, 95, 0 and 98.
     */
    private int oilid = 92;
    /**
     * Sort mode sent as comprehensive: 1 after the distance-first choice, 2 after the price-first
     * choice.
     */
    private int comprehensive = 1;
    private double longitude;
    private double latitude;
    /**
     * Region filter fields; an empty string sends no restriction for that level, as set when the
     * picker's all entry is chosen.
     */
    private String Province = "";
    private String City = "";
    private String District = "";
    CityPickerView mCityPickerView = new CityPickerView();
    private OilDialog oilDialog;
    private BrandDialog brandDialog;
    private DistanceDialog distanceDialog;
    private ComprehensiveDialog comprehensiveDialog;

    /**
     * Binding must come before initView, because initView uses the bound views. initView must also
     * run before initBanner and initLamp, since it creates loadingDialog, gson and the token those
     * requests use.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home2, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initBanner();
        initLamp();
        return view;
    }

    /**
     * Posts the token to the notice endpoint and turns each returned record into one marquee line
     * with its tel, total_money and game_money values. For example, values 138, 200 and 5 produce
     * a line with those three numbers in that order.
     */
    private void initLamp() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            HttpUtils.post(getContext(), Constant.NOTICE, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String body) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(body);
                        String code1 = jsonObject1.getString("code");
                        // Only a code of "200" fills the marquee; any other code shows the
                        // server's message as a toast and leaves the previous lines on screen.
                        if ("200".equals(code1)) {
                            LampBean lampBean = gson.fromJson(body, LampBean.class);
                            List<LampBean.DataBean> data = lampBean.getData();
                            info.clear();
                            for (LampBean.DataBean datum : data) {
                                info.add("车主" + datum.getTel() + "，加油" + datum.getTotal_money() + "元，节省了" + datum.getGame_money() + "元");
                            }
                            VerticalMarqueeView.startWithList(info);
                        } else {
                            String message1 = jsonObject1.getString("message");
                            Toast.makeText(getContext(), message1, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the installed version name to the update endpoint and opens the update pop-up only
     * when the server reports a higher number. It is called only after location permission is
     * granted.
     */
    private void checkUpdata() {
        UpdateAppUtils.getInstance().deleteInstalledApk(); //主动检查更新的时候，先删除上次下载的apk，节省存储空间
        String versionName = PackageUtils.getVersionName(getContext());
        Log.d(TAG, "versionName=" + versionName);
        // The version name is parsed as a double, so it must be a plain number such as "1.2";
        // otherwise parseDouble throws before any request is sent.
        Double app_version = Double.parseDouble(versionName);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", versionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.post(getContext(), Constant.UPDATES, jsonObject, new TextCallBack() {
            @Override
            protected void onSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        String newversion = jsonObject.getJSONObject("data").getString("version");
                        Double version = Double.parseDouble(newversion);
                        // Numeric comparison: with an app at 1.2, a server version of 1.3 gives
                        // 1.3 > 1.2 and shows the pop-up titled with V1.3, while 1.2 or lower
                        // shows nothing.
                        if (version > app_version) {
                            String downLoadUrl = jsonObject.getJSONObject("data").getString("url");
                            String content = jsonObject.getJSONObject("data").getString("text");
                            String title = "发现新版本V" + version;
                            upDataApp(downLoadUrl, title, content);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(ResponseException e) {

            }
        });
    }

    /**
     * Builds the station-list request from all current filter fields and the current page. A
     * successful reply either appends to stationlists or switches to the empty view. A failure
     * rolls page back so that the next load-more asks for the same page again.
     */
    private void initData() {
        // Exact zero for both coordinates means no location event has arrived yet, so no request
        // is sent and only a toast is shown.
        if (latitude == 0 && longitude == 0) {
            Toast.makeText(getContext(), "位置信息获取异常", Toast.LENGTH_LONG).show();
        } else {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("longitude", longitude);
                jsonObject.put("latitude", latitude);
                jsonObject.put("km", km);
                jsonObject.put("oilid", oilid);
                jsonObject.put("page", page);
                jsonObject.put("comprehensive", comprehensive);
                jsonObject.put("station_type", station_type);
                jsonObject.put("provinceName", Province);
                jsonObject.put("cityName", City);
                jsonObject.put("district", District);
                // Each request takes the next sequence number and the callbacks capture it. If a
                // refresh sends request 3 and a filter change then sends request 4, the late reply
                // to 3 sees 3 != 4 and is ignored, so stale stations are never mixed into the new
                // list.
                int sent = ++lastRequest;
                HttpUtils.post(getContext(), Constant.INDEX_LISTS, jsonObject, new TextCallBack() {
                    @Override
                    protected void onSuccess(String body) {
                        if (sent != lastRequest) {
                            return;
                        }
                        StationListsBean stationListsBean = gson.fromJson(body, StationListsBean.class);
                        // 刷新完成
                        homeSmartRefreshLayout.finishRefresh();
                        // Any code other than "200" shows the server message, ends the load-more
                        // spinner and undoes the page increment.
                        if (stationListsBean.getCode().equals("200")) {
                            // 上拉加载
                            List<StationListsBean.DataBean> data = stationListsBean.getData();
                            // An empty page 1 means no station matches, so the list is swapped for
                            // the empty view. An empty later page only marks the end, so load-more
                            // stops asking.
                            if (data.isEmpty()) {
                                if (page == 1) {
                                    homeSmartRefreshLayout.setVisibility(View.GONE);
                                    homeEmptyView.setVisibility(View.VISIBLE);
                                } else {
                                    //没有更多数据的情况下
                                    homeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // Both views are restored here because an earlier empty page 1 may
                                // have hidden the list.
                                homeEmptyView.setVisibility(View.GONE);
                                homeSmartRefreshLayout.setVisibility(View.VISIBLE);
                                //重置没有更多数据状态，开启上拉加载
                                homeSmartRefreshLayout.setNoMoreData(false);
                                stationlists.addAll(data);
                                //更新数据
                                stationAdapter.notifyDataSetChanged();
                                // 正常加载
                                homeSmartRefreshLayout.finishLoadMore();
                            }
                        } else {
                            Toast.makeText(getContext(), stationListsBean.getMessage(), Toast.LENGTH_LONG).show();
                            homeSmartRefreshLayout.finishLoadMore();
                            // Step back only above page 1. Example: on page 2, load-more makes it
                            // 3; if that fails, page returns to 2 and the next pull asks for 3
                            // again.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }

                    @Override
                    protected void onFailure(ResponseException error) {
                        // Failures of superseded requests are also ignored, so they cannot end the
                        // spinners or change page for the newer request.
                        if (sent != lastRequest) {
                            return;
                        }
                        homeSmartRefreshLayout.finishRefresh();
                        homeSmartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the loading dialog, posts the token to the banner endpoint and, on code "200",
     * rebuilds bannerlist by prefixing each returned path with Constant.REALM. The carousel then
     * starts with BannerViewHolder pages. The dialog is dismissed on both success and failure.
     */
    private void initBanner() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            HttpUtils.post(getContext(), Constant.BANNER, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String body) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(body);
                        String code1 = jsonObject1.getString("code");
                        if ("200".equals(code1)) {
                            BannerBean bannerBean = gson.fromJson(body, BannerBean.class);
                            List<BannerBean.DataBean> data = bannerBean.getData();
                            bannerlist.clear();
                            for (BannerBean.DataBean datum : data) {
                                bannerlist.add(Constant.REALM + datum.getPath());
                            }
                            //绑定数据 注意泛型 要和BannerViewHolder的泛型一致
                            homeBanner.setPages(bannerlist, () -> new BannerViewHolder());
                            homeBanner.start();
                        } else {
                            String message1 = jsonObject1.getString("message");
                            Toast.makeText(getContext(), message1, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException error) {
                    loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up everything that does not need the server: EventBus registration, shared helpers, the
     * cached token, the permission check, carousel and list listeners, the adapter with its
     * navigation menu, and the back-to-top button.
     */
    private void initView() {
        mCityPickerView.init(getContext());
        BaseActivity.getStatusBarHeight(getContext());
        // Registration lets getEventBusData receive the location event; that handler unregisters
        // after the first event.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(getContext());
        gson = new Gson();
        aCache = ACache.get(getContext());
        // The token is read from ACache before initBanner and initLamp post it; a missing entry
        // leaves it null.
        token = aCache.getAsString("token");
        // This may start location and the update check at once if all permissions are already
        // held; otherwise it waits for onRequestPermissionsResult.
        checkPermissions();
        //轮播
        homeBanner.setIndicatorVisible(false);

        homeBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                homeTv1.setVisibility(View.VISIBLE);
                // The indicator is one-based: position 0 of three banners shows "1/3".
                homeTv1.setText(position + 1 + "/" + bannerlist.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Pull-to-refresh clears the shared list and notifies the adapter before requesting page
        // 1, so the old rows vanish at once.
        homeSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            stationlists.clear();
            stationAdapter.notifyDataSetChanged();
            initData();
        });
        // Load-more raises page before the request; initData's failure paths undo this rise.
        homeSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData();
        });
        // The list and adapter are created after the listeners are attached but before any request
        // can finish, because data only arrives after a location event.
        stationlists = new ArrayList<>();
        stationAdapter = new StationAdapter(getContext(), stationlists);
        homeRv.setLayoutManager(new MyLinearLayoutManager(getContext()));
        homeRv.setAdapter(stationAdapter);
        // Tapping a station's navigation item offers two map apps. The station's coordinates are
        // passed in a URI the chosen app understands, with a datum conversion for some company
        // types.
        stationAdapter.setOnItemGunListener(new OnItemGunListener() {
            @Override
            public void onItemClick(int position, String companyType, String stationLat, String stationLon) {
                BottomMenu.show((AppCompatActivity) getContext(), new String[]{"百度地图", "高德地图"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int which) {
                        if (which == 0) {
                            if (isPackageInstalled("com.baidu.BaiduMap")) {
                                Double lat = Double.parseDouble(stationLat);
                                Double lon = Double.parseDouble(stationLon);
                                // For companyType "3" the coordinates are converted from GCJ-02 to
                                // BD-09 before being put into the baidumap geocoder URI; other
                                // types are passed as received.
                                if ("3".equals(companyType)) {
                                    double[] doubles = GPSUtil.gcj02_To_Bd09(lat, lon);
                                    String url = "baidumap://map/geocoder?location=" + doubles[0] + "," + doubles[1];
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                } else {
                                    String url = "baidumap://map/geocoder?location=" + stationLat + "," + stationLon;
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                }

                            } else {
                                Toast.makeText(getContext(), "未安装百度地图请先下载", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if (isPackageInstalled("com.autonavi.minimap")) {
                                Double lat = Double.parseDouble(stationLat);
                                Double lon = Double.parseDouble(stationLon);
                                // For companyType "1" the coordinates are converted from BD-09 to
                                // GCJ-02 for the androidamap route URI; other types are passed
                                // unchanged. The route has an empty start, so the map app's own
                                // position is used as the origin.
                                if ("1".equals(companyType)) {
                                    double[] doubles = GPSUtil.bd09_To_Gcj02(lat, lon);
                                    String url = "androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + doubles[0] + "&dlon=" + doubles[1] + "&dname=目的地&dev=0&t=2";
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                } else {
                                    String url = "androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + stationLat + "&dlon=" + stationLon + "&dname=目的地&dev=0&t=2";
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                }

                            } else {
                                Toast.makeText(getContext(), "未安装高德地图请先下载", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
            }

        });

        homeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The button shows whenever the first visible row is not row 0 and hides again
                // once row 0 is back at the top; this is checked on each scroll-state change.
                LinearLayoutManager layoutManager = (LinearLayoutManager) homeRv.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position != 0) {
                    getTop.setVisibility(View.VISIBLE);
                } else {
                    getTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds every permit entry that is not granted to mPermissionList and requests them under code
     * 1. If none is missing, location and the update check start right away.
     */
    private void checkPermissions() {
        for (int i = 0; i < permit.length; i++) {
            int result = ContextCompat.checkSelfPermission(getContext(), permit[i]);
            if (result != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permit[i]);
            }
        }
        if (mPermissionList.isEmpty()) {
            startLocation();
            checkUpdata();
        } else {//请求权限方法
            String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
            requestPermissions(permissions, 1);
        }

    }

    /**
     * Code 1 matches the request in checkPermissions. Only permit[0], coarse location, decides
     * whether location and the update check start; the other results in grantResults are not read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(getContext(), permit[0]) == PackageManager.PERMISSION_GRANTED) {
                startLocation();
                checkUpdata();
            } else {
                Toast.makeText(getContext(), "你拒绝了权限申请，可能无法定位，后续无法更新哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * One handler for the region row, the four filter rows and the back-to-top button; each filter
     * row anchors its pop-up at the tapped view.
     */
    @OnClick({R.id.fragment_home_ll, R.id.fragment_home_ll3, R.id.fragment_home_ll4, R.id.fragment_home_ll5, R.id.fragment_home_ll6, R.id.gettop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_home_ll:
                wheel();
                break;
            case R.id.fragment_home_ll3://品牌
                showBrandView(view);
                break;
            case R.id.fragment_home_ll4://距离
                showDistanceView(view);
                break;
            case R.id.fragment_home_ll5://油号
                showOilView(view);
                break;
            case R.id.fragment_home_ll6://排序
                showComprehensiveView(view);
                break;
            case R.id.gettop:
                // The app bar's collapse is held by its CoordinatorLayout behavior, so the offset
                // is reset there; scrolling the list alone would leave the bar collapsed.
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) AppBarLayout.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                    // Nothing happens while the offset is already 0, that is, while the app bar is
                    // fully expanded.
                    if (topAndBottomOffset != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                        homeRv.scrollToPosition(0);
                        getTop.setVisibility(View.GONE);
                    }
                }

                break;
        }
    }


    /**
     * Receives the location on an EventBus background thread. It stores and caches the
     * coordinates, then posts to the main thread to set the region label and load the first page.
     * It unregisters at the end, so only the first location event is handled.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void getEventBusData(WeiZhiBean weiZhiBean) {
        latitude = weiZhiBean.getLatitude();
        longitude = weiZhiBean.getLongitude();
        String province = weiZhiBean.getProvince();
        String city = weiZhiBean.getCity();
        String district = weiZhiBean.getDistrict();
        Log.e(TAG, "latitude=" + latitude);
        Log.e(TAG, "longitude=" + longitude);
        // Coordinates are cached as strings under "latitude" and "longitude" for other readers of
        // ACache.
        aCache.put("latitude", latitude + "");
        aCache.put("longitude", longitude + "");
        //在子线程中执行收到获取位置
        fragmentHome2Tv.post(() -> {//需要在主线程中执行的代码
            // When province and city are equal, the city is left out. For example, province "A",
            // city "A", district "B" shows "A B" instead of "A A B"; a null part falls through to
            // the three-part label.
            if (province != null && city != null && district != null && province.equals(city)) {
                fragmentHome2Tv.setText(province + " " + district);
            } else {
                fragmentHome2Tv.setText(province + " " + city + " " + district);
            }
            // initData runs inside the posted block so it reads the coordinates on the main thread
            // after they were assigned above.
            initData();
        });

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView registers again for the new view
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Creates the location helper, configures it through doLocation and starts its client. The
     * resulting position reaches this fragment only through the EventBus event.
     */
    public void startLocation() {
        //开始定位
        BDLocationUtils locationUtils = new BDLocationUtils(getContext());
        locationUtils.doLocation();
        locationUtils.mLocationClient.start();
    }

    //检查更新
    public void upDataApp(String downLoadUrl, String title, String content) {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);//是否需要检查WiFi
        updateConfig.setNeedCheckMd5(true);//是否需要校验MD5
        updateConfig.setNotifyImgRes(R.mipmap.logo);//通知的图片
        UiConfig uiConfig = new UiConfig();//自定义更新界面
        uiConfig.setUiType("PLENTIFUL");//选择UI界面

        UpdateAppUtils
                .getInstance()
                .apkUrl(downLoadUrl)
                .updateTitle(title)
                .updateContent(Html.fromHtml(content))
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {
                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {//下载apk监听
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onDownload(int progress) {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                    }

                })
                .update();
    }

    /**
     * Opens the province, city and district wheel preselected at a fixed place. Items are drawn
     * with item_city, and the picker can also show the Hong Kong, Macau and Taiwan regions. Each
     * selection sets the region fields and the label, then reloads from page 1.
     */
    private void wheel() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                /* 显示一行个数 */
                .visibleItemsCount(5)
                .province("江苏")
                .city("常州")
                .district("新北区")
                /* 是否循环滚动*/
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)//自定义item布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();

        // The config and listener are set again on each open, so every selection uses the listener
        // set on the most recent open.
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份选全部  就是取消搜索 普通
                if (province.getName().equals("全部")) {
                    fragmentHome2Tv.setText("全国");
                    Province = "";
                    City = "";
                    District = "";
                    page = 1;
                    stationlists.clear();
                    stationAdapter.notifyDataSetChanged();
                    initData();
                } else
                    //判断是直辖市 如果是就按直辖市进行查找
                    if (province.getName().equals("北京市") || province.getName().equals("天津市") || province.getName().equals("重庆市") || province.getName().equals("上海市")) {
                        if (city.getName().equals("全部")) {
                            fragmentHome2Tv.setText(province.getName());
                            Province = province.getName();
                            City = "";
                            District = "";
                            page = 1;
                            stationlists.clear();
                            stationAdapter.notifyDataSetChanged();
                            initData();
                        } else if (district.getName().equals("全部") && !city.getName().equals("全部")) {
                            fragmentHome2Tv.setText(province.getName());
                            Province = province.getName();
                            // A municipality with a specific city but all districts sends City as
                            // 市辖区 with an empty District, and shows only the province name.
                            City = "市辖区";
                            District = "";
                            page = 1;
                            stationlists.clear();
                            stationAdapter.notifyDataSetChanged();
                            initData();
                        } else {
                            //直辖市的时候将 市辖区 默认放入
                            fragmentHome2Tv.setText(province.getName() + " " + district.getName());

                            Province = province.getName();
                            City = "市辖区";
                            District = district.getName();
                            page = 1;
                            stationlists.clear();
                            stationAdapter.notifyDataSetChanged();
                            initData();
                        }
                    } else
                        //判断市选择没有
                        if (city.getName().equals("全部")) {
                            fragmentHome2Tv.setText(province.getName());
                            Province = province.getName();
                            City = "";
                            District = "";
                            page = 1;
                            stationlists.clear();
                            stationAdapter.notifyDataSetChanged();
                            initData();
                        } else
                            //判断这个区有没有
                            if (district.getName().equals("全部")) {
                                //到这里说明有省和市
                                fragmentHome2Tv.setText(province.getName() + " " + city.getName());
                                Province = province.getName();
                                City = city.getName();
                                District = "";
                                page = 1;
                                stationlists.clear();
                                stationAdapter.notifyDataSetChanged();
                                initData();
                            } else {
                                //取全名最后
                                fragmentHome2Tv.setText(province.getName() + " " + city.getName() + " " + district.getName());
                                Province = province.getName();
                                City = city.getName();
                                District = district.getName();
                                page = 1;
                                stationlists.clear();
                                stationAdapter.notifyDataSetChanged();
                                initData();
                            }
            }

            @Override
            public void onCancel() {

            }
        });
        mCityPickerView.showCityPicker();
    }

    // 判断app是否安装：PackageManager 认得这个包（清单里的 <queries> 让它看得见地图app）
    public boolean isPackageInstalled(String packagename) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot see, which is
            // turned into false.
            getContext().getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Anchors the brand pop-up at the tapped row; a second tap while it is open does nothing. The
     * selection is read in onDismiss, so a change is applied only when the pop-up closes.
     */
    private void showBrandView(View view) {
        // 判断是否已经显示
        if (brandDialog != null && brandDialog.isShow()) {
            return;
        }

        // The dialog is kept in brandDialog before show so that onDismiss can read its selection
        // from the same instance.
        brandDialog = (BrandDialog) new XPopup.Builder(getContext()).atView(view)
                .autoOpenSoftInput(true)
                .hasStatusBarShadow(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        // A null brand means the pop-up closed without a choice, so filters and
                        // list stay as they were.
                        String brand = brandDialog.getBrand();
                        if (brand != null) {
                            // The first four brand labels map to station_type 1 to 4 in the order
                            // of the cases, and the all-brands label maps to 0. Each case resets
                            // page to 1 and clears the list before the reload below.
                            switch (brand) {
                                case "中石油":
                                    //0
                                    homeTv2.setText(brand);
                                    station_type = 1;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case "中石化":
                                    //1
                                    homeTv2.setText(brand);
                                    station_type = 2;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case "壳牌":
                                    //2
                                    homeTv2.setText(brand);
                                    station_type = 3;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case "其他":
                                    //3
                                    homeTv2.setText(brand);
                                    station_type = 4;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case "全部品牌":
                                    //4
                                    homeTv2.setText(brand);
                                    station_type = 0;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                            }
                            stationAdapter.notifyDataSetChanged();
                            initData();
                        }
                    }

                    @Override
                    public void onShow() {

                    }
                }).asCustom(new BrandDialog(getContext()));
        brandDialog.show();
    }

    private void showDistanceView(View view) {
        // 判断是否已经显示
        if (distanceDialog != null && distanceDialog.isShow()) {
            return;
        }

        distanceDialog = (DistanceDialog) new XPopup.Builder(getContext()).atView(view)
                .autoOpenSoftInput(true)
                .hasStatusBarShadow(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        // Zero means no choice was made; the chosen value is used directly as the
                        // radius in km, e.g. 20 shows "20km内" and sends km 20.
                        int distance = distanceDialog.getDistance();
                        if (distance != 0) {
                            switch (distance) {
                                case 10:
                                    homeTv3.setText(distance + "km内");
                                    km = 10;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case 15:
                                    homeTv3.setText(distance + "km内");
                                    km = 15;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case 20:
                                    homeTv3.setText(distance + "km内");
                                    km = 20;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case 30:
                                    homeTv3.setText(distance + "km内");
                                    km = 30;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case 50:
                                    homeTv3.setText(distance + "km内");
                                    km = 50;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                            }
                            stationAdapter.notifyDataSetChanged();
                            initData();
                        }
                    }

                    @Override
                    public void onShow() {

                    }
                }).asCustom(new DistanceDialog(getContext()));
        distanceDialog.show();
    }

    /**
     * Same open, dismiss and reload pattern as the brand pop-up, for the fuel grade.
     */
    private void showOilView(View view) {
        // 判断是否已经显示
        if (oilDialog != null && oilDialog.isShow()) {
            return;
        }

        oilDialog = (OilDialog) new XPopup.Builder(getContext()).atView(view)
                .autoOpenSoftInput(true)
                .hasStatusBarShadow(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        int oilNumber = oilDialog.getOilNumber();
                        if (oilNumber != 0) {
                            // Pop-up choices map to grades: 1 to 92, 2 to 95, 3 to 0 and 4 to 98,
                            // each shown with a trailing "#". A result of 0 means no choice and is
                            // skipped above.
                            switch (oilNumber) {
                                case 1:
                                    homeTv4.setText("92#");
                                    oilid = 92;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case 2:
                                    homeTv4.setText("95#");
                                    oilid = 95;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case 3:
                                    homeTv4.setText("0#");
                                    oilid = 0;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                                case 4:
                                    homeTv4.setText("98#");
                                    oilid = 98;
                                    stationlists.clear();
                                    page = 1;
                                    break;
                            }
                            stationAdapter.notifyDataSetChanged();
                            initData();
                        }
                    }

                    @Override
                    public void onShow() {

                    }
                }).asCustom(new OilDialog(getContext()));
        oilDialog.show();
    }

    /**
     * Same pattern for the sort order; here the no-choice value is -1, not 0.
     */
    private void showComprehensiveView(View view) {
        // 判断是否已经显示
        if (comprehensiveDialog != null && comprehensiveDialog.isShow()) {
            return;
        }

        comprehensiveDialog = (ComprehensiveDialog) new XPopup.Builder(getContext()).atView(view)
                .autoOpenSoftInput(true)
                .hasStatusBarShadow(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        int comprehensiveNumber = comprehensiveDialog.getComprehensive();
                        // Choice 0 sends comprehensive 1 and labels it distance first; choice 1
                        // sends comprehensive 2 and labels it price first.
                        switch (comprehensiveNumber) {
                            case 0:
                                homeTv5.setText("距离优先");
                                comprehensive = 1;
                                stationlists.clear();
                                page = 1;
                                break;
                            case 1:
                                homeTv5.setText("价格优先");
                                comprehensive = 2;
                                stationlists.clear();
                                page = 1;
                                break;
                        }
                        // Only -1 skips the reload. Any other value, handled by a case or not,
                        // notifies the adapter and requests again.
                        if (comprehensiveNumber != -1) {
                            stationAdapter.notifyDataSetChanged();
                            initData();
                        }
                    }

                    @Override
                    public void onShow() {

                    }
                }).asCustom(new ComprehensiveDialog(getContext()));
        comprehensiveDialog.show();
    }

    /**
     * Page holder for MZBannerView: each bannerlist entry is a URL bound into one ImageView.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // The ImageView is kept so that onBind can load into it; createView has to run for
            // this holder before onBind.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * Loads the banner URL s into the saved ImageView with Glide; the position i is not used.
         */
        @Override
        public void onBind(Context context, int i, String s) {
            // 数据绑定
            Glide.with(context).load(s).into(mImageView);
        }
    }
}
