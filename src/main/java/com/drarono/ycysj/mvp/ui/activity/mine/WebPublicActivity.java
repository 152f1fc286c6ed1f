/*
 * Generic web page screen: it takes the toolbar title and the page address from the "Title" and
 * "url" extras and loads that address in a JavaScript-enabled WebView. It has no presenter, and
 * its Dagger setup is empty.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;

/**
 * 通用网页：extras "url" 为页面地址，"Title" 为标题
 */
public class WebPublicActivity extends BaseSupportActivity {
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Nothing is injected here, which is consistent with extending the raw BaseSupportActivity
     * with no presenter type.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_public;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText(getIntent().getStringExtra("Title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        // The address is loaded only after the client is set, so the first page load already goes
        // through that client.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
