/*
 * Loads the credit detail for one applicant and hands it to the view. getDetailData asks the model
 * for a JSON reply on an IO thread and retries once on error. It shows a loading indicator on
 * subscribe, hides it when the stream ends, and parses the payload into a WorkCreditDetailBean
 * with Gson. Parse errors, failed responses and stream errors all end in showGetFailed, so each
 * request ends in either a success call or a failure call.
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
import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;
import com.drarono.ycysj.mvp.model.entity.order.WorkCreditDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderCreditDetailPresenter extends BasePresenter<OrderCreditDetailContract.Model, OrderCreditDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;//用于加载图片的管理类
    @Inject
    Application mApplication;//整个程序的 Context

    @Inject
    public OrderCreditDetailPresenter(OrderCreditDetailContract.Model model, OrderCreditDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the base cleanup first, then drops the injected references so this activity-scoped
        // presenter stops holding the Application and its helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getDetailData(String applicant_id, String business_channel) {
        mModel.getCreditDetail(applicant_id, business_channel).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below retryWhen, so the retry resubscribes only the model
                    // call and the indicator is shown once per getDetailData call, not once per
                    // attempt.
                    mRootView.showLoading();//显示进度条

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on completion, error or disposal, so the indicator is hidden
                    // on every path, including when the lifecycle binding disposes the stream.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement s) {
                        try {
                            // Gson maps the JsonElement straight onto the bean; a payload of the
                            // wrong shape throws and is reported with the exception text.
                            WorkCreditDetailBean orderDetailBean = new Gson().fromJson(s,WorkCreditDetailBean.class);
                            mRootView.showGetSuccess(orderDetailBean);
                        }catch (Exception e){
                            e.printStackTrace();
                            mRootView.showGetFailed(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetFailed(msg);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGetFailed(t.getMessage());
                    }
                });
    }
}
