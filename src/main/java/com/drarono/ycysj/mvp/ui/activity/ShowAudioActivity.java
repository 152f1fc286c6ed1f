/*
 * Hosts the audio screen with only framework wiring: a Dagger component built from the app
 * component and this view, the layout resource, and view-contract methods. These hand loading,
 * messages, navigation and closing to the base class, to ArmsUtils or to finish. initData is
 * empty, so nothing is requested from the presenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerShowAudioComponent;
import com.drarono.ycysj.mvp.contract.ShowAudioContract;
import com.drarono.ycysj.mvp.presenter.ShowAudioPresenter;

public class ShowAudioActivity extends BaseSupportActivity<ShowAudioPresenter> implements ShowAudioContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // build() needs the app component and this view set first; inject(this) then populates the
        // activity's injected members.
        DaggerShowAudioComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_audio;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
        // Throws on a null message before the snackbar is shown; launchActivity treats a null
        // intent the same way.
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
