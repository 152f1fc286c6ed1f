/*
 * Screen that only sets its toolbar title from the "title" extra and makes no request. It gets its
 * presenter through the Dagger component and maps the view contract's loading, message, launch and
 * finish calls onto the base activity helpers.
 */
package com.drarono.ycysj.mvp.ui.activity;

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
import com.drarono.ycysj.di.component.DaggerCarLoanCalculatorComponent;
import com.drarono.ycysj.mvp.contract.CarLoanCalculatorContract;
import com.drarono.ycysj.mvp.presenter.CarLoanCalculatorPresenter;

public class CarLoanCalculatorActivity extends BaseSupportActivity<CarLoanCalculatorPresenter> implements CarLoanCalculatorContract.View {

    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app component and this view, then injects this
        // activity's fields, including mPresenter.
        DaggerCarLoanCalculatorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_loan_calculator;
    }

    /**
     * A missing "title" extra yields null, which TextView shows as empty text.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 标题由工作台菜单传入
        toolbarMytitle.setText(getIntent().getStringExtra("title"));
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
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
