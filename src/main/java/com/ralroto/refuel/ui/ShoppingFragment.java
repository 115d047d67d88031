/*
 * Fragment whose screen is a WebView showing a fixed store page. onCreateView inflates and binds
 * the layout, then initView offsets the WebView below the status bar, enables scripts, storage and
 * geolocation, and starts the load. onActivityCreated, which runs after that, creates the loading
 * dialog. onDestroyView tears down the dialog and the WebView before unbinding the field.
 */
package com.ralroto.refuel.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralroto.refuel.R;
import com.ralroto.refuel.view.LoadingDialog;

public class ShoppingFragment extends Fragment {
    private static final String TAG = "ShoppingFragment";
    @BindView(R.id.shopping_webview)
    WebView shoppingWebview;

    /**
     * Returned by bind in onCreateView and used in onDestroyView to clear the bound field.
     */
    Unbinder unbinder;
    private String url = "https://shop.example/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile";
    private LoadingDialog loadingDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingDialog = new LoadingDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shopping, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        int statusBarHeight = BaseActivity.getStatusBarHeight(getContext());
        // The cast assumes the WebView sits in a LinearLayout. Its top margin equals the status
        // bar height, so the page starts below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shoppingWebview.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        shoppingWebview.setLayoutParams(layoutParams);
        // Installing a client whose override returns the default keeps clicked links loading
        // inside this WebView instead of handing them to another app.
        shoppingWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        //开启DOM存储
        shoppingWebview.getSettings().setDomStorageEnabled(true);
        //设置是否支持JavaScript及其他脚本语言
        shoppingWebview.getSettings().setJavaScriptEnabled(true);
        //设置缓存模式
        shoppingWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //启用或禁用数据库缓存api
        shoppingWebview.getSettings().setDatabaseEnabled(true);
        //设置定位数据库路径
        shoppingWebview.getSettings().setGeolocationDatabasePath(getContext().getDir("database", Context.MODE_PRIVATE).getPath());
        shoppingWebview.getSettings().setGeolocationEnabled(true);

        //开启地理
        try {
            shoppingWebview.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // Grants location to the requesting origin without remembering the choice, so
                    // the prompt callback runs again for later requests.
                    callback.invoke(origin, true, false);
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                }
            });
        } catch (Exception e) {
        }

        shoppingWebview.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadingDialog.dismiss();
        // The WebView is destroyed before unbind, which nulls the field that reaches it.
        shoppingWebview.destroy();
        unbinder.unbind();
    }
}
