/*
 * Fetches a channel list. ChannelList calls the model on the io scheduler and shows a loader on
 * the main thread. It then parses the JSON reply into a single ChannellistBean and passes it to
 * firstPageData. A parse failure, a failed reply or a stream error all go to firstPageDataError
 * instead. onDestroy nulls the error handler the subscriber receives, so no request should start
 * after teardown.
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
import com.drarono.ycysj.mvp.contract.ChannelListContract;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChannelListPresenter extends BasePresenter<ChannelListContract.Model, ChannelListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChannelListPresenter(ChannelListContract.Model model, ChannelListContract.View rootView) {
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

    public void ChannelList() {
        // The source subscribes on io through the first subscribeOn, while showLoading runs on the
        // main thread through the second. RetryWithDelay sits above doOnSubscribe, so a retried
        // request keeps the same loader. doFinally hides the loader on termination or disposal.
        mModel.ChannelList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // A JSON null reply yields a null bean that is still passed to
                        // firstPageData. An exception thrown by firstPageData itself is also
                        // caught and routed to firstPageDataError.
                        try {
                            ChannellistBean channellistBean = new Gson().fromJson(value.toString(), ChannellistBean.class);
                            mRootView.firstPageData(channellistBean);
                        } catch (Exception e) {
                            mRootView.firstPageDataError(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The code is not used, and the view receives just the message.
                        mRootView.firstPageDataError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // getMessage can be null, and it is passed on as is.
                        mRootView.firstPageDataError(t.getMessage());
                    }
                });
    }
}
