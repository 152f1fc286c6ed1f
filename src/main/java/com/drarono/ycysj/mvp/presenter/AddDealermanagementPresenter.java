/*
 * Presenter for the add or edit dealer screen. Each public method starts one request on the model,
 * which the constructor supplies. It runs the request on an IO thread and retries it once on
 * error. It shows a loading indicator on the main thread and delivers the outcome to the view on
 * the main thread. The loading indicator is hidden whether the request succeeds, fails or is
 * disposed with the view's lifecycle. Each JsonElement reply is turned into an order id string, a
 * VendorManagerBean, an ImageResultBean list or a raw string. That value is then passed to the
 * view's matching success callback, and any error message goes to the matching failed callback.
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
import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.VendorManagerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Scoped to the activity's Dagger component, so the screen and all of its requests share one
 * presenter instance.
 */
@ActivityScope
public class AddDealermanagementPresenter extends BasePresenter<AddDealermanagementContract.Model, AddDealermanagementContract.View> {
    /**
     * Handed to every MyErrorHandleSubscriber created below, so all six requests share one error
     * handler.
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
     * Dagger injects through this constructor; the base class keeps the model and view as mModel
     * and mRootView, which every request method below reads.
     */
    @Inject
    public AddDealermanagementPresenter(AddDealermanagementContract.Model model, AddDealermanagementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then the injected references are cleared so the destroyed
     * presenter holds none of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 新增时，获取订单号
     */
    public void getOrderId() {
        // The first subscribeOn puts the model request on the IO thread, while the second makes
        // doOnSubscribe, and so showLoading, run on the main thread. retryWhen sits above
        // doOnSubscribe, so a retry resubscribes only the request and the loading indicator is not
        // shown a second time. doFinally hides it after success, error or disposal by the
        // lifecycle binding.
        mModel
                .getDealerOrderId()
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
                        try {
                            // The reply is re-parsed as an org.json object and only its "order_id"
                            // string is kept, so {"order_id":"A1"} reaches the view as "A1". A
                            // missing key makes getString throw, which is caught below.
                            JSONObject jsonObject = new JSONObject(value.toString());
                            String order_id = jsonObject.getString("order_id");
                            mRootView.getDealerOrderIdSuccess(order_id);
                        }catch (Exception e){
                            // Parse failures, including a missing order_id, are reported through
                            // the same failed callback as server failures.
                            mRootView.getDealerOrderIdFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getDealerOrderIdFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the throwable first, and only then does the
                        // view receive its message.
                        super.onError(t);
                        mRootView.getDealerOrderIdFailed(t.getMessage());
                    }
                });
    }

    /**
     * 提交经销商信息界面
     */
    public void creditSubmit(VendorManagerBean creditBean) {

        // Gson serialises the bean's fields into the JSON request body, so a field renamed in
        // VendorManagerBean changes the key the server receives.
        String json = new Gson().toJson(creditBean);
        // The body is sent with a JSON UTF-8 content type.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        // This uses the same threading, retry, loading and lifecycle chain as getOrderId.
        mModel
                .setDealerdata(jsonBody)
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
                        // The reply body is ignored, and any successful reply counts as the data
                        // being saved.
                        mRootView.setDealerDataSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setDealerDataFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setDealerDataFailed(t.getMessage());
                    }
                });
    }

    /**
     * 获取对应订单号的资料列表
     */
    public void getMaterialindex(String order_id, String editable_mode) {
        // The second argument is always the fixed "car_seller_mobile"; only the order id and
        // editable_mode come from the caller.
        mModel
                .getDealerlindex(order_id, "car_seller_mobile", editable_mode)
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
                        try {
                            java.util.ArrayList<ImageResultBean> bList = new Gson().fromJson(value.toString(), new TypeToken<java.util.ArrayList<ImageResultBean>>() {
                            }.getType());
                            // The order id is stamped onto the first element only. An empty list
                            // makes get(0) throw, and a JSON null reply makes bList null, so both
                            // go to the failed callback instead of reaching the view.
                            bList.get(0).setOrder_id(order_id);
                            mRootView.getMaterialindexSuccess(bList);
                        } catch (Exception e) {
                            // Gson type mismatches and the empty-list case above both end up here
                            // with the exception's message.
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

    /**
     * 提交关闭申请
     */
    public void setOrderClose(String order_id) {
        mModel
                .setDealerClose(order_id)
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
                        // No data is read from the reply; only the fact that it succeeded reaches
                        // the view.
                        mRootView.setDealerCloseSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setDealerCloseFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setDealerCloseFailed(t.getMessage());
                    }
                });
    }

    /**
     * 获取对应订单号的详情信息
     */
    public void getdataDetail(String order_id) {
        mModel
                .getDealerDetail(order_id)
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
                        try {
                            // The whole reply maps onto a VendorManagerBean, the same type
                            // creditSubmit serialises, so the detail shown for editing has the
                            // shape that gets submitted back. If parsing throws, neither the
                            // success nor the failed callback is called.
                            VendorManagerBean creditBean = new Gson().fromJson(value.toString(), VendorManagerBean.class);
                            mRootView.getDealerdataDetailSuccess(creditBean);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getDealerdataDetailFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDealerdataDetailFailed(t.getMessage());
                    }
                });
    }

    /**
     * 获取地市信息
     */
    public void getcity() {
        // The model is always asked with the fixed key "area", so this method takes no arguments.
        mModel
                .getcity("area")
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
                        // The area data is passed to the view as an unparsed JSON string, leaving
                        // its structure to the view.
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
