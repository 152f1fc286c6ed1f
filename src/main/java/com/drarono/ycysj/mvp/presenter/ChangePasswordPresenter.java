/*
 * Sends a password change. changePassword hands the old and new password to the model, runs the
 * call on the io scheduler and shows a loader on the main thread. It calls changeSuccess when the
 * reply succeeds, and otherwise shows the error text through showMessage. The error handler given
 * to the subscriber is nulled in onDestroy, so changePassword must not be called after it.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.ChangePasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The passwords go to the model unchanged; nothing here checks them for empty values or
     * compares them. The first subscribeOn keeps the request on io, and the later one runs
     * showLoading on the main thread. A retry resubscribes only above doOnSubscribe. doFinally
     * hides the loader after success, failure or disposal.
     */
    public void changePassword(String oldPwd, String password) {
        mModel.changePassword(oldPwd, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // The reply body is ignored, so any success reply counts as a completed
                        // change.
                        mRootView.changeSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The failure code is discarded, and only the message is shown.
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base handler runs before the message is shown. A throwable without a
                        // message shows null.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
}
