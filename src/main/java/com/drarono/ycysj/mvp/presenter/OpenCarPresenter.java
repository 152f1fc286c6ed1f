/*
 * Loads the details for one order into an OpenCarBean and loads area data as raw JSON for a view.
 * Both methods use the shared Rx chain: the request runs on the io scheduler with one retry after
 * a one-second delay, results come back on the main thread, and the subscription ends with the
 * view's lifecycle. getData shows the loading indicator around its request, while getArea runs
 * without one. Failures from either are reported through that method's own view error callback.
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
import com.drarono.ycysj.mvp.contract.OpenCarContract;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class OpenCarPresenter extends BasePresenter<OpenCarContract.Model, OpenCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OpenCarPresenter(OpenCarContract.Model model, OpenCarContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected helpers are cleared after the base cleanup; a later getData or getArea would
        // hand a null mErrorHandler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * order_id is passed to the model's getListData, and the whole response body, not a nested
     * field, is mapped to OpenCarBean.
     */
    public void getData(String order_id) {
        mModel.getListData(order_id).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // The TypeToken gives Gson the target type; for a plain, non-generic
                            // class like OpenCarBean this matches passing OpenCarBean.class.
                            OpenCarBean pageBeans = new Gson().fromJson(jsonElement.toString(), new TypeToken<OpenCarBean>() {
                            }.getType());
                            mRootView.setAllData(pageBeans);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setDataError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setDataError(t.getMessage());
                    }
                });
    }


    public void getArea() {
        // The model is always asked with the fixed argument area, and the response reaches the
        // view unparsed, as its JSON text.
        mModel.getArea("area").subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> {

                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        mRootView.getAreaSuccess(jsonElement.toString());
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getAreaFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors reach getAreaFailed with the throwable's message after the base
                        // subscriber handles them.
                        super.onError(t);
                        mRootView.getAreaFailed(t.getMessage());
                    }
                });
    }


}
