/*
 * Shows a customer name and a QR code image taken from the launching Intent, with only a back
 * button for interaction. Dagger injects the activity, the loading callbacks do nothing, messages
 * go to a snackbar and launch requests are passed to ArmsUtils.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.di.component.DaggerQrcodeComponent;
import com.drarono.ycysj.mvp.contract.QrcodeContract;
import com.drarono.ycysj.mvp.presenter.QrcodePresenter;

/**
 * 订单二维码：extra "qr_url" 是二维码图片地址，"name" 是客户名。
 */
public class QrcodeActivity extends BaseSupportActivity<QrcodePresenter> implements QrcodeContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component needs both the app component and this activity as its view before build(),
        // and then injects this activity.
        DaggerQrcodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The views looked up in initData and setListeners must exist in this layout, or
        // findViewById returns null and the following setText or setOnClickListener call throws.
        return R.layout.activity_qrcode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView tvName = findViewById(R.id.tvName);
        ImageView ivQrcode = findViewById(R.id.ivQrcode);
        // A missing "name" extra gives null, which TextView shows as empty text.
        tvName.setText(getIntent().getStringExtra("name"));
        GlideUtils.getGlideUtils().loadGlide(this, getIntent().getStringExtra("qr_url"), ivQrcode);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
}
