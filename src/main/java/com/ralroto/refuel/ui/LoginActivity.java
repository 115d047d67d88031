/*
 * Signs a user in by phone number and password, and offers a QR-code route to registration. Taps
 * on the three action labels arrive in onViewClicked. The login label validates both fields and
 * posts them with doLogin. The scan label opens a menu leading to either the camera scanner or the
 * image picker, and the last label opens password recovery. Both scan routes come back through
 * onActivityResult, which forwards the text after the first "=" of the decoded content to
 * RegisterActivity. A successful login stores the token in ACache, where MainActivity reads it,
 * and then closes this screen.
 */
package com.ralroto.refuel.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.BitmapUtil;
import com.ralroto.refuel.utils.ClickUtils;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.DisplayUtil;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.RGBLuminanceSource;
import com.ralroto.refuel.utils.SPUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;
import com.ralroto.refuel.zxing.android.CaptureActivity;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.login_tv1)
    TextView loginTv1;
    @BindView(R.id.login_view)
    View loginView;
    @BindView(R.id.login_tv2)
    TextView loginTv2;
    @BindView(R.id.login_et)
    EditText loginEt;
    @BindView(R.id.login_view1)
    View loginView1;
    @BindView(R.id.login_et1)
    EditText loginEt1;
    @BindView(R.id.login_view2)
    View loginView2;
    @BindView(R.id.login_tv3)
    TextView loginTv3;
    @BindView(R.id.login_tv4)
    TextView loginTv4;
    @BindView(R.id.login_view3)
    View loginView3;
    @BindView(R.id.login_tv5)
    TextView loginTv5;
    private ACache aCache;
    private LoadingDialog loadingDialog;
    /**
     * Request codes that let onActivityResult tell a camera-scan result (0) from a gallery pick
     * (100).
     */
    private static final int REQUEST_CODE_SCAN = 0;
    private static final int REQUEST_CODE_SCAN_GALLERY = 100;
    /**
     * Intent extra key under which onActivityResult reads the capture screen's decoded text.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private ProgressDialog mProgress;
    /**
     * Holds the most recent bitmap loaded by scanningImage.
     */
    private Bitmap scanBitmap;
    private static final String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        DisplayUtil.disabledDisplayDpiChange(getResources());
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout, and initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Pushes the title below the status bar; layout margins are in pixels, so a 72 px status
        // bar gives a top margin of 72 + 50 = 122 px.
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams loginTvLp = (ConstraintLayout.LayoutParams) loginTv.getLayoutParams();
        loginTvLp.topMargin = statusBarHeight + 50;
        loginTv.setLayoutParams(loginTvLp);

        loadingDialog = new LoadingDialog(this);
        aCache = ACache.get(this);
        // Prefills the form from saved preferences; doLogin writes the "tel" entry after a
        // successful sign-in, so the phone number from the last login reappears here.
        String tel = (String) SPUtils.get(this, "tel", "");
        String pass = (String) SPUtils.get(this, "pass", "");
        if (tel != null && pass != null) {
            loginEt.setText(tel);
            loginEt1.setText(pass);
        }

    }

    @OnClick({R.id.login_tv3, R.id.login_tv4, R.id.login_tv5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv3:
                // The checks run in order, so an empty phone field is reported first even when the
                // password is empty too, and both checks ignore surrounding whitespace.
                if (TextUtils.isEmpty(loginEt.getText().toString().trim())) {
                    Toast.makeText(LoginActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(loginEt1.getText().toString().trim())) {
                    Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    // doLogin runs only when ClickUtils.isNotFastClick() returns true; otherwise
                    // the tap is dropped without any feedback.
                    if (ClickUtils.isNotFastClick()) {
                        doLogin();
                    }
                }
                break;
            case R.id.login_tv4:
                BottomMenu.show(LoginActivity.this, new String[]{"拍照", "从手机相册中选择"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        // Index 0 is the first menu entry (camera) and index 1 is the second
                        // (gallery).
                        if (index == 0) {
                            // 申请相机权限
                            if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 1 must match the check in
                                // onRequestPermissionsResult, which starts the scanner once the
                                // user grants the camera permission.
                                ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                            } else {
                                goScan();
                            }
                        } else if (index == 1) {
                            Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                            intent1.setType("image/*");
                            // The chosen image returns to onActivityResult under
                            // REQUEST_CODE_SCAN_GALLERY and is decoded in handleAlbumPic.
                            startActivityForResult(intent1, REQUEST_CODE_SCAN_GALLERY);
                        }
                    }
                });
                break;
            case R.id.login_tv5:
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // is treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan();
            } else {
                Toast.makeText(this, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 处理选择的照片的地址
     */
    private void handleAlbumPic(Intent data) {
        // Decodes the QR code in a picked image; when the text holds "=", it opens
        // RegisterActivity with the part after the first "=", and otherwise it shows a failure
        // toast.
        final Uri uri = data.getData();

        // The dialog cannot be cancelled, so it stays up until the Runnable dismisses it after
        // scanning.
        mProgress = new ProgressDialog(LoginActivity.this);
        mProgress.setMessage("正在扫描...");
        mProgress.setCancelable(false);
        mProgress.show();
        // This method is reached from onActivityResult on the main thread, so runOnUiThread
        // executes the Runnable at once and the scan finishes before handleAlbumPic returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Result result = scanningImage(uri);
                mProgress.dismiss();
                if (result != null && result.getText().contains("=")) {
                    String text = result.getText();

                    // Splits at the first "=": for "id=ab=12" the prefix is "id" and substring1 is
                    // "ab=12", so any later "=" signs stay in the forwarded value.
                    String substring = text.substring(0, text.indexOf("="));
                    String substring1 = text.substring(substring.length() + 1);
                    Log.e(TAG, "substring1=" + substring1);

                    Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                    intent.putExtra("content", substring1);
                    startActivity(intent);
                } else {
                    Toast.makeText(LoginActivity.this, "识别失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 识别图片二维码
     *
     * @return 识别结果，失败时为 null
     */
    public Result scanningImage(Uri uri) {
        // A null uri returns null before any decoding work.
        if (uri == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码

        // The bitmap is loaded through BitmapUtil with 500 by 500 as the requested size and kept
        // in scanBitmap.
        scanBitmap = BitmapUtil.decodeUri(LoginActivity.this, uri, 500, 500);

        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap);
        // HybridBinarizer turns the luminance values into black and white pixels that QRCodeReader
        // can search.
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        // Not-found, checksum and format errors from ZXing are each logged and fall through to the
        // null return, so callers see a single failure value.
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

    private void doLogin() {
        // The dialog is shown before the request, and both onSuccess and onFailure dismiss it.
        loadingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"tel": ..., "pwd": ...}, with both values trimmed the same way as in
            // the validation in onViewClicked.
            jsonObject.put("tel", loginEt.getText().toString().trim());
            jsonObject.put("pwd", loginEt1.getText().toString().trim());

            HttpUtils.post(LoginActivity.this, Constant.LOGIN, jsonObject, new TextCallBack() {
                @Override
                protected void onSuccess(String response) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        // The code is compared as the string "200"; any other value shows the
                        // server's "message" text instead.
                        if ("200".equals(jsonObject1.getString("code"))) {
                            Toast.makeText(LoginActivity.this, "已登录", Toast.LENGTH_SHORT).show();
                            JSONObject data = jsonObject1.getJSONObject("data");
                            // The token goes into ACache under "token", the key MainActivity reads
                            // to decide whether to show its pages or send the user back here.
                            String token = data.getString("token");
                            aCache.put("token", token);
                            aCache.put("tel", loginEt.getText().toString().trim());
                            // The phone number is also saved in preferences so that initView can
                            // prefill it on the next visit.
                            SPUtils.put(LoginActivity.this, "tel", loginEt.getText().toString().trim());
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            // finish() removes this screen, so pressing Back from MainActivity
                            // does not return to the login form.
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        // A malformed response is only logged; the dialog is already dismissed, so
                        // the user sees no message.
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ResponseException e) {
                    // On a request failure only the dialog is closed, and no toast is shown.
                    loadingDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 相机扫码
     */
    private void goScan() {
        // The scanner's decoded text comes back through onActivityResult under REQUEST_CODE_SCAN.
        Intent intent = new Intent(LoginActivity.this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any resultCode other than RESULT_OK, such as a cancelled scan or pick, is ignored for
        // both request codes.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // A missing extra, or text without "=", gives the same failure toast as the
                // gallery path.
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                Log.e(TAG, "content=" + content);
                if (content == null || !content.contains("=")) {
                    Toast.makeText(LoginActivity.this, "识别失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uses the same split as handleAlbumPic: everything after the first "=" becomes
                // the "content" extra for RegisterActivity.
                String substring = content.substring(0, content.indexOf("="));
                String substring1 = content.substring(substring.length() + 1);
                Log.e(TAG, "substring1=" + substring1);

                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra("content", substring1);
                startActivity(intent);
            }
        } else if (requestCode == REQUEST_CODE_SCAN_GALLERY && resultCode == RESULT_OK) {
            handleAlbumPic(data);
        }
    }
}
