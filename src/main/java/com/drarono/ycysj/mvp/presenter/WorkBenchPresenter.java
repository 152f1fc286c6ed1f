/*
 * Drives the workbench fragment's three network loads: the workspace list, the latest messages
 * with their unread count, and the channel list. Each public method takes an Observable from the
 * injected model, runs it on an IO thread, retries it, shows the view's loading state on
 * subscribe, and delivers results on the main thread, bound to the view's lifecycle. Responses
 * arrive as raw JsonElement and are turned into beans with Gson here, so a parse failure reaches
 * the view through the same error callback as a network failure. Besides the injected helpers,
 * page is the only mutable field.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.WorkBenchContract;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

@FragmentScope
public class WorkBenchPresenter extends BasePresenter<WorkBenchContract.Model, WorkBenchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Page counter; getMessage sets it back to 1 whenever isHead is true.
     */
    int page = 1;

    @Inject
    public WorkBenchPresenter(WorkBenchContract.Model model, WorkBenchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取工作台
     */
    public void list() {
        // The first subscribeOn puts the request on the IO scheduler. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread. observeOn then moves every callback back to the main thread before the view is
        // touched.
        mModel.getWorkSpace()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // This chain's doFinally is empty, so each of the three callbacks hides
                        // loading itself; a new outcome path must do the same or the indicator
                        // stays up.
                        mRootView.hideLoading();
                        try {
                            // A body that does not map onto WorkSpaceListBean is caught below and
                            // shown as an info error rather than reaching onError.
                            WorkSpaceListBean users = new Gson().fromJson(value.toString(), WorkSpaceListBean.class);
                            mRootView.showInfo(users);
                        } catch (Exception e) {
                            mRootView.showInfoError(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.hideLoading();
                        mRootView.showInfoError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is kept so the base subscriber's own handling still
                        // happens before the view shows the throwable's message, which may be
                        // null.
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                        mRootView.showInfoError(t.getMessage());
                    }
                });
    }

    /**
     * 获取消息
     */
    public void getMessage(Boolean isHead) {
        // isHead is unboxed here, so it must not be null.
        if (isHead) {
            page = 1;
        }
        // Loading is hidden in doFinally, so it clears on success, failure and error alike.
        mModel.getnewMessage("", "", "1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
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
                        try {
                            // The body must be an object holding a list array and an integer
                            // unread_num. getString returns the array as JSON text, which Gson
                            // then parses into MessageBean items; for example,
                            // {"list":[],"unread_num":3} yields an empty list and num 3.
                            JSONObject json = new JSONObject(value.toString());
                            String data = json.getString("list");
                            int num = json.getInt("unread_num");
                            ArrayList<MessageBean> List = new Gson().fromJson(data, new TypeToken<ArrayList<MessageBean>>() {
                            }.getType());
                            mRootView.setData(isHead, List, num);
                        } catch (JSONException | JsonParseException e) {
                            e.printStackTrace();
                            // A missing key, a non-integer unread_num or a malformed list all end
                            // here and are reported as a first-page error, whatever isHead was.
                            mRootView.firstPageDataError(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.firstPageDataError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.firstPageDataError(t.getMessage());
                    }
                });
    }

    /**
     * 获取分块列表
     */


    public void getChannellist(Boolean isHead) {
        // The whole body is parsed into one ChannellistBean; parse failures, server failures and
        // errors all end in getChannellistError.
        mModel.getChannellist()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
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
                        try {
                            ChannellistBean channellistBean = new Gson().fromJson(value.toString(), ChannellistBean.class);
                            mRootView.getChannellist(channellistBean);
                        } catch (Exception E) {
                            mRootView.getChannellistError(E.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getChannellistError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getChannellistError(t.getMessage());
                    }
                });
    }


    @Override
        public void onDestroy() {
            super.onDestroy();
            // Injected references are dropped after the base teardown, so no request may be
            // started on this presenter afterwards, because new subscribers need mErrorHandler.
            this.mErrorHandler = null;
            this.mAppManager = null;
            this.mImageLoader = null;
            this.mApplication = null;
        }
    }
