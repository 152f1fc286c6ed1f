/*
 * Shows one maintenance record's text, passed in the "test" Intent extra, in a padded, scrollable
 * TextView built in code rather than from a layout. Dagger injects the activity, the loading calls
 * map to showLoadingDialog and hideLoadingDialog, messages go to a snackbar and launch requests go
 * through ArmsUtils.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerMaintenanceRecoreDetailComponent;
import com.drarono.ycysj.mvp.contract.MaintenanceRecoreDetailContract;
import com.drarono.ycysj.mvp.presenter.MaintenanceRecoreDetailPresenter;

/**
 * 维保记录详情:显示列表页传来的维保描述(Bundle "test")
 */
public class MaintenanceRecoreDetailActivity extends BaseSupportActivity<MaintenanceRecoreDetailPresenter> implements MaintenanceRecoreDetailContract.View {
    TextView tvDetail;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMaintenanceRecoreDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning 0 gives no layout id here; initData supplies the whole view hierarchy with
        // setContentView instead.
        return 0;//自行设置 setContentView
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("维保记录详情");
        tvDetail = new TextView(this);
        // Converts 16 dp to pixels and truncates: density 2.0 gives 32 px, density 2.75 gives 44,
        // and density 1.33 gives 21.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvDetail.setPadding(padding, padding, padding, padding);
        // A missing "test" extra leaves the text empty, since TextView shows null as empty.
        tvDetail.setText(getIntent().getStringExtra("test"));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(tvDetail);
        // Replaces any existing content, so the ScrollView holding the single TextView becomes the
        // whole screen.
        setContentView(scrollView);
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
}
