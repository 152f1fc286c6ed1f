/*
 * Fetches a single evaluation detail record by order id and gives it to the view as a
 * JzgCompleteBean. getdataDetail shows the loader when subscribed and runs the request on the io
 * scheduler. It delivers on the main thread, hides the loader on any termination, and stops with
 * the view's lifecycle. Server failures and transport errors both reach getdataDetailFailed, and
 * onDestroy drops the injected helpers.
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
import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;
import com.drarono.ycysj.mvp.model.entity.JzgCompleteBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EvaluationonDetailPresenter extends BasePresenter<EvaluationonDetailContract.Model, EvaluationonDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EvaluationonDetailPresenter(EvaluationonDetailContract.Model model, EvaluationonDetailContract.View rootView) {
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

    public void getdataDetail(String order_id) {
        mModel.getdataDetail(order_id)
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
                        try {
                            // The whole response is mapped directly onto the bean, with no wrapper
                            // field to unpack first.
                            JzgCompleteBean jzgCompleteBean = new Gson().fromJson(value.toString(), JzgCompleteBean.class);
                            // If Gson throws, the catch below ends the callback without notifying
                            // the view, and only doFinally's hideLoading follows.
                            mRootView.getdataDetailSuccess(jzgCompleteBean);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getdataDetailFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs before the view hears of the failure;
                        // t.getMessage() may be null for exceptions without a message.
                        super.onError(t);
                        mRootView.getdataDetailFailed(t.getMessage());
                    }
                });
    }


}
