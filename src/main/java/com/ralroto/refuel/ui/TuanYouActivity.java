/*
 * Shows the page from extra "url" in the inherited WebView and only replaces the title that the
 * parent set.
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;

/**
 * 团油加油页面：extra "url" 是创建拼团返回的页面。
 */
public class TuanYouActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewTv.setText("团油加油");
    }
}
