/*
 * Marks a message as read on the server and, on success, passes the caller's model string back to
 * the view's notifList. The request runs on the io scheduler with one retry after a one-second
 * delay, results arrive on the main thread, and the chain is disposed with the view's lifecycle.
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
import com.drarono.ycysj.mvp.contract.NewMessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class NewMessagePresenter extends BasePresenter<NewMessageContract.Model, NewMessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewMessagePresenter(NewMessageContract.Model model, NewMessageContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected helpers are cleared after the base cleanup; a later setReadMessage would hand a
        // null mErrorHandler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void setReadMessage(String message_id, String type, String model) {
        // No loading indicator is shown: doOnSubscribe and doFinally are empty, so this call gives
        // no visible sign unless it fails.
        mModel.setReadMessage(message_id,type,model).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> {
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        // model here is the String parameter, not mModel; it is passed unchanged
                        // to notifList, and the response body is ignored.
                        mRootView.notifList(model);

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors reach the view only through showMessage, after the base
                        // subscriber handles them.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
}
