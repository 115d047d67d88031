/*
 * Shows one fuel station's details and lets the user pick a fuel grade and then a pump gun before
 * paying. Station data arrives as Intent extras. initData loads the station's fuel grades into the
 * first grid and auto-selects the first one, which triggers initOildetail to fill the second grid
 * with that grade's guns. The selected grade, gun, discount and station values live in shared
 * fields that the click handler checks before it either opens ConfirmTuanYouActivity or runs a
 * balance check followed by order creation. A bottom menu can also open the station location in
 * one of two external map apps.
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
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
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
 * Screen for choosing fuel grade and gun at one station; views are bound by ButterKnife in
 * onCreate, so they are null before that call.
 */
public class HaoYaActivity extends BaseActivity {
    @BindView(R.id.haoya_back)
    ImageView haoyaBack;
    @BindView(R.id.haoya_tv)
    TextView haoyaTv;
    @BindView(R.id.haoya_view)
    ImageView haoyaView;
    @BindView(R.id.haoya_tv1)
    TextView haoyaTv1;
    @BindView(R.id.haoya_tv2)
    TextView haoyaTv2;
    @BindView(R.id.haoya_tv3)
    TextView haoyaTv3;
    @BindView(R.id.haoya_tv4)
    TextView haoyaTv4;
    @BindView(R.id.haoya_view1)
    ConstraintLayout haoyaView1;
    @BindView(R.id.haoya_rv)
    RecyclerView haoyaRv;
    @BindView(R.id.haoya_rv2)
    RecyclerView haoyaRv2;
    @BindView(R.id.haoya_view2)
    View haoyaView2;
    @BindView(R.id.haoya_tv5)
    TextView haoyaTv5;
    @BindView(R.id.haoya_tv6)
    TextView haoyaTv6;
    @BindView(R.id.haoya_view3)
    View haoyaView3;
    @BindView(R.id.haoya_view4)
    View haoyaView4;
    @BindView(R.id.haoya_tv7)
    TextView haoyaTv7;
    /**
     * Gun code chosen in the second grid; null means no gun is chosen and blocks checkout.
     */
    private String OliGun;
    /**
     * Code of the selected fuel grade, set either by the grid click or by the auto-selection in
     * initData.
     */
    private String OliNumber;
    private OliNumberAdapter oliNumberAdapter;
    /**
     * Backing list for oliNumberAdapter; filled once by initData, and its positions match the grid
     * positions used in the oil click listener.
     */
    private ArrayList<StationDetailsBean.DataBean> OliNumberList;
    private GunNumberAdapter gunNumberAdapter;
    /**
     * Backing list for gunNumberAdapter, replaced on each initOildetail reply.
     */
    private ArrayList<OildetailBean.DataBean> oilgunList;
    private Gson gson;
    private String stationId;
    private String stationName;
    private String location;
    private String km;
    private String stationPic;
    /**
     * Read with a default of 0 and passed on unchanged to ConfirmTuanYouActivity.
     */
    private double discountPrice;
    /**
     * discount and station are filled only by the gun click listener and forwarded as extras for
     * company_type "2".
     */
    private String discount;
    private String station;
    private String OliNumberId;
    /**
     * Chooses the checkout path in onViewClicked and whether map coordinates are converted before
     * launching a map app.
     */
    private String company_type;
    /**
     * Shared by every request in this class, so any callback that dismisses it closes the dialog
     * for all of them.
     */
    private LoadingDialog loadingDialog;
    private ACache aCache;
    private String token;
    /**
     * Latitude and longitude stay strings from the Intent and are parsed only when a map entry is
     * tapped.
     */
    private String latitude;
    private String longitude;
    private static final String TAG = "HaoYaActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haoya);
        // Binding must happen before initView, because initView writes into the bound views.
        ButterKnife.bind(this);
        // initView must run first: it creates loadingDialog, gson, the adapters and the lists, and
        // reads token and stationId, all of which initData and initUpdate use.
        initView();
        initData();
        initUpdate();//用户更新
    }

   //初始化页面
    private void initView() {
        // Pushes the title below the status bar. For example, a status bar height of 63 gives a
        // top margin of 113, in the same units that getStatusBarHeight returns.
        int statusBarHeight = getStatusBarHeight(HaoYaActivity.this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) haoyaTv.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + 50;
        haoyaTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(this);//加载组件
        gson = new Gson();
        Intent intent = getIntent();
        stationId = intent.getStringExtra("stationId");
        stationName = intent.getStringExtra("stationName");
        location = intent.getStringExtra("location");
        km = intent.getStringExtra("km");
        stationPic = intent.getStringExtra("stationPic");
        // Falls back to 0.0 when the extra is missing.
        discountPrice = intent.getDoubleExtra("discountPrice", 0d);
        String stationBannerPic= intent.getStringExtra("stationBannerPic");
        company_type = intent.getStringExtra("company_type");
        latitude = intent.getStringExtra("Latitude");
        longitude = intent.getStringExtra("Longitude");

        haoyaTv.setText(stationName);
        haoyaTv1.setText(stationName);
        haoyaTv2.setText(location);
        haoyaTv4.setText(km + "km");
        Glide.with(this).load(stationBannerPic).into(haoyaView);
        aCache = ACache.get(this);
        // The token is read once here and sent with every request from this screen.
        token = aCache.getAsString("token");
        //油号
        OliNumberList = new ArrayList<>();
        oliNumberAdapter = new OliNumberAdapter(HaoYaActivity.this, OliNumberList);
        // The first cell is marked before any data exists, so that it shows as selected when
        // initData fills the list.
        oliNumberAdapter.setSelectedIndex(0);//默认选中第一条状态
        // Both grids use four columns, so eight fuel grades take two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        haoyaRv.setLayoutManager(gridLayoutManager);
        haoyaRv.setAdapter(oliNumberAdapter);
        // Adds 10 on every side of each cell, so neighbouring cells end up 20 apart.
        haoyaRv.addItemDecoration(new MyDecoration());

        //枪号
        oilgunList = new ArrayList<>();
        gunNumberAdapter = new GunNumberAdapter(HaoYaActivity.this, oilgunList);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        haoyaRv2.setLayoutManager(gridLayoutManager2);
        haoyaRv2.setAdapter(gunNumberAdapter);
        haoyaRv2.addItemDecoration(new MyDecoration());
        // Selecting a grade records it and drops the previous gun choice, then fetches the guns
        // for the new grade.
        oliNumberAdapter.setOnItemOliListener(new OnItemOliListener() {
            @Override
            public void onItemClick(int position, String OliId, String Oli) {
                oliNumberAdapter.setSelectedIndex(position);
                Log.e(TAG, "OliId=" + OliId);
                Log.e(TAG, "Oli=" + Oli);
                OliNumberId = OliId;
                OliNumber = Oli;
                //清空oilgunList列表数据
                if (!oilgunList.isEmpty()) {
                    // The cleared list is not redrawn here; the grid refreshes when
                    // initOildetail's reply calls notifyDataSetChanged.
                    oilgunList.clear();
                    gunNumberAdapter.setSelectedIndex(-1);//清除状态
                    OliGun = null;
                }
                //请求其他的数据
                initOildetail(OliNumberList.get(position).getOilId());
            }
        });

        // Records the tapped gun together with its discount and station values, which the checkout
        // click later forwards.
        gunNumberAdapter.setOnItemGunListener(new OnItemGunListener() {
            @Override
            public void onItemClick(int position, String OliGun, String discount, String station) {
                gunNumberAdapter.setSelectedIndex(position);
                HaoYaActivity.this.OliGun = OliGun;
                HaoYaActivity.this.discount = discount;
                HaoYaActivity.this.station = station;

            }
        });


    }

   //请求数据加载页面数据
    private void initData() {
        // Dismissed in both callbacks below, but also by initUpdate and initOildetail replies,
        // whichever arrives first.
        loadingDialog.show();
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", token);
            obj.put("stationid", stationId);
            // Asks TUANYOU_ALLOIL for every fuel grade sold at stationId.
            HttpUtils.post(this, Constant.TUANYOU_ALLOIL, obj, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    // The whole reply is mapped to StationDetailsBean; the code is compared as the
                    // string "200", not as a number.
                    StationDetailsBean stationDetailsBean = gson.fromJson(response, StationDetailsBean.class);
                    List<StationDetailsBean.DataBean> data = stationDetailsBean.getData();
                    if (stationDetailsBean.getCode().equals("200")) {
                        OliNumberList.addAll(data);
                        //notifyDataSetChanged通知更新
                        oliNumberAdapter.notifyDataSetChanged();
                    } else {
                        // A login-required message sends the user to LoginActivity, clears the
                        // whole ACache including the token, and closes this screen.
                        if (stationDetailsBean.getMessage().equals("请先登录")) {
                            Intent intent = new Intent(HaoYaActivity.this, LoginActivity.class);
                            startActivity(intent);
                            aCache.clear();
                            finish();
                            return;
                        } else {
                            Toast.makeText(HaoYaActivity.this, stationDetailsBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    // This runs after the code check on every path except the login redirect,
                    // which returns first. When the reply holds oil numbers, the first one becomes
                    // the stored selection, matching setSelectedIndex(0) in initView, and its guns
                    // are requested straight away.
                    if (data != null && !data.isEmpty()) {
                        OliNumber = data.get(0).getOilCode();
                        OliNumberId = data.get(0).getOilId();
                        initOildetail(data.get(0).getOilId());
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            // Only building the request body can throw here; the dialog was already shown and is
            // not dismissed on this path.
            e.printStackTrace();
        }
    }


   //按钮点击
    @OnClick({R.id.haoya_back, R.id.haoya_tv7, R.id.haoya_view4})
    public void onViewClicked(View view) {
        // Handles the back arrow, the checkout button and the map entry.
        switch (view.getId()) {
            case R.id.haoya_tv7:
                Log.e(TAG, "油抢：" + OliGun);
                // The grade is checked before the gun. Right after load, OliNumber is set but
                // OliGun is null, so the gun prompt appears.
                if (OliNumber == null) {
                    Toast.makeText(HaoYaActivity.this, "请选择一种油号", Toast.LENGTH_SHORT).show();
                } else if (OliGun == null) {
                    Toast.makeText(HaoYaActivity.this, "请选择一种油枪", Toast.LENGTH_SHORT).show();
                } else {
                    // Type "2" goes straight to a confirmation screen with all the selection data.
                    // Every other type checks the balance first, and initBalance then creates the
                    // order itself.
                    if (company_type.equals("2")) {
                        Intent intent = new Intent(HaoYaActivity.this, ConfirmTuanYouActivity.class);
                        intent.putExtra("stationName", stationName);
                        intent.putExtra("location", location);
                        intent.putExtra("stationPic", stationPic);
                        intent.putExtra("discountPrice", discountPrice);
                        intent.putExtra("stationId", stationId);
                        intent.putExtra("OliNumber", OliNumber);
                        intent.putExtra("OliGun", OliGun);
                        intent.putExtra("discount", discount);
                        intent.putExtra("station", station);
                        intent.putExtra("OliNumberId", OliNumberId);
                        startActivity(intent);
                    } else {
                        initBalance();
                    }
                }
                break;
            case R.id.haoya_back:
                finish();
                break;
            case R.id.haoya_view4:

                // Index 0 is the first label and index 1 the second; any index other than 0 takes
                // the second branch.
                BottomMenu.show(this, new String[]{"百度地图","高德地图"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            //百度地图
                            if (isPackageInstalled("com.baidu.BaiduMap")) {
                                Double pointLatitude = Double.parseDouble(latitude);
                                Double pointLongitude = Double.parseDouble(longitude);

                                // Only company_type "3" passes the point through gcj02_To_Bd09
                                // first; for other types the raw strings go into the URI.
                                if ("3".equals(company_type)) {
                                    double[] doubles = GPSUtil.gcj02_To_Bd09(pointLatitude, pointLongitude);
                                    // The geocoder URI takes "lat,lng". For example, 31.2 and
                                    // 121.5 give location=31.2,121.5.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                            "baidumap://map/geocoder?location="
                                                    + doubles[0] + ','
                                                    + doubles[1]
                                    ));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                            "baidumap://map/geocoder?location="
                                                    + latitude + ','
                                                    + longitude
                                    ));
                                    startActivity(intent);
                                }
                            } else {
                                Toast.makeText(HaoYaActivity.this, "未安装百度地图请先下载", Toast.LENGTH_LONG).show();

                            }
                        } else {
                            //高德地图
                            if (isPackageInstalled("com.autonavi.minimap")) {
                                Double pointLatitude = Double.parseDouble(latitude);
                                Double pointLongitude = Double.parseDouble(longitude);
                                // Here it is company_type "1" that triggers conversion, via
                                // bd09_To_Gcj02, before the route request.
                                if ("1".equals(company_type)) {
                                    double[] doubles = GPSUtil.bd09_To_Gcj02(pointLatitude, pointLongitude);
                                    // Builds a route request with an empty start point and the
                                    // station as destination; doubles[0] is used as latitude and
                                    // doubles[1] as longitude.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + doubles[0] + "&dlon=" + doubles[1] + "&dname=目的地&dev=0&t=2"));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + latitude + "&dlon=" + longitude + "&dname=目的地&dev=0&t=2"));
                                    startActivity(intent);
                                }
                            } else {
                                Toast.makeText(HaoYaActivity.this, "未安装高德地图请先下载", Toast.LENGTH_LONG).show();
                            }

                        }
                    }
                });

                break;
        }
    }

   //余额请求
    private void initBalance() {
        // The dialog stays up until the balance request is answered or fails. initCreate shows
        // none of its own.
        loadingDialog.show();
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", token);
            HttpUtils.post(this, Constant.YUE, obj, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A failure code sends control to the else branch, which reads its message
                        // from data.message, not from a top-level field.
                        if ("200".equals(jsonObject.getString("code"))) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The balance comes from data.yue as a double.
                            double yue = Double.parseDouble(data.getDouble("yue") + "");
                            //判断余额是否不足0.01
                            if (yue < 0.01) {
                                // The OK button opens RechargeActivity and unloads MessageDialog;
                                // cancelling only closes the prompt.
                                MessageDialog.show(HaoYaActivity.this, "提示", "油币不够，请先充值", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        Intent intent = new Intent(HaoYaActivity.this, RechargeActivity.class);
                                        startActivity(intent);
                                        MessageDialog.unload();
                                        return true;
                                    }
                                }).setOnDismissListener(new OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Resets the dialog library's global modal flag whenever
                                        // this prompt closes.
                                        DialogSettings.modalDialog = false;
                                    }
                                });
                            } else {
                                // Order creation starts only after a positive balance check, and
                                // only on this path.
                                initCreate();
                            }
                        } else {
                            // A login-required message opens LoginActivity and finishes this
                            // screen; unlike initData, the cache is left as it is.
                            if (jsonObject.getJSONObject("data").getString("message").equals("请先登录")) {
                                Intent intent = new Intent(HaoYaActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(HaoYaActivity.this, jsonObject.getJSONObject("data").getString("message"), Toast.LENGTH_LONG).show();
                            }
                        }

                    } catch (JSONException e) {
                        // Any reply missing code, data or yue lands here, and the user sees
                        // nothing.
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

   //创建订单
    private void initCreate() {
        // The order is built from the station and the gun code only; the fuel grade is not sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", token);
            obj.put("station_id", stationId);
            obj.put("oilgun_code", OliGun);
            HttpUtils.post(this, Constant.TUANYOU_CREATE, obj, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("200".equals(jsonObject.getString("code"))) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The returned url is handed to TuanYouActivity, which shows the order
                            // page.
                            String url = data.getString("url");
                            Intent intent = new Intent(HaoYaActivity.this, TuanYouActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);

                        } else {
                            // The error message is read from data.message; for login-required it
                            // redirects and closes this screen, as in initBalance.
                            if (jsonObject.getJSONObject("data").getString("message").equals("请先登录")) {
                                Intent intent = new Intent(HaoYaActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(HaoYaActivity.this, jsonObject.getJSONObject("data").getString("message"), Toast.LENGTH_LONG).show();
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
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * An app counts as installed when PackageManager knows its package.
     */
    public boolean isPackageInstalled(String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup succeeds matters.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package makes the lookup throw, which is reported as not installed.
            return false;
        }
    }

    /**
     * 设置item间距
     */
    class MyDecoration extends RecyclerView.ItemDecoration {
        /**
         * Applies the same fixed spacing to every cell in both grids.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base call clears outRect, which set then overwrites with 10 on every side.
            super.getItemOffsets(outRect, view, parent, state);
            //设置上下左右的偏移量，相当于设置margin
            outRect.set(10, 10, 10, 10);
        }
    }

  //请求用户更新
    private void initUpdate() {
        // Posts the token to USER_UPDATE when the screen opens; the reply's code is compared, but
        // the result changes no field or view.
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", token);
            HttpUtils.post(HaoYaActivity.this, Constant.USER_UPDATE, obj, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    // Dismisses the shared loading dialog on either outcome, even though this
                    // request never showed it.
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        "200".equals(jsonObject.getString("code"));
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
     * Loads the guns for one fuel grade at this station and replaces the contents of the second
     * grid.
     */
    private void initOildetail(String oilId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", token);
            obj.put("stationid", stationId);
            obj.put("oilid", oilId);
            HttpUtils.post(this, Constant.TUANYOU_OILDETAIL, obj, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    // This dismisses whatever loading dialog is showing, including the one
                    // initData shows, because the request chain from initData ends here.
                    loadingDialog.dismiss();
                    OildetailBean oildetailBean = gson.fromJson(response, OildetailBean.class);
                    List<OildetailBean.DataBean> data = oildetailBean.getData();
                    if (oildetailBean.getCode().equals("200")) {
                        // Clearing before addAll keeps only the guns of the latest reply. Two fast
                        // grade taps still show whichever reply arrives last.
                        if (!oilgunList.isEmpty()) {
                            oilgunList.clear();
                        }
                        oilgunList.addAll(data);
                        //notifyDataSetChanged通知更新
                        gunNumberAdapter.notifyDataSetChanged();
                    } else {
                        // A login-required reply clears the cache and returns to login, the same
                        // as initData.
                        if (oildetailBean.getMessage().equals("请先登录")) {
                            Intent intent = new Intent(HaoYaActivity.this, LoginActivity.class);
                            startActivity(intent);
                            aCache.clear();
                            finish();
                        } else {
                            Toast.makeText(HaoYaActivity.this, oildetailBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {

                }
            });
        } catch (JSONException e) {
            // When the body cannot be built, no request is sent and the gun grid keeps its
            // previous state.
            e.printStackTrace();
        }


    }

}
