/*
 * Submits GPS information as a JSON request body and tells the view whether it was accepted.
 * addGpsSubmit serializes the bean with Gson and wraps it in a UTF-8 JSON RequestBody. It sends
 * the body through the usual pipeline: io request, one retry, loader shown on subscribe and hidden
 * on termination, and results on the main thread bound to the view lifecycle. The response body is
 * not read, so success means only that the model's call reached onSuccess.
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
import com.drarono.ycysj.mvp.contract.GpsInfoContract;
import com.drarono.ycysj.mvp.model.entity.GpsInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class GpsInfoPresenter extends BasePresenter<GpsInfoContract.Model, GpsInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GpsInfoPresenter(GpsInfoContract.Model model,GpsInfoContract.View rootView) {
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

    public void addGpsSubmit(GpsInfoBean gpsInfoBean) {
        // With Gson's default settings, null fields of the bean are left out of the JSON rather
        // than written as null.
        String json = new Gson().toJson(gpsInfoBean);
        // The media type tells the server the body is JSON encoded as UTF-8; the text is sent
        // exactly as Gson produced it.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.addGpsSubmit(jsonBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {  //显示进度条
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // No response data is passed on, only the fact of success.
                        mRootView.addGpsSubmitSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.addGpsSubmitFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Server failures and transport errors share addGpsSubmitFailed, so the
                        // view shows whichever message arrives.
                        mRootView.addGpsSubmitFailed(t.getMessage());
                    }
                });
    }
}
