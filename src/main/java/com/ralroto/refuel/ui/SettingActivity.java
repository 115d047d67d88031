/*
 * Settings screen that shows the installed version and asks the server whether a newer one exists;
 * if one does, it starts an in-app update, and a tap on one row logs out. onCreate binds the
 * views, then initView offsets the header and reads the cached token. Next, initData posts the
 * local version, and its reply callback either updates settingTv2 or calls upDataApp. Logout
 * clears the whole cache and finishes both this screen and the main activity.
 */
package com.ralroto.refuel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralroto.refuel.R;
import com.ralroto.refuel.utils.ACache;
import com.ralroto.refuel.utils.Constant;
import com.ralroto.refuel.utils.HttpUtils;
import com.ralroto.refuel.utils.PackageUtils;
import com.ralroto.refuel.utils.TextCallBack;
import com.ralroto.refuel.view.LoadingDialog;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import org.json.JSONException;
import org.json.JSONObject;

import update.UpdateAppUtils;

public class SettingActivity extends BaseActivity {
    private static final String TAG = "SettingActivity";
    @BindView(R.id.setting_tv)
    TextView settingTv;
    @BindView(R.id.setting_tv1)
    TextView settingTv1;
    @BindView(R.id.setting_tv2)
    TextView settingTv2;
    @BindView(R.id.setting_view)
    View settingView;
    @BindView(R.id.setting_tv3)
    TextView settingTv3;
    private ACache aCache;
    private String token;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Pushes the header below the status bar plus 50 pixels. For example, a 63 px status bar
        // gives a 113 px top margin. The cast assumes the header's parent is a ConstraintLayout.
        int statusBarHeight = getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) settingTv.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + 50;
        settingTv.setLayoutParams(layoutParams);
        loadingDialog = new LoadingDialog(SettingActivity.this);
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
    }

    @OnClick(R.id.setting_tv3)
    public void onViewClicked() {
        // 退出登录
        Toast.makeText(SettingActivity.this, "已退出登录", Toast.LENGTH_SHORT).show();
        // Removes every cached entry, not only the token.
        aCache.clear();
        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        // Finishes the main activity through its static reference as well as this one, so neither
        // stays behind the login screen.
        MainActivity.mainActivity.finish();
        finish();
    }

    private void initData() {
        // 获取版本号 版本更新
        String versionName = PackageUtils.getVersionName(SettingActivity.this);
        Log.e(TAG, "versionName=" + versionName);
        // The version name must parse as a decimal number, for example "1.2" becomes 1.2.
        // Otherwise a NumberFormatException is thrown here, before any request is built.
        Double localVersion = Double.parseDouble(versionName);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", versionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body is a JSON object holding only the version name. The reply is handled in
        // the callback below.
        HttpUtils.post(SettingActivity.this, Constant.UPDATES, jsonObject, new TextCallBack() {
            @Override
            protected void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only a reply whose code string is "200" is acted on, and any other code
                    // leaves settingTv2 unchanged. A missing key or malformed body ends in the
                    // caught JSONException.
                    if ("200".equals(jsonObject.getString("code"))){
                        Double updateVersion = Double.parseDouble(jsonObject.getJSONObject("data").getString("version"));
                        // With a local version of 1.2 and a server version of "1.3", 1.3 > 1.2, so
                        // the update flow starts with a title ending in V1.3. A server version of
                        // "1.2" instead shows the up-to-date text followed by 1.2. A local name of
                        // "2" is shown as 2.0 because it is printed from the parsed double.
                        if (updateVersion > localVersion){
                            String url = jsonObject.getJSONObject("data").getString("url");
                            String text = jsonObject.getJSONObject("data").getString("text");
                            upDataApp(url, "发现新版本V"+updateVersion, text);
                            settingTv2.setText("检测有新的版本");
                        }else {
                            settingTv2.setText("已是最新版本"+String.valueOf(localVersion));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(TextCallBack.ResponseException e) {

            }
        });

        // Called whether or not the reply reports a newer version.
        UpdateAppUtils.getInstance().deleteInstalledApk();
    }

    /**
     * Configures and starts the update library's flow for the given apk url. The Wi-Fi check and
     * the MD5 check are enabled, the app logo is used for the notification, and the update text is
     * rendered from HTML.
     */
    public void upDataApp(String url, String title, String updateLog ){
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);
        updateConfig.setNeedCheckMd5(true);
        updateConfig.setNotifyImgRes(R.mipmap.logo);
        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("PLENTIFUL");
        UpdateAppUtils
                .getInstance()
                .apkUrl(url)
                .updateTitle(title)
                .updateContent(Html.fromHtml(updateLog))
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {

                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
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
                    public void onError(Throwable t) {

                    }
                })
                .update();
        }
}
