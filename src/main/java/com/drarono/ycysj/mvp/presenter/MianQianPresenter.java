/*
 * Fetches face-sign details for the given idcard value and gives them to the view as a
 * FaceSignBean, showing a loader while the request runs. The request runs on the IO scheduler,
 * retries once after a delay, calls back on the main thread and is disposed with the view's
 * lifecycle. Parse errors, request failures and stream errors all reach the view through
 * showGetDataFailed.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.MianQianContract;
import com.drarono.ycysj.mvp.model.entity.FaceSignBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MianQianPresenter extends BasePresenter<MianQianContract.Model, MianQianContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MianQianPresenter(MianQianContract.Model model, MianQianContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The loader is shown on subscribe and hidden in doFinally, so it clears whether the call
     * succeeds, fails or is disposed with the view.
     */
    public void getData(String idcard) {
        mModel.getFaceSign(idcard)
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
                    protected void onSuccess(final JsonElement value) {
                        try {
                            // Gson maps the response object directly onto FaceSignBean. A mismatch
                            // throws and is reported with the exception text, as is any exception
                            // thrown by showGetDataSuccess.
                            FaceSignBean faceSignBean = new Gson().fromJson(value, FaceSignBean.class);
                            mRootView.showGetDataSuccess(faceSignBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showGetDataFailed(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetDataFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGetDataFailed(t.getMessage());
                    }
                });
    }

    /**
     * Clears the injected references after the base teardown, so the presenter no longer holds the
     * Application or the helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
