/*
 * Handles one claimed collection order: loading its detail, claiming it, cancelling the claim and
 * asking for a later processing deadline. The four methods are independent and keep no state
 * between calls. Each sends the order id, plus the new deadline for an extension, through the
 * model on an IO thread with one delayed retry. Each covers the request with a loading dialog
 * shown and hidden on the main thread, and binds to the view's lifecycle. A
 * MyErrorHandleSubscriber then calls that operation's success or error method on the view. Only
 * getDetailData reads the reply body; the others report success alone.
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
import com.drarono.ycysj.mvp.contract.CollectionDetailContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 功能： 催收订单 已领取催收详情presenter
 *
 */
@ActivityScope
public class CollectionDetailPresenter extends BasePresenter<CollectionDetailContract.Model, CollectionDetailContract.View> {
    /**
     * Given to each of the four subscribers, so every request here shares this error handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The base presenter keeps the injected model and view as mModel and mRootView for all four
     * requests.
     */
    @Inject
    public CollectionDetailPresenter(CollectionDetailContract.Model model, CollectionDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown, then drops this presenter's references to the injected helpers.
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
     * 功能：已领取 催收领取  presenter
     * 参数：order_id  string 催收单号
     *
     */
    public void setcollectionpick(String order_id) {
        // Claims the order by id. The loading dialog covers the request from subscription until
        // the stream ends.
        mModel.setcollectionPick(order_id)
                //在IO线程发起请求
                .subscribeOn(Schedulers.io())
                //自动重试n次，每次间隔指定时间
                .retryWhen(new RetryWithDelay(1, 1))
                //显示进度条
                .doOnSubscribe(disposable -> {

                                // Runs on the main thread because the subscribeOn(mainThread)
                                // below is the nearest one downstream of doOnSubscribe.
                                mRootView.showLoading();

                        }
                )
                //在主线程中展示对话框。
                .subscribeOn(AndroidSchedulers.mainThread())
                //指定结果回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //隐藏进度条
                .doFinally(() -> {
                                // doFinally hides the dialog after success, error or disposal by
                                // the lifecycle binding.
                                mRootView.hideLoading();

                        }
                )
                //感知生命周期，自动断开网络请求
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //统一处理错误，给subscribe
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                                   // Nothing in the reply is read; reaching onSuccess is enough to
                                   // report a completed claim.
                                   mRootView.setcollectionPicksuccess();
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                            // The server's rejection message goes to the view; the code is not
                            // forwarded.
                            mRootView.setcollectionnPickError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Called after the base subscriber has handled the throwable; the message
                        // passed on can be null.
                        mRootView.setcollectionnPickError(t.getMessage());
                    }

                });

    }

    /**
     * 功能：已领取颁发  请求延期(延期申请)  presenter
     * 参数：order_id  string 催收单号
     * 参数2，process_extend_time 处理到期时间
     *
     */
    public void setExtendcirculation(String order_id , String process_extend_time) {
        // Sends the order id and the requested new deadline exactly as given; this method does not
        // check or format the deadline string.
        mModel.setExtendcirculation(order_id,process_extend_time)
                //在IO线程发起请求
                .subscribeOn(Schedulers.io())
                //自动重试n次，每次间隔指定时间
                .retryWhen(new RetryWithDelay(1, 1))
                //显示进度条
                .doOnSubscribe(disposable -> {

                                // Shown on the main thread, as decided by the later
                                // subscribeOn(mainThread).
                                mRootView.showLoading();

                        }
                )
                //在主线程中展示对话框。
                .subscribeOn(AndroidSchedulers.mainThread())
                //指定结果回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //隐藏进度条
                .doFinally(() -> {

                                // Pairs with showLoading above on every way the request can end.
                                mRootView.hideLoading();

                        }
                )
                //感知生命周期，自动断开网络请求
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //统一处理错误，给subscribe
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // Success only confirms that the extension request was accepted; the
                            // reply body is not used.
                            mRootView.setExtendcirculationsuccess();
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Server failures and stream errors below both end in
                        // setExtendcirculationError, so the view has one error path for
                        // extensions.
                        mRootView.setExtendcirculationError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base subscriber sees the error before the view gets its message.
                        mRootView.setExtendcirculationError(t.getMessage());
                    }

                });

    }

    /**
     * 功能： pick  已领取 取消颁发  presenter
     * 参数：order_id  string 催收单号
     *
     */
    public void setcollectionunpick(String order_id) {
        // Cancels the claim through the same model method, setcollectionunPick, that the
        // claimed-list presenter uses, and reports back through view methods with the same names.
        mModel.setcollectionunPick(order_id)
                //在IO线程发起请求
                .subscribeOn(Schedulers.io())
                //自动重试n次，每次间隔指定时间
                .retryWhen(new RetryWithDelay(1, 1))
                //显示进度条
                .doOnSubscribe(disposable -> {

                                // Runs on the main thread because the subscribeOn(mainThread)
                                // below is the nearest one downstream.
                                mRootView.showLoading();

                        }
                )
                //在主线程中展示对话框。
                .subscribeOn(AndroidSchedulers.mainThread())
                //指定结果回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //隐藏进度条
                .doFinally(() -> {
                                // Hides the dialog whatever the outcome, including disposal when
                                // the view's lifecycle ends.
                                mRootView.hideLoading();

                        }
                )
                //感知生命周期，自动断开网络请求
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //统一处理错误，给subscribe
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // Success carries no data; only the notice reaches the view.
                            mRootView.setcollectionnunPicksuccess();
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Only the message from a failed reply is passed on.
                        mRootView.setcollectionnunPickError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base subscriber handles the throwable first, then the view shows its
                        // message.
                        mRootView.setcollectionnunPickError(t.getMessage());
                    }

                });

    }

    /**
     * 功能： 获取详情
     * 参数：order_id  string 催收单号
     *
     */
    public void getDetailData(String order_id) {
        // Loads the detail of one order. This is the only request in this presenter whose reply is
        // read.
        mModel.getCollectionDetail(order_id)
                //在IO线程发起请求
                .subscribeOn(Schedulers.io())
                //自动重试n次，每次间隔指定时间
                .retryWhen(new RetryWithDelay(1, 1))
                //显示进度条
                .doOnSubscribe(disposable -> {

                                // Runs on the main thread through the later
                                // subscribeOn(mainThread).
                                mRootView.showLoading();

                        }
                )
                //在主线程中展示对话框。
                .subscribeOn(AndroidSchedulers.mainThread())
                //指定结果回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //隐藏进度条
                .doFinally(() -> {
                                // Closes the dialog after success, error or disposal.
                                mRootView.hideLoading();

                        }
                )
                //感知生命周期，自动断开网络请求
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //统一处理错误，给subscribe
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            Gson gson = new Gson();
                            // 返回的字符串按CollectionDetailBean格式解析
                            CollectionDetailBean collectionDetailBean = gson.fromJson(value.toString(), CollectionDetailBean.class);
                            // Reached only after parsing succeeds, so the view always receives a
                            // built bean.
                            mRootView.getCollectionDetailsuccess(collectionDetailBean);
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // A failed reply gives the view only its message; the screen keeps
                        // whatever detail it already had.
                        mRootView.getCollectionDetailError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Called after the base subscriber has processed the throwable; the
                        // message can be null.
                        mRootView.getCollectionDetailError(t.getMessage());
                    }

                });

    }
}
