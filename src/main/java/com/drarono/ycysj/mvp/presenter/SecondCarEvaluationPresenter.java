/*
 * Requests the evaluation record for an order and hands the parsed JzgDoingBean to the view.
 * getdataDetail is the only request: the call runs on the io scheduler with one retry, and a
 * loading view is shown from subscription until the stream ends or the view's lifecycle disposes
 * it. The result or failure message arrives on the main thread, and both server failures and
 * thrown errors go to getdatadoinFailed.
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
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;
import com.drarono.ycysj.mvp.model.entity.JzgDoingBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SecondCarEvaluationPresenter extends BasePresenter<SecondCarEvaluationContract.Model, SecondCarEvaluationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SecondCarEvaluationPresenter(SecondCarEvaluationContract.Model model, SecondCarEvaluationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references once the base class has torn down, so the presenter holds no
     * Application or loader after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //请求评估详情
    public void getdataDetail(String order_id) {
        mModel.getdatadoing(order_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the later subscribeOn, and a retry
                    // does not repeat it since retryWhen sits upstream.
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
                        // The body is mapped onto JzgDoingBean.class without a local try block, so
                        // a parse exception is not turned into getdatadoinFailed here.
                        JzgDoingBean jzgDoingBean = new Gson().fromJson(value.toString(), JzgDoingBean.class);
                        mRootView.getdatadoinSuccess(jzgDoingBean);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getdatadoinFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError runs first, then the view gets the throwable's message,
                        // which can be null for throwables created without one.
                        mRootView.getdatadoinFailed(t.getMessage());
                    }
                });
    }
}
