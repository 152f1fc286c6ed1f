/*
 * Loads area data for the "city" level and passes the raw JSON text to the view. The request runs
 * on the io scheduler with one retry after a delay, and is disposed with the view's lifecycle. No
 * loading indicator is shown for it.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.CarManContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CarManPresenter extends BasePresenter<CarManContract.Model, CarManContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CarManPresenter(CarManContract.Model model, CarManContract.View rootView) {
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

    public void getArea(){
        // The level argument is fixed, so this presenter only asks for city-level areas.
        mModel.getArea("city")
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // The response is handed over as JSON text, and parsing is left to the
                        // view.
                        mRootView.getAreaSuccess(value.toString());
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getAreaFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber's error handling runs first, then the failure
                        // message goes to the view.
                        super.onError(t);
                        mRootView.getAreaFailed(t.getMessage());
                    }

                });
    }
}
