/*
 * Loads the excess-loan detail for an applicant and submits a chosen type for an order, reporting
 * each outcome to the view. Both methods share one pipeline: the request runs on io with one
 * retry, the loader is shown on subscribe and hidden on termination, and results arrive on the
 * main thread bound to the view lifecycle. getDetailData parses the response into an ExcessBean.
 * setDetailData ignores the response body and only signals success. Server codes, transport errors
 * and caught exceptions each end in the one failure callback of their method.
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
import com.drarono.ycysj.mvp.contract.ExcessBackContract;
import com.drarono.ycysj.mvp.model.entity.ExcessBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ExcessBackPresenter extends BasePresenter<ExcessBackContract.Model, ExcessBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExcessBackPresenter(ExcessBackContract.Model model, ExcessBackContract.View rootView) {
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

    String data = "{\n" +
            "        \"basic_info\":{\n" +
            "            \"name\":\"张三\",\n" +
            "            \"mobile\":\"13000000000\",\n" +
            "            \"idcard\":\"000000000000000000\",\n" +
            "            \"business_type_name\":\"业务品种1\"\n" +
            "        },\n" +
            "        \"loan_info\":{\n" +
            "            \"application_loan_amount\":\"190000\",\n" +
            "             \"application_attach_loan_amount\":\"190000\",\n" +
            "            \"approval_loan_amount\":\"170000\"，\n" +
            "            \"approval_attach_loan_amount\":\"170000\"\n" +
            "        }\n" +
            "    }";

    /**
     * applicant_id is forwarded unchanged to getExcessDetail; nothing here checks it for null or
     * blank.
     */
    public void getDetailData(String applicant_id) {
        mModel.getExcessDetail(applicant_id)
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
                            // Gson reads the JsonElement tree directly, without going through a
                            // string; a shape mismatch throws and is reported below.
                            ExcessBean workCreditDetailBean = new Gson().fromJson(value, ExcessBean.class);
                            mRootView.GetExcessSuccess(workCreditDetailBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse failures pass e.toString(), which holds the exception class as
                            // well as the message, while the other failure paths pass only a
                            // message.
                            mRootView.GetExcessFailed(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.GetExcessFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base subscriber handles the throwable first; the message passed on
                        // may be null.
                        mRootView.GetExcessFailed(t.getMessage());
                    }
                });
    }

    /**
     * order_id and submit_type are forwarded as given, in that order, to SetExcessType, with no
     * local checks on either value.
     */
    public void setDetailData(String order_id, String submit_type) {
        mModel.SetExcessType(order_id,submit_type)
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
                            // The response content is not inspected: reaching onSuccess counts as
                            // success. The try only catches exceptions thrown by the view's own
                            // handler, and those are reported as a failure.
                            mRootView.SetExcessSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.SetExcessFailed(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.SetExcessFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors reach the same failure callback as server-side
                        // failures, so the view cannot tell them apart.
                        mRootView.SetExcessFailed(t.getMessage());
                    }
                });
    }


}
