/*
 * Drives a car finance order detail screen with three independent requests: closing an order,
 * submitting the credit form, and loading the detail. All three share the same pipeline. The
 * request runs on the io scheduler with one delayed retry, loading is shown on the main thread at
 * subscription and hidden when the stream ends, and disposal is tied to the view lifecycle.
 * getDetail produces the same CarFinanceDetailBean type that creditSubmit serializes as its
 * request body. Each request has its own pair of success and failure callbacks on the view.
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
import com.drarono.ycysj.mvp.contract.CarFinancingDetailContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class CarFinancingDetailPresenter extends BasePresenter<CarFinancingDetailContract.Model, CarFinancingDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CarFinancingDetailPresenter(CarFinancingDetailContract.Model model, CarFinancingDetailContract.View rootView) {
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
     * Closes the order with the given id. The response body is never read.
     */
    public void setOrderClose(String order_id) {
        mModel.setCarFinanceClose(order_id)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // Reaching onSuccess is the only success signal; the payload is ignored.
                        mRootView.setCarFinanceCloseSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setCarFinanceCloseFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setCarFinanceCloseFailed(t.getMessage());
                    }

                });
    }


    /**
     * The whole bean is sent as a JSON request body. A new Gson is built per call, so field names
     * become the JSON keys as they stand, and null fields are omitted by Gson's default settings.
     */
    public void creditSubmit(CarFinanceDetailBean carFinanceDetailBean) {
        Gson gson = new Gson();
        String json = gson.toJson(carFinanceDetailBean);
        // The body is tagged as UTF-8 JSON. Calling toString on a String returns the same text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.creditSubmit(body)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // As with closing an order, the response content is not read.
                        mRootView.setdataSubmitSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setdataSubmitaFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setdataSubmitaFailed(t.getMessage());
                    }

                });
    }

    /**
     * Loads the order detail and passes it to the view as a single bean.
     */
    public void getDetail(String order_id) {
        mModel.creditDetail(order_id)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            Gson gson = new Gson();
                            // The whole response is mapped onto the bean. If its shape does not
                            // fit, Gson throws and the catch routes the message to getDataFailed.
                            CarFinanceDetailBean carFinanceDetailBean = gson.fromJson(value.toString(), CarFinanceDetailBean.class);
                            mRootView.getDataSuccess(carFinanceDetailBean);
                        } catch (Exception e) {
                            mRootView.getDataFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getDataFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the throwable before the view is told.
                        super.onError(t);
                        mRootView.getDataFailed(t.getMessage());
                    }

                });
    }

}
