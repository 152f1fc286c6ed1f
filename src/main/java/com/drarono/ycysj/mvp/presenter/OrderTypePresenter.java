/*
 * Loads one record from the model's getOrderType request and gives it to the view as a
 * ReadPowerBean. getorderReadPower runs the request on an IO thread and shows the loading
 * indicator while it is in flight. Every outcome reaches the view on the main thread. onDestroy
 * clears the injected helpers after the base class has torn down.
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
import com.drarono.ycysj.mvp.contract.OrderTypeContract;
import com.drarono.ycysj.mvp.model.entity.main.ReadPowerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderTypePresenter extends BasePresenter<OrderTypeContract.Model, OrderTypeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OrderTypePresenter(OrderTypeContract.Model model, OrderTypeContract.View rootView) {
        super(model, rootView);
    }

    public void getorderReadPower(){
        // On error the request is resubscribed once after a one-second delay. The later
        // subscribeOn(mainThread) makes showLoading run on the main thread, while the first
        // subscribeOn keeps the request itself on IO.
        mModel.getOrderType()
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
                        try {
                            // A parse failure goes to showInfoError as the exception's toString,
                            // so the view gets the exception class as well as its message. Server
                            // failures and transport errors below pass only a message.
                            ReadPowerBean listBean = new Gson().fromJson(value.toString(), ReadPowerBean.class);
                            mRootView.showInfo(listBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showInfoError(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showInfoError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfoError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
