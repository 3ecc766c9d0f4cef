/*
 * Plain activity that loads the url intent extra into a WebView, with any title bar action closing
 * the screen.
 */
package com.lm.component_base.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

// The base library's web page screen: shows the url extra.
@Route(path = "/goodsLaLa/webViewActivity")
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        WebView webView = findViewById(R.id.web_view);
        // A WebViewClient keeps link navigation inside this WebView instead of handing it to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
