/*
 * Backs the forgotten-password screen: a local phone-number check, a request for an SMS code, and
 * the password reset that uses that code. Both network methods follow one pattern. The model's
 * call runs on an IO thread with a retry, the view shows loading on subscribe and hides it in
 * doFinally, and results return on the main thread, bound to the view's lifecycle. Neither success
 * path reads the response body. No state is kept between calls, so the view must pass the phone
 * number and code to each step itself.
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
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.mvp.contract.forgetContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class forgetPresenter extends BasePresenter<forgetContract.Model, forgetContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;


    @Inject
    public forgetPresenter(forgetContract.Model model, forgetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 验证电话号
     */
    public boolean validatePhoneNumber(String phoneNumber) {
        // The result is both reported to the view and returned, so a caller can decide in the same
        // step whether to go on to getSmsCode.
        if (PatternUtils.isPhoneNumber(phoneNumber)) {
            mRootView.showValidatePhoneNumberPassed();
            return true;
        } else {
            mRootView.showValidatePhoneNumberFailed();
            return false;
        }
    }


    public void getSmsCode(String phoneNumber, String type) {
        // subscribeOn(mainThread) after doOnSubscribe keeps showLoading on the main thread while
        // the request itself stays on IO; doFinally hides loading for every outcome.
        mModel.getSmsCode(phoneNumber, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // The body is ignored, so any successful response counts as the code
                        // having been sent.
                        mRootView.showGetSmsCodeSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetSmsCodeFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber's handling runs first; the throwable's message,
                        // which may be null, is then passed to the view as the failure text.
                        super.onError(t);
                        mRootView.showGetSmsCodeFailed(t.getMessage());
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phoneNumber, String smsCode, String newPwd) {
        // The SMS code and the new password go out in one request; nothing but the server checks
        // the code.
        mModel.setforgetPassword(phoneNumber, smsCode, newPwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        mRootView.showResetPasswordSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showResetPasswordFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showResetPasswordFailed(t.getMessage());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these references are cleared, no further request should start, since each
        // subscriber is built with mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
