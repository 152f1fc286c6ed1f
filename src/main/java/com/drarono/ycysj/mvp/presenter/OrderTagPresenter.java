/*
 * Fetches the order tag data and shows it. list calls the model on an IO thread with one retry and
 * brackets the request with showLoading and hideLoading. It parses the reply into an OrderTagBean
 * and gives the view both the bean and its organization part re-serialized to a JSON string. Parse
 * errors, failed responses and stream errors all go to showInfoError.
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
import com.drarono.ycysj.mvp.contract.OrderTagContract;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderTagPresenter extends BasePresenter<OrderTagContract.Model, OrderTagContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;//用于加载图片的管理类
    @Inject
    Application mApplication;//整个程序的 Context

    @Inject
    public OrderTagPresenter(OrderTagContract.Model model, OrderTagContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released only after the base class has done its own cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void list() {

        mModel.getOrderTag().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the later subscribeOn(mainThread) governs
                    // where subscription side effects run, while the earlier subscribeOn(io) keeps
                    // the network call off it.
                    mRootView.showLoading();//显示进度条

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement s) {
                        try {
                            OrderTagBean orderDetailBean = new Gson().fromJson(s, OrderTagBean.class);
                            // If getOrganization returns null, toJson yields the text null rather
                            // than throwing.
                            mRootView.showInfo(orderDetailBean,new Gson().toJson(orderDetailBean.getOrganization()));
                        }catch (Exception E){
                            mRootView.showInfoError(E.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The response code is dropped; only msg reaches the view.
                        mRootView.showInfoError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfoError(t.getMessage());
                    }
                });
    }
}
