/*
 * Drives one screen's server calls: the province list, a new order id, submitting and storing a
 * form bean, closing an order, loading an order's saved detail and fetching city data. Each public
 * method asks the injected model for an Observable and runs it through the same chain: io
 * scheduler, one delayed retry, a loading indicator shown at the start and hidden at the end, and
 * a binding to the view's lifecycle. Results arrive on the main thread and go to a matching pair
 * of view callbacks, one for success and one for failure, with any parsing into beans done here.
 * The methods share no state besides the injected fields, and none relies on another having run
 * first.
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
import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;
import com.drarono.ycysj.mvp.model.entity.ProvinceBean;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Scoped to the activity, so one instance serves the screen's lifetime; the fields below are
 * filled by injection after the constructor runs.
 */
@ActivityScope
public class AssessmentnoticePresenter extends BasePresenter<AssessmentnoticeContract.Model, AssessmentnoticeContract.View> {
    /**
     * Handed to every MyErrorHandleSubscriber built below; onDestroy clears it, so a request
     * started after that would pass null.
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
     * The injected model and view are given to the base class, and the request methods reach them
     * as mModel and mRootView.
     */
    @Inject
    public AssessmentnoticePresenter(AssessmentnoticeContract.Model model, AssessmentnoticeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the injected references are dropped so the presenter no
     * longer holds the Application or the helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getProvince() {
        // The first subscribeOn, nearest the source, keeps the network call on the io scheduler.
        // RetryWithDelay resubscribes once after a one-second pause on error. The second
        // subscribeOn only moves doOnSubscribe, and so showLoading, onto the main thread.
        // observeOn delivers results there, and doFinally hides loading on success, error or
        // disposal. The lifecycle binding disposes the request when the view goes away. Every
        // method in this class uses this same chain.
        mModel.getProvince()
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
                        try {
                            // A body that Gson cannot map to ProvinceBean throws here, and the
                            // catch reports it through getProvinceFailed, so the view has a single
                            // failure callback.
                            ProvinceBean provinceBean = new Gson().fromJson(value.toString(), ProvinceBean.class);
                            mRootView.getProvinceSuccess(provinceBean);
                        } catch (Exception e) {
                            mRootView.getProvinceFailed(e.getMessage());
                        }
                    }

                    // onFailed receives a code and a message; only the message is passed on, here
                    // and in every method below.
                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getProvinceFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handling runs first, then the view is told. getMessage can be
                        // null for exceptions created without a message.
                        super.onError(t);
                        mRootView.getProvinceFailed(t.getMessage());
                    }
                });
    }

    public void getJzgOrderId() {
        mModel.getOrderId()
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
                        try {
                            // Converts the Gson tree to text so org.json can read one field.
                            // getString throws when order_id is absent, which lands in the catch
                            // and reaches getOrderIdFailed.
                            JSONObject jsonObject = new JSONObject(value.toString());
                            String order_id = jsonObject.getString("order_id");
                            mRootView.getOrderIdSuccess(order_id);
                        } catch (Exception e) {
                            mRootView.getOrderIdFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getOrderIdFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getOrderIdFailed(t.getMessage());
                    }
                });
    }

    /**
     * Gson serialises the bean into the request body, leaving out null fields by default. Only
     * success or failure reaches the view; the response content is never read.
     */
    public void creditSubmit(SubmitjzgBean creditBean) {
        String json = new Gson().toJson(creditBean);
        // json.toString() returns the same string. The charset in the media type makes OkHttp
        // encode the body as UTF-8.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.setdata(jsonBody)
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
                        mRootView.setDataSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setDataFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setDataFailed(t.getMessage());
                    }
                });
    }

    /**
     * The order id is sent as given. Any successful response counts as closed, whatever its
     * content.
     */
    public void setOrderClose(String order_id) {
        mModel.setOrderClose(order_id)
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
                        mRootView.setOrderCloseSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setOrderCloseFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setOrderCloseFailed(t.getMessage());
                    }
                });
    }

    public void getdataDetail(String order_id) {
        // Reads back a SubmitjzgBean, the same type that creditSubmit and setdatastore send.
        mModel.getdataDetail(order_id)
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
                        try {
                            SubmitjzgBean creditBean = new Gson().fromJson(value.toString(), SubmitjzgBean.class);
                            mRootView.getdataDetailSuccess(creditBean);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getdataDetailFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getdataDetailFailed(t.getMessage());
                    }
                });
    }

    /**
     * Builds its body exactly as creditSubmit does, but sends it through the model's setdatastore
     * call and reports through its own pair of view callbacks.
     */
    public void setdatastore(SubmitjzgBean creditBean) {
        String json = new Gson().toJson(creditBean);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.setdatastore(jsonBody)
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
                        mRootView.setDatastoreSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setDatastoreFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setDatastoreFailed(t.getMessage());
                    }
                });
    }

    public void getcity() {
        // The model is always called with the fixed argument "city".
        mModel.getcity("city")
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
                        // The raw JSON text goes to the view unparsed, so an empty or unexpected
                        // body still counts as success here.
                        mRootView.getcitySuccess(value.toString());
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getcityFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getcityFailed(t.getMessage());
                    }
                });
    }
}
