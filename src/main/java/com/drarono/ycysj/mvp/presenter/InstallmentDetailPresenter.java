/*
 * Drives an installment detail screen: it fetches a denial reason and a list of image materials
 * for an order, and sends a filled-in OpenCarBean either as a final submission or as a draft. Each
 * public method builds one RxJava chain that subscribes to the model on the IO scheduler, retries
 * once, delivers on the main thread and is bound to the view's lifecycle. The chain then routes
 * the outcome to a matching view callback. The model and view come through the constructor, while
 * the error handler given to every subscriber is field-injected. No state is kept between calls.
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
import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Scoped to the activity component, so one presenter instance serves a single activity's object
 * graph.
 */
@ActivityScope
public class InstallmentDetailPresenter extends BasePresenter<InstallmentDetailContract.Model, InstallmentDetailContract.View> {
    /**
     * Passed to every MyErrorHandleSubscriber created below; field injection fills it only after
     * the constructor returns, so the constructor cannot use it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the contract's model and view here; BasePresenter exposes them as mModel and
     * mRootView, which every request method reads.
     */
    @Inject
    public InstallmentDetailPresenter(InstallmentDetailContract.Model model, InstallmentDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released, so request
        // methods are not expected to be called after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取拒绝原因
     *
     * @param order_id 申请单id
     */
    public void getReason(String order_id) {
        // RetryWithDelay(1, 1) resubscribes once, one second after the first error, before onError
        // is reached; the empty doOnSubscribe and doFinally mean no loading indicator is shown for
        // this request.
        mModel.getReasonData(order_id).subscribeOn(Schedulers.io())
                //失败后重连
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                //指定doOnSubscribe在UI线程中执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                //使用RxLifecycle,使task与Activity和Fragment的生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // The response is re-parsed from its JSON text; if "denial_reason" is
                            // absent, getString throws, the catch absorbs it, and the view
                            // receives neither setReason nor setDataError.
                            JSONObject obj = new JSONObject(value.toString());
                            String data = obj.getString("denial_reason");
                            mRootView.setReason(data);
                            //设置数据
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The numeric code is ignored; only the message reaches the view.
                        mRootView.setDataError(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's handling runs first, then the view gets the
                        // throwable's message, which can be null.
                        super.onError(e);
                        mRootView.setDataError(e.getMessage());
                    }
                });
    }

    /**
     * 提交申请
     */
    public void submitData(OpenCarBean openCarBean) {
        // Gson's default settings leave null fields out of the output, so unset bean properties
        // are not sent at all.
        String json = new Gson().toJson(openCarBean);
        // OkHttp wraps the JSON text in a body tagged as UTF-8 JSON, which the model posts as is.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // Here doOnSubscribe shows the loading indicator, and doFinally hides it after success,
        // error or disposal by the lifecycle binding, so the indicator never stays up after the
        // request ends.
        mModel.submitData(jsonBody).subscribeOn(Schedulers.io())
                //失败后重连
                .retryWhen(new RetryWithDelay(1, 1))
                //在订阅开始时弹出进度条
                .doOnSubscribe(disposable -> mRootView.showLoading())
                //指定doOnSubscribe在UI线程中执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //请求完成后关闭进度条
                .doFinally(() -> mRootView.hideLoading())
                //使用RxLifecycle,使task与Activity和Fragment的生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // The response body is not inspected; any success from the subscriber
                        // counts as a completed submission.
                        try {
                            //设置数据
                            mRootView.submitSuccess();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.submitFail(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.submitFail(e.getMessage());
                    }
                });
    }

    /**
     * 保存草稿
     */
    public void submitTmpData(OpenCarBean openCarBean) {
        // The draft is serialized the same way as a final submission; only the model call and the
        // view callbacks differ.
        String json = new Gson().toJson(openCarBean);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.submitTmpData(jsonBody).subscribeOn(Schedulers.io())
                //失败后重连
                .retryWhen(new RetryWithDelay(1, 1))
                //在订阅开始时弹出进度条
                .doOnSubscribe(disposable -> mRootView.showLoading())
                //指定doOnSubscribe在UI线程中执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //请求完成后关闭进度条
                .doFinally(() -> mRootView.hideLoading())
                //使用RxLifecycle,使task与Activity和Fragment的生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            //设置数据
                            mRootView.submitTmpSuccess();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.submitFail(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.submitTmpFail(e.getMessage());
                    }
                });
    }

    /**
     * 图片地址
     */
    public void getMaterialindex(String order_id) {
        // The order id and a fixed string are passed through to the model unchanged.
        mModel.getMaterialindex(order_id, "stage_mobile")
                .subscribeOn(Schedulers.io())
                //失败后重连
                .retryWhen(new RetryWithDelay(1, 1))
                //在订阅开始时弹出进度条
                .doOnSubscribe(disposable -> mRootView.showLoading())
                //指定doOnSubscribe在UI线程中执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //请求完成后关闭进度条
                .doFinally(() -> mRootView.hideLoading())
                //使用RxLifecycle,使task与Activity和Fragment的生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // The whole response must be a JSON array of ImageResultBean; an
                            // object or malformed text makes Gson throw, and the catch reports
                            // that message through getMaterialindexFailed, the same callback used
                            // for request failures.
                            ArrayList<ImageResultBean> bList = new Gson().fromJson(value.toString(),
                                    new TypeToken<ArrayList<ImageResultBean>>() {
                                    }.getType());
                            //设置数据
                            mRootView.getMaterialindexSuccess(bList);
                        } catch (Exception e) {
                            mRootView.getMaterialindexFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getMaterialindexFailed(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.getMaterialindexFailed(e.getMessage());
                    }
                });
    }
}
