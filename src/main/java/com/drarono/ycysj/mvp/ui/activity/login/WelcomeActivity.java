/*
 * Splash screen that decides where the app starts: with a non-empty saved token it opens
 * MainActivity, otherwise LoginActivity, and either way it finishes itself at once. The presenter
 * is injected, but the routing shown here does not call it. The remaining methods fulfil the view
 * contract with a snackbar, a plain activity start and finish.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerWelcomeComponent;
import com.drarono.ycysj.mvp.contract.WelcomeContract;
import com.drarono.ycysj.mvp.presenter.WelcomePresenter;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;

/**
 * 启动页：已登录（保存了 token）进入首页，否则进入登录页
 */
public class WelcomeActivity extends BaseSupportActivity<WelcomePresenter> implements WelcomeContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, even though
        // initData never uses the presenter.
        DaggerWelcomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // TextUtils.isEmpty is true for both null and "", so a missing token and an empty token
        // both lead to the login screen.
        if (TextUtils.isEmpty(UserManager.getInstance().getTokenString())) {
            ActivityRouter.routeTo(this, LoginActivity.class, null);
        } else {
            ActivityRouter.routeTo(this, MainActivity.class, null);
        }
        // Finishing in both branches keeps this screen off the back stack, so Back from the next
        // screen does not show the splash again.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here rather than reaching the snackbar.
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
