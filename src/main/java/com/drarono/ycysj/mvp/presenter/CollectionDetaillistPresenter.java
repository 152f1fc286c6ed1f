/*
 * Pages through the processing records of one collection order and passes each page to the view.
 * list keeps a page counter between calls: a call with isHead true starts again at page 1, and
 * each page that parses moves the counter on, so later calls append the next page. The request
 * runs on an IO thread with one delayed retry, and isFirst decides whether a main-thread loading
 * dialog covers it. The chain is bound to the view's lifecycle, and a MyErrorHandleSubscriber
 * routes each result or error by isHead to either the first-page or the later-page view methods.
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
import com.drarono.ycysj.mvp.contract.CollectionDetaillistContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * 功能： 催收详情 已领取 详情 处理记录详情  列表presenter
 *
 */
@ActivityScope
public class CollectionDetaillistPresenter extends BasePresenter<CollectionDetaillistContract.Model, CollectionDetaillistContract.View> {
    /**
     * Passed to the subscriber in list, so its errors also go through this handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    // 页码
    int page = 1;

    /**
     * The base presenter keeps the injected model and view as mModel and mRootView.
     */
    @Inject
    public CollectionDetaillistPresenter(CollectionDetaillistContract.Model model, CollectionDetaillistContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown, drops the references to the injected helpers.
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
     * 功能：获取催收列表  presenter  Orderid
     *
     * @param Orderid
     */
    public void list(String Orderid, Boolean isHead, Boolean isFirst) {
        // 第一次需要重置页码
        if (isHead) {
            // Only a head request resets the counter; a failed later page leaves it unchanged, so
            // the same page is asked for again. isHead and isFirst are boxed and unboxed here, so
            // they must not be null.
            page = 1;
        }
        // Unlike the claimed list, the order here is page, size, then order id. The first head
        // call sends "1", "10" and Orderid, and page is 2 after it succeeds.
        mModel.getListData(page+"", "10",Orderid)
                //在IO线程发起请求
                .subscribeOn(Schedulers.io())
                //自动重试n次，每次间隔指定时间
                .retryWhen(new RetryWithDelay(1, 1))
                //显示进度条
                .doOnSubscribe(disposable -> {
                            //页面拿过来的，只在第一次调用的时候显示进度条
                            if (isFirst) {
                                // Runs on the main thread because of the later
                                // subscribeOn(mainThread). Only a call with isFirst true shows the
                                // dialog, whatever isHead is.
                                mRootView.showLoading();
                            }
                        }
                )
                //在主线程中展示对话框。
                .subscribeOn(AndroidSchedulers.mainThread())
                //指定结果回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //隐藏进度条
                .doFinally(() -> {
                            //请求结束且是第一次调用时，隐藏进度条
                            if (isFirst) {
                                // Tests the same isFirst as doOnSubscribe, so only a dialog that
                                // was shown is hidden.
                                mRootView.hideLoading();
                            }
                        }
                )
                //感知生命周期，自动断开网络请求
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //统一处理错误，给subscribe
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // Parse failures and exceptions from the view callbacks in this block go
                        // to the catch below and never advance the counter.
                        try {
                            JSONObject object = new JSONObject(value.toString());
                            // Only the "list" array is parsed; a response without it throws and is
                            // reported to the view, leaving the page unchanged.
                            String rows = object.getString("list");
                            //单独处理data
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps CollectionRecordBean as the
                            // element type at runtime, so Gson builds beans rather than maps.
                            ArrayList<CollectionRecordBean> bList = gson.fromJson(rows, new TypeToken<ArrayList<CollectionRecordBean>>() {}.getType());
                            //首次请求内容发生变化
                            if (isHead) {
                                // A head page replaces the view's records and later pages are
                                // appended; the increment after this runs only when the callback
                                // returns normally.
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // 后续页数+1
                            page++;
                        } catch (Exception e) {
                            // Uses the same isHead split as the error callbacks, passing the
                            // exception message, which can be null.
                            if (isHead) {
                                mRootView.firstPageDataError(e.getMessage());
                            } else {
                                mRootView.showOrderPageError(e.getMessage());
                            }
                        }
                    }
                    @Override
                    protected void onFailed(int code, String msg) {
                        if (isHead) {
                            // Only the server's message reaches the view, routed by whether this
                            // was the first page.
                            mRootView.firstPageDataError(msg);
                        } else {
                            mRootView.showOrderPageError(msg);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the throwable first, then the view is told
                        // through the method that matches isHead.
                        super.onError(t);
                        if (isHead) {
                            mRootView.firstPageDataError(t.getMessage());
                        } else {
                            mRootView.showOrderPageError(t.getMessage());
                        }

                    }

                });

    }
}
