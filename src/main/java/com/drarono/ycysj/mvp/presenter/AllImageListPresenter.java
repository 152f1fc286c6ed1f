/*
 * Presenter that loads the material image list for one order and mobile. The model request runs on
 * an IO thread and is retried once on error. The loading indicator is shown and hidden on the main
 * thread, and the request is disposed with the view's lifecycle. The JSON reply is logged, parsed
 * into an ImageResultBean list and passed to the view's success callback. Any parse error, server
 * failure or thrown error is reported through the view's single failed callback.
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
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.contract.AllImageListContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AllImageListPresenter extends BasePresenter<AllImageListContract.Model, AllImageListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AllImageListPresenter(AllImageListContract.Model model, AllImageListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so a request started after onDestroy would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取对应订单号的资料列表
     */
    public void getMaterialindex(String order_id, String mobile) {
        // Both arguments are passed to the model unchanged, and the chain's threading, retry and
        // loading handling follows the order described in its inline comments.
        mModel
                .getMaterialindex(order_id, mobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // The raw reply text is logged under the tag "ttttt1" before parsing, so
                        // it appears in the log even when parsing fails.
                        Logger.showLogCompletion("ttttt1", value.toString(), 2000);
                        try {
                            // Gson needs the TypeToken to keep the ArrayList<ImageResultBean>
                            // element type at runtime. Unlike the dealer screen's list, no order
                            // id is set on any element, and an empty list is passed to the view as
                            // it is.
                            java.util.ArrayList<ImageResultBean> bList = new Gson().fromJson(value.toString(), new TypeToken<java.util.ArrayList<ImageResultBean>>() {
                            }.getType());
                            mRootView.getMaterialindexSuccess(bList);
                        } catch (Exception e) {
                            // Malformed or unexpected JSON is reported through the same failed
                            // callback as server errors, with the parser's message.
                            mRootView.getMaterialindexFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getMaterialindexFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getMaterialindexFailed(t.getMessage());
                    }
                });
    }

}
