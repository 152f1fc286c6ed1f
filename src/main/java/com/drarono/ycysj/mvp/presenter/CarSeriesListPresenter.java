/*
 * Loads car series data for a view along the same flow as CarModelPresenter. getCarData fetches by
 * type and id array on the io scheduler and shows a loader on the main thread. It then parses the
 * JSON into an ArrayList of CarDataBean and reports to carDataSuccess, or to carDataFail on any
 * parse, reply or stream error. The error handler is nulled in onDestroy, so no request may start
 * after it.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.CarSeriesListContract;
import com.drarono.ycysj.mvp.model.CarDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CarSeriesListPresenter extends BasePresenter<CarSeriesListContract.Model, CarSeriesListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CarSeriesListPresenter(CarSeriesListContract.Model model, CarSeriesListContract.View rootView) {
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
     * showLoading runs on the main thread because of the second subscribeOn, while the source
     * keeps the io scheduler from the first. A retry resubscribes only the part above
     * doOnSubscribe, so the loader is not shown twice. doFinally hides it on completion, error or
     * disposal.
     */
    public void getCarData(String type, String[] id) {
        mModel.getCarData(type, id)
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
                        // A JSON null reply parses to null and reaches carDataSuccess as null. An
                        // exception from carDataSuccess itself is caught here and turned into
                        // carDataFail.
                        try {
                            ArrayList<CarDataBean> carDataBeanArrayList = new Gson().fromJson(value.toString(), new TypeToken<ArrayList<CarDataBean>>() {
                            }.getType());
                            mRootView.carDataSuccess(carDataBeanArrayList);
                        } catch (Exception e) {
                            mRootView.carDataFail(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Only the message is passed on; the code is dropped.
                        mRootView.carDataFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base handling runs first, then the view gets the message, which can
                        // be null.
                        mRootView.carDataFail(t.getMessage());
                    }
                });
    }
}
