/*
 * Loads the dealer-type data for a fragment-scoped screen and hands it to the view. The request is
 * subscribed on an IO thread and retried once after a one-second delay on error. Its JSON result
 * is mapped with Gson and delivered on the main thread, with a loader shown on subscription and
 * hidden when the stream ends. The subscription is bound to the view's lifecycle, and onDestroy
 * releases the injected helpers after the base teardown.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.DealerpiecesBuyCarContract;
import com.drarono.ycysj.mvp.model.entity.CarDealerData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class DealerpiecesBuyCarPresenter extends BasePresenter<DealerpiecesBuyCarContract.Model, DealerpiecesBuyCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public DealerpiecesBuyCarPresenter(DealerpiecesBuyCarContract.Model model, DealerpiecesBuyCarContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first; only then are the injected references cleared, so this
        // presenter no longer holds them once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getDealterType() {
        // doOnSubscribe sits below the second subscribeOn, so showLoading runs on the main thread
        // while the network call itself runs on IO. It is also downstream of retryWhen, so a retry
        // does not show the loader a second time. doFinally hides the loader after success, error
        // or disposal.
        mModel.getDealterType()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // Any Gson mapping failure is caught and reported through the same
                            // failure callback as a server failure, so a malformed body reaches
                            // the view as getDealterTypeFailed rather than as an uncaught
                            // exception.
                            CarDealerData carDealerData = new Gson().fromJson(value.toString(), CarDealerData.class);
                            mRootView.getDealterTypeSuccess(carDealerData);
                        } catch (Exception e) {
                            mRootView.getDealterTypeFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getDealterTypeFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDealterTypeFailed(t.getMessage());
                    }
                });
    }

}
