/*
 * Shows the user's recharge orders page by page and lets them redeem a card by scanning a QR code,
 * either with the camera or from a gallery image. onCreate binds the views, initView sets up the
 * token, the dialogs and the list, and then initData loads page 1. Each load-more from the
 * SmartRefreshLayout raises page and appends that page's rows to orderLists, which the adapter
 * shares. Scan results come back through onActivityResult, either as text from CaptureActivity or
 * as an image that scanningImage decodes. The text after the first '=' goes to Recharge, which
 * closes the activity on success. Camera scans need the CAMERA permission, so the menu asks for it
 * first and onRequestPermissionsResult then goes on to goScan.
 */
package com.ralroto.refuel.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.ralroto.refuel.R;
import com.ralroto.refuel.adapter.RechargeBillAdapter;
import com.ralroto.refuel.bean.OrderListsBean;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.BitmapUtil;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.RGBLuminanceSource;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;
import com.ralroto.refuel.zxing.android.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeBillActivity extends BaseActivity {
    private static final String TAG = "RechargeBillActivity";
    /**
     * These request codes tell the two onActivityResult sources apart; the camera permission
     * request uses its own code, 1.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    private static final int REQUEST_CODE_SCAN_GALLERY = 100;
    /**
     * Extra key from which onActivityResult reads the text decoded by CaptureActivity.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    @BindView(R.id.recharge_bill_back)
    ImageView rechargeBillBack;
    @BindView(R.id.recharge_bill_tv)
    TextView rechargeBillTv;
    @BindView(R.id.recharge_bill_rv)
    RecyclerView rechargeBillRv;
    @BindView(R.id.recharge_smartRefreshLayout)
    SmartRefreshLayout rechargeSmartRefreshLayout;
    @BindView(R.id.empty_box)
    ImageView emptyBox;
    @BindView(R.id.recharge_bill_empty_view)
    ConstraintLayout rechargeBillEmptyView;
    @BindView(R.id.recharge_bill_scan)
    ImageView rechargeBillScan;
    /**
     * Holds the last gallery image that scanningImage loaded.
     */
    private Bitmap scanBitmap;
    private String token;
    private LoadingDialog loadingDialog;
    private Gson gson;
    /**
     * This is the same list instance the adapter was built with, so rows appended here appear
     * after notifyDataSetChanged.
     */
    private ArrayList<OrderListsBean.DataBean> orderLists;
    private RechargeBillAdapter rechargeBillAdapter;
    /**
     * Starts at 1 and is raised before every load-more request. A load-more that fails steps it
     * back, so the next one asks for the same page again.
     */
    private int page = 1;
    private ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_bill);
        ButterKnife.bind(this);
        // initView must run before initData, because the request uses token, loadingDialog, gson
        // and orderLists, and initView sets all of them.
        initView();
        initData(page);
    }

    /**
     * Posts token and page to the order-list endpoint and appends any returned rows. The parameter
     * shadows the field, so the page == 1 check uses the page that was requested. Rows are only
     * appended and never cleared, because refresh is disabled and page 1 is loaded once from
     * onCreate.
     */
    private void initData(final int page) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("page", page);
            HttpUtils.post(this, Constant.RECHARGE_ORDERLISTS, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String json) {
                    loadingDialog.dismiss();
                    OrderListsBean orderListsBean = gson.fromJson(json, OrderListsBean.class);
                    // The code is compared as a string; any other value shows the server's message
                    // and ends the load-more animation.
                    if (orderListsBean.getCode().equals("200")) {
                        List<OrderListsBean.DataBean> data = orderListsBean.getData();
                        if (data.isEmpty()) {
                            //判断如果没有数据且是第一页则显示空View
                            if (page == 1) {
                                rechargeSmartRefreshLayout.setVisibility(View.GONE);
                                rechargeBillEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                // An empty later page puts the footer in its no-more-data state,
                                // which stops further load-more calls.
                                rechargeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            rechargeSmartRefreshLayout.setVisibility(View.VISIBLE);
                            //重置Footer的状态
                            rechargeSmartRefreshLayout.setNoMoreData(false);
                            orderLists.addAll(data);
                            rechargeBillAdapter.notifyDataSetChanged();
                            rechargeSmartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        Toast.makeText(RechargeBillActivity.this, orderListsBean.getMessage(), Toast.LENGTH_LONG).show();
                        rechargeSmartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            RechargeBillActivity.this.page--;
                        }
                    }
                }

                @Override
                protected void onFailure(ResponseException ex) {
                    // A network failure shows no message; it only closes the dialog, resets the
                    // footer and steps the page back.
                    loadingDialog.dismiss();
                    rechargeSmartRefreshLayout.finishLoadMore();
                    if (page > 1) {
                        RechargeBillActivity.this.page--;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(RechargeBillActivity.this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rechargeBillTv.getLayoutParams();
        // Puts the title below the status bar; for example, a 60 px status bar gives a 110 px top
        // margin.
        layoutParams.topMargin = statusBarHeight + 50;
        rechargeBillTv.setLayoutParams(layoutParams);

        // The token is read from ACache under "token" and sent with both the list request and the
        // recharge request.
        token = ACache.get(this).getAsString("token");
        loadingDialog = new LoadingDialog(this);
        gson = new Gson();
        // Pull-to-refresh is off, so only load-more triggers requests after the first load.
        rechargeSmartRefreshLayout.setEnableRefresh(false);
        rechargeSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData(page);
            }
        });
        orderLists = new ArrayList<>();
        rechargeBillAdapter = new RechargeBillAdapter(this, orderLists);
        rechargeBillRv.setLayoutManager(new LinearLayoutManager(this));
        rechargeBillRv.setAdapter(rechargeBillAdapter);
    }

    @OnClick({R.id.recharge_bill_back, R.id.recharge_bill_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_bill_back:
                finish();
                break;
            case R.id.recharge_bill_scan:
                // Menu index 0 opens the camera scan and index 1 opens the gallery.
                BottomMenu.show(RechargeBillActivity.this, new String[]{"拍照", "从手机相册中选择"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            if (ContextCompat.checkSelfPermission(RechargeBillActivity.this,
                                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 1 is matched in onRequestPermissionsResult, so
                                // scanning starts only after the permission is granted.
                                ActivityCompat.requestPermissions(RechargeBillActivity.this,
                                        new String[]{Manifest.permission.CAMERA}, 1);
                            } else {
                                goScan();
                            }
                        } else if (index == 1) {
                            //打开系统相册
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            startActivityForResult(intent, REQUEST_CODE_SCAN_GALLERY);
                        }
                    }
                });
                break;
        }
    }

    //处理相册图片
    private void handleAlbumPic(Intent data) {
        // If the Uri is null, scanningImage returns null and the failure toast is shown.
        final Uri uri = data.getData();
        // A non-cancelable progress dialog covers the decode and is dismissed before the result is
        // checked.
        mProgress = new ProgressDialog(this);
        mProgress.setMessage("正在扫描...");
        mProgress.setCancelable(false);
        mProgress.show();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Result result = scanningImage(uri);
                mProgress.dismiss();
                // A code without '=' carries no card number, so it fails like an unreadable image.
                if (result != null && result.getText().contains("=")) {
                    String content = result.getText();
                    // Only the first '=' splits the text: "abc=123" gives indexOf 3, then
                    // substring "abc", and substring1 starts at index 4 as "123". "a=b=c" gives
                    // "b=c".
                    int indexOf = content.indexOf("=");
                    String substring = content.substring(0, indexOf);
                    String substring1 = content.substring(substring.length() + 1);
                    // Logs both the full content and the extracted card number at error level.
                    Log.e(TAG, "content=" + content);
                    Log.e(TAG, "substring1=" + substring1);
                    Recharge(substring1);
                } else {
                    Toast.makeText(RechargeBillActivity.this, "识别失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //扫描二维码图片的方法
    public Result scanningImage(Uri path) {
        // Returns null for a null Uri, for a bitmap that cannot be loaded, or when ZXing finds no
        // code or hits a checksum or format error; callers treat null as failure.
        if (path == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        // Tells ZXing to read the payload bytes as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码
        // BitmapUtil.decodeUri is called with 500 and 500 as its size arguments; the result is
        // also kept in scanBitmap.
        scanBitmap = BitmapUtil.decodeUri(this, path, 500, 500);
        if (scanBitmap == null) {
            return null;
        }
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap);
        // HybridBinarizer turns the luminance data into the black-and-white bitmap that
        // QRCodeReader decodes.
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    //权限管理回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array, which occurs when the request is interrupted, is
            // treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan();
            } else {
                Toast.makeText(this, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //启动二维码扫描界面
    private void goScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    //接收从CaptureActivity返回的扫描结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                // Same rule as the gallery path: text without '=' has no card number and counts as
                // a failed read.
                if (content == null || !content.contains("=")) {
                    Toast.makeText(RechargeBillActivity.this, "识别失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                int indexOf = content.indexOf("=");
                String substring = content.substring(0, indexOf);
                String substring1 = content.substring(substring.length() + 1);
                Log.e(TAG, "content=" + content);
                Log.e(TAG, "substring1=" + substring1);
                Recharge(substring1);
            }
        } else if (requestCode == REQUEST_CODE_SCAN_GALLERY && resultCode == RESULT_OK) {
            // Gallery picks are decoded in handleAlbumPic and then go through the same '=' split.
            handleAlbumPic(data);
        }
    }

    /**
     * Posts token and card_num to the recharge endpoint. On code "200" it shows a success toast
     * and finishes; on any other code it shows the server's message. A parse error is only
     * printed, and a network failure only closes the dialog.
     */
    private void Recharge(String card_num) {
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("card_num", card_num);
            HttpUtils.post(this, Constant.CHONGZHI, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String json) {
                    loadingDialog.dismiss();
                    try {
                        // The response is read with org.json because only code and message are
                        // needed.
                        JSONObject jsonObject = new JSONObject(json);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            Toast.makeText(RechargeBillActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
                            // Finishing returns to the previous screen; the order list here is not
                            // reloaded.
                            finish();
                        } else {
                            Toast.makeText(RechargeBillActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException ex) {
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
