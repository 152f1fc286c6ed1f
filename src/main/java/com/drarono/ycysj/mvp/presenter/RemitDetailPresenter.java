/*
 * Backs a remit screen with three separate requests: fetching an order's remit detail, submitting
 * filled-in remit data, and fetching the order's denial reason. Each builds an Rx chain that
 * performs the call on the io scheduler with one retry, delivers on the main thread, and is
 * disposed with the view's lifecycle. The detail and submit calls wrap the request in
 * showLoading/hideLoading and report failures to the view. The reason call shows no loading state
 * and reports only a parsed reason. The presenter keeps no state between these calls.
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
import com.drarono.ycysj.mvp.contract.RemitDetailContract;
import com.drarono.ycysj.mvp.model.entity.RemitAllBean;
import com.drarono.ycysj.mvp.model.entity.RemitDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@ActivityScope
public class RemitDetailPresenter extends BasePresenter<RemitDetailContract.Model, RemitDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view come from the activity's Dagger component; BasePresenter keeps them as mModel
     * and mRootView for the request methods below.
     */
    @Inject
    public RemitDetailPresenter(RemitDetailContract.Model model, RemitDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown, so the presenter no longer holds the
     * Application or image loader.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getRemitDetail(String order_id) {
        mModel.getRemitDetail(order_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // The second subscribeOn below makes this callback run on the main thread, so
                    // the view can be touched here even though the request runs on io.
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
                            // The whole response body is mapped onto RemitDetailBean; a malformed
                            // body reaches the view as remitDetailFail with the exception text.
                            RemitDetailBean remitDetailBean = new Gson().fromJson(value.toString(), new TypeToken<RemitDetailBean>() {}.getType());
                            mRootView.remitDetailSuccess(remitDetailBean);
                        } catch (Exception e) {
                            mRootView.remitDetailFail(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.remitDetailFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.remitDetailFail(t.getMessage());
                    }
                });
    }

    /**
     * Serializes the bean with Gson and sends it as a request body with content type
     * application/json; charset=utf-8, so the server receives the bean's fields under Gson's field
     * naming.
     */
    public void submitRemitData(RemitAllBean remitAllBean) {
        String json = new Gson().toJson(remitAllBean);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.submitRemitData(jsonBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                            // The response content is not read; any response that reaches
                            // onSuccess counts as a completed submit.
                            mRootView.submitSuccess();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.submitFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.submitFail(t.getMessage());
                    }
                });
    }

    /**
     * Fetches only the denial reason. No loading view is shown, so it does not toggle the
     * indicator used by getRemitDetail.
     */
    public void getReason(String order_id) {
        mModel.getReasonData(order_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value.toString());
                            // Reads the "denial_reason" string from the body. If the field is
                            // missing or the body is not an object, the exception is caught and
                            // setReason is not called.
                            String data = jsonObject.getString("denial_reason");
                            mRootView.setReason(data);
                        } catch (Exception e) {
                        }
                    }

                    // Server failures give no view callback here, and onError only calls
                    // super.onError.
                    @Override
                    protected void onFailed(int code, String msg) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
