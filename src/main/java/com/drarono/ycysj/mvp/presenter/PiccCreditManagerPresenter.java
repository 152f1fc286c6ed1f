/*
 * Submits a PiccCreditManagerBean to the server as a JSON body and reports the outcome to the
 * view. submitData serializes the bean with Gson and sends it through the model on an IO thread
 * with one delayed retry. The loading indicator shows from subscription until the stream ends.
 * submitSuccess or submitFail is then called on the main thread. onDestroy clears the injected
 * helpers after the base class has torn down.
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
import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PiccCreditManagerPresenter extends BasePresenter<PiccCreditManagerContract.Model, PiccCreditManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PiccCreditManagerPresenter(PiccCreditManagerContract.Model model, PiccCreditManagerContract.View rootView) {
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

    public void submitData(PiccCreditManagerBean piccCreditManagerBean) {
        String json = new Gson().toJson(piccCreditManagerBean);
        // The body is sent with the content type application/json; charset=utf-8. The response
        // payload is never read, so success carries no data back to the view.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.submitData(jsonBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) that follows,
                    // while the request itself stays on IO.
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
                            mRootView.submitSuccess();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Server failures pass their message straight to submitFail. Transport
                        // errors below first go through the base subscriber's onError and then
                        // reach submitFail with the exception message.
                        mRootView.submitFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.submitFail(t.getMessage());
                    }
                });
    }
}
