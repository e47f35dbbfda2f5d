/*
 * Shows the page named by the "url" intent extra in a WebView, with a progress bar that tracks
 * loading and hides itself when progress reaches 100.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

/**
 * 网页：加载 url，进度条跟随加载进度
 */
public class ProgressWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_webview);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.webview_progress);
        WebView webView = (WebView) findViewById(R.id.webview);
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is visible from 0 to 99 and gone at 100; a later navigation that reports
                // lower progress shows it again.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
