/*
 * Moves a collection order on to the next group, and fetches the tip shown for that step.
 * setnextCollection packs the order id, submit value and remark into a JSON request body.
 * getNextTip sends only the order id and maps the whole reply onto a NexttipBean. Both follow the
 * chain used across these presenters: the request runs on an IO thread with one delayed retry, a
 * main-thread loading dialog covers it, the chain is bound to the lifecycle, and
 * MyErrorHandleSubscriber callbacks end at a success or error method on the view. No state is kept
 * between calls.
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
import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;
import com.drarono.ycysj.mvp.model.entity.NexttipBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 功能： 结清催收 流程图 presenter
 *
 */
@ActivityScope
public class CloseCoolectionPresenter extends BasePresenter<CloseCoolectionContract.Model, CloseCoolectionContract.View> {
    /**
     * Handed to each subscriber this presenter creates, so both requests share one error handler.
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
     * The base presenter stores the injected model and view as mModel and mRootView, which both
     * requests use.
     */
    @Inject
    public CloseCoolectionPresenter(CloseCoolectionContract.Model model, CloseCoolectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown, clears this presenter's references to the injected helpers.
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
     * 功能：进入下组   presenter
     * 参数：order_id  string 催收单号
     * 参数2  submit   string
     * 参数3  content  string 备注
     *
     */
    public void setnextCollection(String order_id, String submit , String content) {
        // The three arguments become the JSON fields order_id, submit and content. A null argument
        // leaves its key out, since JSONObject.put removes a key given a null value.
        JSONObject jsonObject = new JSONObject();
        // The try covers building the body and setting up the chain, so a JSONException from put
        // ends the method before any request is made.
        try {
            jsonObject.put("order_id", order_id);
            jsonObject.put("submit", submit);
            jsonObject.put("content", content);
            // OkHttp encodes the JSON text with the UTF-8 charset named in the media type and
            // sends it as the request body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
               mModel.setnextCollection(body)
                    //在IO线程发起请求
                    .subscribeOn(Schedulers.io())
                    //自动重试n次，每次间隔指定时间
                    .retryWhen(new RetryWithDelay(1, 1))
                    //显示进度条
                    .doOnSubscribe(disposable -> {

                                        // Runs on the main thread because the
                                        // subscribeOn(mainThread) below is the nearest one
                                        // downstream of this doOnSubscribe.
                                        mRootView.showLoading();

                            }
                    )
                    //在主线程中展示对话框。
                    .subscribeOn(AndroidSchedulers.mainThread())
                    //指定结果回调发生在主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    //隐藏进度条
                    .doFinally(() -> {
                                    // Hides the dialog once the stream ends in success, error or
                                    // disposal, pairing it with showLoading above.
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

                                // The reply carries nothing the view needs here, so only the
                                // success notice is given.
                                mRootView.setnextCollectionsuccess();

                            } catch (Exception e) {

                            }

                        }

                        @Override
                        protected void onFailed(int code, String msg) {
                            // Only the server's message is passed on; the code is not forwarded to
                            // the view.
                            mRootView.setnextCollectionError(msg);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // The base subscriber processes the throwable first, then the view
                            // receives its message, which can be null.
                            mRootView.setnextCollectionError(t.getMessage());
                        }

                    });

        } catch (Exception e) {

            }
    }

    /**
     * 功能： 提示    presenter
     * 参数：order_id  string 催收单号
     *
     */
    public void getNextTip(String order_id) {
        // The try only guards building and subscribing the chain; results and errors arrive later
        // through the subscriber's callbacks.
        try {
            mModel.getNextTip(order_id)
                    //在IO线程发起请求
                    .subscribeOn(Schedulers.io())
                    //自动重试n次，每次间隔指定时间
                    .retryWhen(new RetryWithDelay(1, 1))
                    //显示进度条
                    .doOnSubscribe(disposable -> {

                                        // On the main thread, as the later subscribeOn(mainThread)
                                        // decides where doOnSubscribe runs.
                                        mRootView.showLoading();

                            }
                    )
                    //在主线程中展示对话框。
                    .subscribeOn(AndroidSchedulers.mainThread())
                    //指定结果回调发生在主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    //隐藏进度条
                    .doFinally(() -> {

                                    // Closes the dialog opened above on every way the request can
                                    // end.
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
                                // The whole reply, not a nested field, is mapped onto NexttipBean;
                                // bean fields with no matching key keep their default values.
                                NexttipBean nexttipBean = gson.fromJson(value.toString(), NexttipBean.class);
                                // Reached only after Gson has built the bean, so the view receives
                                // a parsed object.
                                mRootView.getNextTipsuccess(nexttipBean);
                            } catch (Exception e) {

                            }

                        }

                        @Override
                        protected void onFailed(int code, String msg) {
                            // A server-side failure gives the view only the message text.
                            mRootView.getNextTipError(msg);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Transport and other stream errors reach the same view method as
                            // server failures after the base subscriber has handled them.
                            mRootView.getNextTipError(t.getMessage());
                        }

                    });

        } catch (Exception e) {

        }
    }
}
