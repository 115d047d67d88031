/*
 * Shows one fuel station's details and lets the user pick a fuel number and a gun before ordering.
 * Station name, address, distance, pictures, price and coordinates arrive as intent extras.
 * onCreate binds the views. initView then fills the header and sets up two four-column grids.
 * initData asks the server for the station's fuel numbers and preselects the first, and each
 * fuel-number choice calls initOildetail to load that number's guns. The chosen fuel code, gun,
 * discount and station values are kept in fields and handed to ConfirmOrderActivity by the order
 * button, which first checks that both choices exist. The map button offers two navigation apps
 * and opens the chosen one by URI with the station coordinates.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.GunNumberAdapter;
import com.ralroto.refuel.adapter.OliNumberAdapter;
import com.ralroto.refuel.bean.OildetailBean;
import com.ralroto.refuel.bean.StationDetailsBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.GPSUtil;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.OnItemGunListener;
import com.ralroto.refuel.utils.OnItemOliListener;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加油站详情页面
 */
public class StationActivity extends BaseActivity {

    @BindView(R.id.station_back)
    ImageView stationBack;
    @BindView(R.id.station_tv)
    TextView stationTv;
    @BindView(R.id.station_view)
    ImageView stationView;
    @BindView(R.id.station_tv1)
    TextView stationTv1;
    @BindView(R.id.station_tv2)
    TextView stationTv2;
    @BindView(R.id.station_view4)
    View stationView4;
    @BindView(R.id.station_tv3)
    TextView stationTv3;
    @BindView(R.id.station_tv4)
    TextView stationTv4;
    @BindView(R.id.station_view1)
    ConstraintLayout stationView1;
    @BindView(R.id.station_tv5)
    TextView stationTv5;
    @BindView(R.id.station_view2)
    View stationView2;
    @BindView(R.id.station_tv6)
    TextView stationTv6;
    @BindView(R.id.station_view3)
    View stationView3;
    @BindView(R.id.station_rv)
    RecyclerView stationRv;
    @BindView(R.id.station_rv2)
    RecyclerView stationRv2;
    @BindView(R.id.station_tv7)
    TextView stationTv7;
    /**
     * Shown by initData and dismissed by the replies of initData, initOildetail and initUpdate, so
     * whichever reply returns first hides it.
     */
    private LoadingDialog loadingDialog;
    private Gson gson;
    private String stationId;
    private String stationName;
    private String location;
    private String km;
    /**
     * Read from the intent with 0.00 as the default when the extra is missing, and passed on
     * unchanged to ConfirmOrderActivity.
     */
    private double discountPrice;
    private String discount;
    private String station;
    private String stationPic;
    private ACache aCache;
    private String token;
    /**
     * Guns for the selected fuel number; this is the list object given to gunNumberAdapter, and it
     * is edited in place and followed by notifyDataSetChanged.
     */
    private ArrayList<OildetailBean.DataBean> oilgunList;
    private GunNumberAdapter gunNumberAdapter;
    private OliNumberAdapter oliNumberAdapter;
    /**
     * Fuel numbers of the station, filled by initData; positions reported by the fuel-number
     * listener index into this list.
     */
    private ArrayList<StationDetailsBean.DataBean> OliNumberList;
    /**
     * Code of the chosen fuel number; it is null until initData's reply or a tap sets it, and the
     * order button will not continue while it is null.
     */
    private String OliNumber;
    /**
     * Chosen gun; null means none. It is set by the gun listener and reset when a new fuel number
     * is tapped while guns are listed.
     */
    private String OliGun;
    /**
     * The oilId whose guns were asked for last; a reply for another one is dropped.
     */
    private String selectedOilId;
    private static final String TAG = "StationActivity";
    private String latitude;
    private String longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station);
        //视图绑定
        ButterKnife.bind(this);

        //初始化
        initView();
        //请求
        initData();
        // Runs after initData has shown the loading dialog, so both requests are in flight at the
        // same time.
        initUpdate();
    }

    private void initView() {
        //获取状态栏高度
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) stationTv.getLayoutParams();
        // Pushes the title below the status bar. Layout margins are in pixels, so a 72 px status
        // bar gives a 122 px margin.
        layoutParams.topMargin = statusBarHeight + 50;
        stationTv.setLayoutParams(layoutParams);

        loadingDialog = new LoadingDialog(this);
        gson = new Gson();

        Intent intent = getIntent();
        stationId = intent.getStringExtra("stationId");
        stationName = intent.getStringExtra("stationName");
        location = intent.getStringExtra("location");
        km = intent.getStringExtra("km");
        stationPic = intent.getStringExtra("stationPic");
        discountPrice = intent.getDoubleExtra("discountPrice", 0.00);
        String stationBannerPic = intent.getStringExtra("stationBannerPic");
        //获取经纬度
        latitude = intent.getStringExtra("Latitude");
        longitude = intent.getStringExtra("Longitude");

        stationTv.setText(stationName);
        stationTv1.setText(stationName);
        stationTv2.setText(location);
        // Appends the unit, so a km extra of "3.2" reads 3.2km.
        stationTv4.setText(km+"km");

        Glide.with(this).load(stationBannerPic).into(stationView);

        aCache = ACache.get(this);
        // The cached token is sent with every request in this screen; initData, initOildetail and
        // initUpdate all read this field.
        token = aCache.getAsString("token");

        //油号
        OliNumberList = new ArrayList<>();
        oliNumberAdapter = new OliNumberAdapter(this, OliNumberList);
        // Highlights the first cell before any data arrives, matching initData's default choice of
        // index 0.
        oliNumberAdapter.setSelectedIndex(0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        stationRv.setLayoutManager(gridLayoutManager);
        stationRv.setAdapter(oliNumberAdapter);
        stationRv.addItemDecoration(new MyDecoration());

        //油枪
        oilgunList = new ArrayList<>();
        gunNumberAdapter = new GunNumberAdapter(this, oilgunList);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        stationRv2.setLayoutManager(gridLayoutManager2);
        stationRv2.setAdapter(gunNumberAdapter);
        stationRv2.addItemDecoration(new MyDecoration());

        //油号
        oliNumberAdapter.setOnItemOliListener(new OnItemOliListener() {
            @Override
            public void onItemClick(int position, String oilId, String oilCode) {
                // Marks the tapped cell and remembers its code. It then drops the previous
                // number's guns and gun choice and asks initOildetail to load guns for the new
                // one; the gun list is refilled by that request's reply.
                oliNumberAdapter.setSelectedIndex(position);
                //获取油号
                OliNumber = oilCode;
                // 判断新的item是否还有list数据
                if (!oilgunList.isEmpty()) {
                    //清空原有的数据
                    oilgunList.clear();
                    //重置选中
                    gunNumberAdapter.setSelectedIndex(-1);
                    OliGun = null;
                }
                initOildetail(OliNumberList.get(position).getOilId());

            }
        });
        //油枪
        gunNumberAdapter.setOnItemGunListener(new OnItemGunListener() {
            @Override
            public void onItemClick(int position, String oliGun, String discount2, String station2) {
                // Stores the gun together with its discount and station values; these three fields
                // go to ConfirmOrderActivity together.
                gunNumberAdapter.setSelectedIndex(position);
                //获取油枪
                OliGun = oliGun;
                discount = discount2;
                station = station2;
            }


        });
    }

    /**
     * Loads the station's fuel numbers from Constant.ALLOIL using the token and station id, then
     * selects the first number and starts loading its guns.
     */
    private void initData() {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("stationid", stationId);
            HttpUtils.post(this, Constant.ALLOIL, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String responseBody) {
                    loadingDialog.dismiss();

                    StationDetailsBean detailsBean = gson.fromJson(responseBody, StationDetailsBean.class);
                    //油号集合
                    List<StationDetailsBean.DataBean> data1 = detailsBean.getData();
                    //判断请求的数据是否为空，剩余逻辑停止执行
                    if (data1.isEmpty()) {
                        // An empty list ends the screen: the server message is shown, the activity
                        // finishes, and the return keeps the later steps from indexing into the
                        // list.
                        Toast.makeText(StationActivity.this, detailsBean.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                    if (detailsBean.getCode().equals("200")) {

                        // OliNumberList started empty in initView and is filled only here.
                        OliNumberList.addAll(data1);
                        oliNumberAdapter.notifyDataSetChanged();

                    } else if (detailsBean.getMessage().equals("请先登录")) {
                        // A reply carrying this message sends the user to LoginActivity, clears
                        // the whole cache including the token, and closes this screen.
                        Intent intent1 = new Intent(StationActivity.this, LoginActivity.class);
                        startActivity(intent1);
                        aCache.clear();
                        finish();
                        return;
                    } else {
                        Toast.makeText(StationActivity.this, detailsBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    //默认选中第一个
                    OliNumber = data1.get(0).getOilCode();
                    // Reached both for code 200 and for other replies that are not the login
                    // message. The list is non-empty here, so index 0 exists, and OliNumber has
                    // just been set to the same entry's code.
                    initOildetail(data1.get(0).getOilId());
                }

                @Override
                protected void onFailure(ResponseException e) {
                    // A failed request only hides the dialog, and the fuel list stays empty.
                    loadingDialog.dismiss();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Requests the guns for one fuel number from Constant.OILDETAIL. selectedOilId is written
     * before the request so each reply can tell whether it is still wanted. For example, tapping
     * fuel A and then B quickly sets the field to B, so A's later reply fails the check and is
     * ignored.
     */
    private void initOildetail(String oilId) {
        selectedOilId = oilId;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("stationid", stationId);
            jsonObject.put("oilid", oilId);
            HttpUtils.post(this, Constant.OILDETAIL, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String responseBody) {
                    loadingDialog.dismiss();
                    OildetailBean detailBean = gson.fromJson(responseBody, OildetailBean.class);
                    List<OildetailBean.DataBean> data2 = detailBean.getData();
                    // The dialog is dismissed and the body parsed before this check, so a dropped
                    // reply still hides the loading dialog.
                    if (!oilId.equals(selectedOilId)) {
                        return;
                    }
                    if (detailBean.getCode().equals("200")) {
                        // The list is emptied before adding and replies for an earlier fuel number
                        // are dropped above, so it holds only the chosen fuel number's guns.
                        if (!oilgunList.isEmpty()) {
                            oilgunList.clear();
                        }
                        oilgunList.addAll(data2);
                        gunNumberAdapter.notifyDataSetChanged();
                    } else if (detailBean.getMessage().equals("请先登录")) {
                        Intent intent1 = new Intent(StationActivity.this, LoginActivity.class);
                        startActivity(intent1);
                        aCache.clear();
                        finish();
                        return;
                    } else {
                        // Any other reply shows the server message and leaves the current gun list
                        // unchanged.
                        Toast.makeText(StationActivity.this, detailBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                // A failed gun request leaves the list as it was.
                @Override
                protected void onFailure(ResponseException e) {

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles clicks on all three clickable views, which StationActivity_ViewBinding connects to
     * this method; the view id chooses the branch.
     */
    @OnClick({R.id.station_back, R.id.station_view4, R.id.station_tv7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.station_back://返回
                finish();
                break;
            case R.id.station_view4://地图
                Log.e(TAG,"longitude="+longitude+"&latitude="+latitude);
                // Menu entry 0 opens the first map app with a geocoder URI built from the raw
                // latitude and longitude strings. Entry 1 parses both strings as doubles and
                // converts them before building a route URI.
                BottomMenu.show(this, new String[]{"百度地图", "高德地图"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            //百度地图
                            if (isPackageInstalled("com.baidu.BaiduMap")) {
                                Intent intent2 = new Intent(
                                        Intent.ACTION_VIEW, Uri.parse("baidumap://map/geocoder?location=" + latitude + "," + longitude)
                                );
                                startActivity(intent2);
                            } else {
                                Toast.makeText(StationActivity.this, "未安装百度地图请先下载", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            //高德地图
                            if (isPackageInstalled("com.autonavi.minimap")) {
                                // Both extras must be numeric strings here: Double.parseDouble
                                // throws NumberFormatException on other text and
                                // NullPointerException on null.
                                Double GPSLatitude = Double.parseDouble(latitude);
                                Double GPSLongitude = Double.parseDouble(longitude);
                                // Index 0 of the returned pair goes into dlat and index 1 into
                                // dlon, matching the argument order of latitude then longitude.
                                double[] gcjLatLon = GPSUtil.bd09_To_Gcj02(GPSLatitude, GPSLongitude);
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + gcjLatLon[0] + "&dlon=" + gcjLatLon[1] + "&dname=目的地&dev=0&t=2"));
                                startActivity(intent);
                            } else {
                                Toast.makeText(StationActivity.this, "未安装高德地图请先下载", Toast.LENGTH_LONG).show();
                            }

                        }
                    }
                });
                break;
            case R.id.station_tv7:
                Log.e(TAG, "油抢：" + OliGun);
                // The fuel check comes first. Because initData preselects the first code,
                // OliNumber is already set after a successful load, so in practice only the gun
                // check stops the user.
                if (OliNumber == null) {
                    Toast.makeText(this, "请选择一种油号", Toast.LENGTH_SHORT).show();
                } else if (OliGun == null) {
                    Toast.makeText(this, "请选择一种油枪", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the station extras read in initView plus the choices made on this
                    // screen; discount and station come from the last gun tapped.
                    Intent intent1 = new Intent(this, ConfirmOrderActivity.class);
                    //发送站点名称
                    intent1.putExtra("stationName", stationName);
                    //发送位置
                    intent1.putExtra("location", location);
                    //站点图片
                    intent1.putExtra("stationPic", stationPic);
                    //发送折扣价
                    intent1.putExtra("discountPrice", discountPrice);
                    //发送站点ID
                    intent1.putExtra("stationId", stationId);
                    //发送油号
                    intent1.putExtra("OliNumber", OliNumber);
                    //发送油枪
                    intent1.putExtra("OliGun", OliGun);
                    //发送折扣
                    intent1.putExtra("discount", discount);
                    //发送station
                    intent1.putExtra("station", station);
                    startActivity(intent1);
                }
                break;
        }
    }

    // 判断app是否安装的方法：PackageManager 认得这个包
    public boolean isPackageInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when no package of that name is visible,
            // and that case returns false; flags 0 asks for no extra details.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Posts only the token to Constant.USER_UPDATE. The reply's code is read and a JSON error is
     * printed. Either outcome dismisses the shared loading dialog, which can hide it before
     * initData's reply arrives.
     */
    private void initUpdate() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            HttpUtils.post(this, Constant.USER_UPDATE, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String json) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {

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

    /**
     * Adds 10 px on every side of each cell in both grids, so neighbouring cells sit 20 px apart
     * and outer cells sit 10 px from the edge.
     */
    class MyDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // 设置四周边距为10
            outRect.set(10, 10, 10, 10);
        }
    }

}
