/*
 * Help page built as a bare WebView that shows the FAQ page for this subsite. Its title bar text
 * is supplied through MyFragment's getTitle hook.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;
import com.zx.zhanjiangzhuangshipingtai2016012500001.application.AppConfig;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.core.MyFragment;

// 常见问题：在页面内显示 FAQ 网页
public class MoreHelpFragment extends MyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // 链接在本页面内打开，不跳到浏览器
        webView.setWebViewClient(new WebViewClient());
        // The subsite code from AppConfig selects which site's FAQ is shown; changing it in
        // AppConfig changes the page loaded the next time this view is created.
        webView.loadUrl("http://app.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="
                + AppConfig.getInstance().subsiteCode);
        return webView;
    }

    @Override
    protected String getTitle() {
        // Read by MyFragment after the activity is created, when the fragment is already attached.
        return getString(R.string.nav_indexO);
    }
}
