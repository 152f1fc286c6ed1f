/*
 * Screen that shows one version's notes. It puts the "Title" extra in the toolbar and the "Remark"
 * extra in the body, with no presenter call in initData. Loading, message and launch callbacks
 * satisfy the view contract through the base dialog, a snackbar and ArmsUtils.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerVersionInfoComponent;
import com.drarono.ycysj.mvp.contract.VersionInfoContract;
import com.drarono.ycysj.mvp.presenter.VersionInfoPresenter;

/**
 * 版本说明：extras "Title" 为版本标题，"Remark" 为更新内容
 */
public class VersionInfoActivity extends BaseSupportActivity<VersionInfoPresenter> implements VersionInfoContract.View {
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.tvRemark)
    TextView tvRemark;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the VersionInfo presenter with this activity as its view; the text on screen
        // comes only from the Intent.
        DaggerVersionInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_version_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The keys are "Title" and "Remark" with capitals; other screens use lowercase keys, so a
        // mismatched key leaves the text empty, because getStringExtra returns null and TextView
        // shows null as nothing.
        toolbarMytitle.setText(getIntent().getStringExtra("Title"));
        tvRemark.setText(getIntent().getStringExtra("Remark"));
    }

    @Override
    public void showLoading() {
        // Delegates to the base activity's dialog; any presenter that calls this must also call
        // hideLoading, or the dialog stays up.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects null with a NullPointerException before showing the snackbar.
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
