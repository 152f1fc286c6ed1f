/*
 * Submits and loads one order's return data and closes orders for a screen, each public method
 * building an RxJava request from the model and reporting the outcome to the view. creditSubmit
 * turns a BackBean into a JSON request body. getdataDetail fetches an order by id and maps the
 * reply back into a BackBean. setOrderClose sends only an order id. All three use the same chain:
 * the request runs on the io scheduler, is retried once, shows a loading view on subscribe and
 * hides it when finished, delivers on the main thread and is disposed with the view's lifecycle.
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
import com.drarono.ycysj.mvp.contract.JzgBackContract;
import com.drarono.ycysj.mvp.model.entity.BackBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Activity-scoped, so one instance serves the activity's component; the model and view arrive
 * through the constructor while the four helpers are field-injected after construction.
 */
@ActivityScope
public class JzgBackPresenter extends BasePresenter<JzgBackContract.Model, JzgBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public JzgBackPresenter(JzgBackContract.Model model, JzgBackContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after the base teardown stops a presenter that is still
        // referenced somewhere from keeping the Application and helpers reachable.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void creditSubmit(BackBean params) {
        // Gson writes the non-null fields of params by default, and calling toString on the
        // resulting String returns the same text, so the body is exactly that JSON with a UTF-8
        // JSON media type.
        String requestBody = new Gson().toJson(params);
        RequestBody data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody.toString());
        // Because retryWhen sits above doOnSubscribe, a resubscription after an error reaches only
        // the model's source, so showLoading runs once per call. The second subscribeOn only moves
        // doOnSubscribe onto the main thread so the view is touched there, while the first still
        // keeps the request on io.
        mModel.setdataback(data)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    // The reply body is ignored here; any success only tells the view that the
                    // submit went through.
                    @Override
                    protected void onSuccess(JsonElement data) {
                        mRootView.setdatabackSuccess();
                    }

                    // The error code is dropped and only the message reaches the view.
                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        mRootView.setdatabackFailed(errorMsg);
                    }

                    // Base handling runs first, then the view gets the throwable's message, which
                    // can be null for some exceptions.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setdatabackFailed(t.getMessage());
                    }
                });
    }

    public void getdataDetail(String order_id){
        mModel.getdataback(order_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // The element is written back to text so Gson can map it onto BackBean,
                        // the same type creditSubmit sends, which lets a loaded order be edited
                        // and resubmitted as that type.
                        BackBean backBean = new Gson().fromJson(data.toString(),BackBean.class);
                        mRootView.getdatabackSuccess(backBean);
                    }

                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        mRootView.getdatabackFailed(errorMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getdatabackFailed(t.getMessage());
                    }
                });
    }

    /**
     * Same chain as the other two, with the order id as the only input; success carries no data
     * back to the view.
     */
    public void setOrderClose(String order_id){
        mModel.setOrderClose(order_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        mRootView.setOrderCloseSuccess();
                    }

                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        mRootView.setOrderCloseFailed(errorMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setOrderCloseFailed(t.getMessage());
                    }
                });
    }
}
