/*
 * Drives the forgotten-password flow: it checks the phone number locally, requests an SMS code,
 * then resets the password with that code. validatePhoneNumber is synchronous and tells the view
 * whether to allow code requests. getSmsCode and resetPassword each send one request through the
 * shared pipeline: io thread, one retry, loader on subscribe, and results on the main thread bound
 * to the view lifecycle. Each maps success, server failure and transport error onto a pair of view
 * callbacks. The presenter keeps no state between steps, so the view must carry the phone number
 * and code from one call to the next.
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
import com.drarono.ycysj.mvp.contract.FindPassWordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FindPassWordPresenter extends BasePresenter<FindPassWordContract.Model, FindPassWordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public FindPassWordPresenter(FindPassWordContract.Model model, FindPassWordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 验证手机号码是否合法
     * 合法则允许获取验证码
     */
    public boolean validatePhoneNumber(String phoneNumber) {
        // The view is notified and the result is also returned, so a caller can gate the code
        // request on the return value while the view updates itself.
        if (PatternUtils.isPhoneNumber(phoneNumber)) {
            mRootView.showValidatePhoneNumberPassed();
            return true;
        } else {
            mRootView.showValidatePhoneNumberFailed();
            return false;
        }
    }

    /**
     * 获取验证码
     */
    public void getSmsCode(String phoneNumber, String type) {
        // type is passed through unchanged; its meaning is left to the model and server.
        mModel.getSmsCode(phoneNumber,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // Any response body is ignored; only reaching onSuccess matters.
                        mRootView.showGetSmsCodeSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetSmsCodeFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGetSmsCodeFailed(t.getMessage());
                    }
                });
    }

    /**
     * 重置密码
     *
     * @param phoneNumber       手机号码
     * @param newPwd 重置密码
     * @param smsCode           验证码
     */
    public void resetPassword(String phoneNumber, String newPwd, String smsCode) {
        // The arguments follow the model's order of phone number, new password, then code;
        // swapping them would send the values under the wrong fields.
        mModel.setforgetPassword(phoneNumber, newPwd,smsCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()) //隐藏进度条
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
                        // Transport errors use the same callback as server rejections; the message
                        // may be null.
                        mRootView.showResetPasswordFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected references are cleared after the base teardown so nothing held by this
        // presenter outlives the view.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
