/*
 * Fetches the material images for an order inside a fragment and hands them to the view as a list
 * of ImageResultBean. getMaterialindex calls the model with the order id and a fixed second
 * argument. The request runs on io with one retry, shows the loader while pending, and delivers on
 * the main thread bound to the view lifecycle. The raw response is logged, then parsed as a JSON
 * array, and any failure reaches getMaterialindexFailed.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.contract.ImageListContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment scope means the presenter is created per fragment component rather than per activity.
 */
@FragmentScope
public class ImageListPresenter extends BasePresenter<ImageListContract.Model, ImageListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ImageListPresenter(ImageListContract.Model model, ImageListContract.View rootView) {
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

    public void getMaterialindex(String order_id) {
        // The second argument is a fixed literal passed exactly as written, trailing character
        // included; changing it changes what the model sends.
        mModel.getMaterialindex(order_id,"order_detail ")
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
                        // The raw response is logged before parsing, so it appears even when
                        // parsing fails.
                        Logger.showLogCompletion("999999", value.toString(), 8000);
                        try {
                            // The response must be a top-level JSON array; an object or other
                            // shape throws and is reported through getMaterialindexFailed with the
                            // exception message.
                            ArrayList<ImageResultBean> bList = new Gson().fromJson(value.toString(), new TypeToken<ArrayList<ImageResultBean>>() {
                            }.getType());
                            mRootView.getMaterialindexSuccess(bList);
                        } catch (Exception e) {
                            mRootView.getMaterialindexFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getMaterialindexFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the throwable first, then the view receives
                        // its message, which may be null.
                        super.onError(t);
                        mRootView.getMaterialindexFailed(t.getMessage());
                    }
                });
    }



}
