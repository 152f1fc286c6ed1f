/*
 * Shows one web page under a toolbar title and swaps it for an error view when the page itself
 * cannot load. initView only names the layout. initData sets the title from the intent, hides the
 * error view, enables JavaScript, installs the WebViewClient and only then loads the address, so
 * the client already handles the first request.
 */
package com.drarono.ycysj.mvp.ui.activity.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;

/**
 * 消息网页：extras "message_data" 为页面地址，"title" 为标题
 */
public class MessageWebActivity extends BaseSupportActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Left empty: this screen takes nothing from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain every id bound by the @BindView fields above, since ButterKnife
        // requires each of those views.
        return R.layout.activity_message_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title comes from the "Title" extra; a missing or empty value falls back to the
        // default caption 消息详情.
        String title = getIntent().getStringExtra("Title");
        toolbarMytitle.setText(TextUtils.isEmpty(title) ? "消息详情" : title);
        // The error view starts hidden, so it only appears after a failed main-frame load.
        vLoadError.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开，主页面加载失败时显示错误页
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored; only the page
                // itself switches the screen to the error view, and nothing here switches it back.
                if (request.isForMainFrame()) {
                    vLoadError.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }
        });
        // 消息链接在 message_data，同盾/百融报告在 url
        String url = getIntent().getStringExtra("message_data");
        // message_data is preferred whenever it is present; otherwise the url extra is used, and
        // when neither is set null is passed to loadUrl.
        webView.loadUrl(url != null ? url : getIntent().getStringExtra("url"));
    }
}
