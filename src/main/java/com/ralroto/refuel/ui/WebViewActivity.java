/*
 * Loads the URL from the launching intent's extra "url" into a WebView, under a title bar with a
 * back arrow that finishes the page. onCreate does all the setup, and the title it sets depends on
 * extra "pay_type". Subclasses keep the setup and change only the title after calling
 * super.onCreate.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.refuel.R;

/**
 * 支付页面：extra "url" 是下单返回的支付页，"pay_type" 为 "1" 微信、"2" 支付宝。
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Protected so that subclasses can replace the title once super.onCreate has run.
     */
    protected TextView webViewTv;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webViewTv = findViewById(R.id.web_view_tv);
        webView = findViewById(R.id.web_view);
        ImageView webViewBack = findViewById(R.id.web_view_back);
        webViewBack.setOnClickListener(v -> finish());

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) webViewTv.getLayoutParams();
        // Pushes the title down below the status bar, plus a further 50 pixels.
        layoutParams.topMargin = getStatusBarHeight(this) + 50;
        webViewTv.setLayoutParams(layoutParams);
        // Any value other than "2", including a missing extra, shows the WeChat title.
        webViewTv.setText("2".equals(getIntent().getStringExtra("pay_type")) ? "支付宝支付" : "微信支付");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links that the page opens inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
