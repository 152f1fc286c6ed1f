/*
 * Fetches share content for an order and passes the parsed ShareWebBean to the view. getShareData
 * is the only request. It runs on the io scheduler with one retry and shows loading while
 * subscribed. Loading is hidden when the stream ends, including lifecycle disposal, and results
 * are delivered on the main thread. Server failures and thrown errors both end in setDataError.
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
import com.drarono.ycysj.mvp.contract.ShareWebContract;
import com.drarono.ycysj.mvp.model.ShareWebBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ShareWebPresenter extends BasePresenter<ShareWebContract.Model, ShareWebContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShareWebPresenter(ShareWebContract.Model model, ShareWebContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected helpers after the base teardown so they are not held past the view's
     * lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getShareData(String order_id) {
        mModel.getShareData(order_id)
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
                            // The TypeToken gives Gson the target type; for a non-generic class
                            // this maps the same way as ShareWebBean.class.
                            ShareWebBean shareWebBean = new Gson().fromJson(value.toString(), new TypeToken<ShareWebBean>() {}.getType());
                            // If parsing or setAllData throws, the exception is caught and the
                            // view gets no further callback for this request.
                            mRootView.setAllData(shareWebBean);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setDataError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError runs before the view is told; the message passed on may be
                        // null.
                        mRootView.setDataError(t.getMessage());
                    }
                });
    }
}
