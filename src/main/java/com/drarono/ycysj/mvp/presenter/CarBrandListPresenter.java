/*
 * Loads car data for a type and a set of ids and hands the view a parsed list. getCarData runs the
 * model call on the io scheduler with one delayed retry and shows loading until it ends. On
 * success it parses the body as a JSON array of CarDataBean. Parse errors, server failures and
 * stream errors all end in carDataFail.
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
import com.drarono.ycysj.mvp.contract.CarBrandListContract;
import com.drarono.ycysj.mvp.model.CarDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CarBrandListPresenter extends BasePresenter<CarBrandListContract.Model, CarBrandListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CarBrandListPresenter(CarBrandListContract.Model model, CarBrandListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The id array goes to the model unchanged, together with type.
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
                        try {
                            // The anonymous TypeToken keeps the element type
                            // ArrayList<CarDataBean> at run time, which plain ArrayList.class
                            // would lose to erasure. A JSON object instead of an array throws and
                            // is caught below. A JSON null body makes Gson return null, which
                            // carDataSuccess then receives.
                            ArrayList<CarDataBean> carDataBeanArrayList = new Gson().fromJson(value.toString(), new TypeToken<ArrayList<CarDataBean>>() {
                            }.getType());
                            mRootView.carDataSuccess(carDataBeanArrayList);
                        } catch (Exception e) {
                            // Uses e.toString(), so the message includes the exception class name.
                            mRootView.carDataFail(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.carDataFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.carDataFail(t.getMessage());
                    }
                });
    }
}
