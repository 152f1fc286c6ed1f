/*
 * Shows a share page for an order in a WebView. initData asks the presenter for share data using
 * the "order_id" extra. The presenter answers through setAllData, which may replace the title and
 * load a URL, or through setDataError, which only shows a toast.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerShareWebComponent;
import com.drarono.ycysj.mvp.contract.ShareWebContract;
import com.drarono.ycysj.mvp.model.ShareWebBean;
import com.drarono.ycysj.mvp.presenter.ShareWebPresenter;

/**
 * 分期订单分享页,extra "order_id"
 */
public class ShareWebActivity extends BaseSupportActivity<ShareWebPresenter> implements ShareWebContract.View {
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_public;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("分享");
        // JavaScript is switched on and a plain WebViewClient is set, so pages and the links
        // clicked in them load inside this WebView rather than in an external browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // If the extra is missing, null is passed on to the presenter.
        mPresenter.getShareData(getIntent().getStringExtra("order_id"));
    }

    @Override
    public void setAllData(ShareWebBean allData) {
        // Each field is applied only when it is non-null. A null title keeps the placeholder title
        // set in initData, and a null URL leaves the WebView without a page.
        if (allData.getTitle() != null) {
            toolbarMytitle.setText(allData.getTitle());
        }
        if (allData.getUrl() != null) {
            webView.loadUrl(allData.getUrl());
        }
    }

    @Override
    public void setDataError(String msg) {
        // On failure the activity keeps whatever title and page it already had.
        ToastUtil.showToast(msg, 1);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns toolbarMytitle and webView from this activity's window.
        ButterKnife.bind(this);
    }
}
