/*
 * Loads the claimed collection orders one page at a time and lets the user cancel a claim, passing
 * each server reply to the fragment's view. list keeps a page counter between calls: a call with
 * isHead true starts again at page 1, and each page that parses moves the counter on, so later
 * calls with isHead false fetch and append the next page. Both requests run the same chain: the
 * request runs on an IO thread with one delayed retry, the loading dialog is shown and hidden on
 * the main thread, the chain is bound to the view's lifecycle, and a MyErrorHandleSubscriber sends
 * each outcome to a view callback.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * 功能：已领取催收订单  presenter
 *
 */
@FragmentScope
public class ClaimedCollectionPresenter extends BasePresenter<ClaimedCollectionContract.Model, ClaimedCollectionContract.View> {
    /**
     * Passed to each MyErrorHandleSubscriber created below, so both requests report errors through
     * this one handler.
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
     * Built by dependency injection with the fragment's model and view; the base presenter keeps
     * them as the mModel and mRootView that every request here uses.
     */
    @Inject
    public ClaimedCollectionPresenter(ClaimedCollectionContract.Model model, ClaimedCollectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops this presenter's references to the four injected
     * helpers.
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
     * 功能：获取催收列表  presenter  isHead 是否第一页
     *
     * @param keyword
     */
    public void list(String keyword,String type, Boolean isHead, Boolean isFirst) {
        // 第一次需要重置页码
        if (isHead) {
            // Only a head request resets the counter. Otherwise the value left by the last page
            // that parsed is reused, so a load-more that failed asks for the same page again next
            // time. isHead and isFirst are boxed Booleans that these if tests unbox, so callers
            // must not pass null.
            page = 1;
        }
        // The page number and the fixed page size of 10 are sent as strings. For example, after
        // two pages have loaded, page is 3 and the request carries "3", "10", keyword and type.
        mModel.getListData(keyword, page+"", "10",type)
                //在IO线程发起请求
                .subscribeOn(Schedulers.io())
                //自动重试n次，每次间隔指定时间
                .retryWhen(new RetryWithDelay(1, 1))
                //显示进度条
                .doOnSubscribe(disposable -> {
                            //页面拿过来的，只在第一次调用的时候显示进度条
                            if (isFirst) {
                                // This lambda runs on the main thread because the
                                // subscribeOn(mainThread) placed after it is the nearest one
                                // downstream, while the earlier subscribeOn(io) still decides
                                // where the request runs. isFirst alone controls the dialog, apart
                                // from isHead, so a head reload with isFirst false starts again at
                                // page 1 without showing it.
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
                                // Uses the same isFirst test as doOnSubscribe, so the dialog is
                                // hidden only when it was shown. doFinally fires once the stream
                                // ends in success, error or disposal by the lifecycle binding.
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
                        // Parse failures and exceptions thrown by the view callbacks inside this
                        // block all reach the catch below, which reports through the same error
                        // callbacks as onFailed.
                        try {
                            // The response must be an object with a "list" field; if it is
                            // missing, getString throws and the catch below reports it to the view.
                            JSONObject object = new JSONObject(value.toString());
                            // getString passes the list value on as JSON text for Gson to read.
                            String rows = object.getString("list");
                            //单独处理data
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the element type
                            // CollectionListBean at runtime. A plain ArrayList.class would lose it
                            // to erasure, and Gson would then fill the list with maps instead of
                            // beans.
                            ArrayList<CollectionListBean> bList = gson.fromJson(rows, new TypeToken<ArrayList<CollectionListBean>>() {
                            }.getType());
                            //首次请求内容发生变化
                            if (isHead) {
                                // A head page replaces the view's list and any later page is
                                // appended; either way the counter is then incremented, so 1
                                // becomes 2 after the first page.
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // 后续页数+1
                            page++;
                        } catch (Exception e) {
                            // Uses the same split as the success path, with head failures going to
                            // firstPageDataError and later pages to showOrderPageError. The
                            // counter is left as it was.
                            if (isHead) {
                                mRootView.firstPageDataError(e.getMessage());
                            } else {
                                mRootView.showOrderPageError(e.getMessage());
                            }
                        }

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Called with the server's code and message; only msg reaches the view,
                        // routed by isHead like the other error paths.
                        if (isHead) {
                            mRootView.firstPageDataError(msg);
                        } else {
                            mRootView.showOrderPageError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber gets the throwable first, then the view gets its
                        // message, which is null for exceptions created without one.
                        super.onError(t);
                        if (isHead) {
                            mRootView.firstPageDataError(t.getMessage());
                        } else {
                            mRootView.showOrderPageError(t.getMessage());
                        }
                    }

                });

    }


    /**
     * 功能： 流 催途中取消颁发
     *
     * @param order_id
     */
    public void setcollectionunPick(String order_id) {
        // Cancels the claim on one order. There is no paging or isFirst flag here, so every call
        // shows the loading dialog.
        mModel.setcollectionunPick(order_id)
                //在IO线程发起请求
                .subscribeOn(Schedulers.io())
                //自动重试n次，每次间隔指定时间
                .retryWhen(new RetryWithDelay(1, 1))
                //显示进度条
                .doOnSubscribe(disposable -> {
                            // Runs on the main thread for the same reason as in list: the
                            // subscribeOn(mainThread) below is the nearest one downstream.
                            mRootView.showLoading();
                        }
                )
                //在主线程中展示对话框。
                .subscribeOn(AndroidSchedulers.mainThread())
                //指定结果回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //隐藏进度条
                .doFinally(() -> {

                                // Closes the dialog opened in doOnSubscribe, whether the request
                                // succeeds, fails or is disposed.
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
                            // The body of the reply is not read; reaching onSuccess is enough to
                            // tell the view the cancel went through.
                            mRootView.setcollectionnunPicksuccess();
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                            // A rejection reported by the server ends here with its message, and
                            // the same view method also receives transport errors from onError.
                            mRootView.setcollectionnunPickError(msg);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base subscriber handles the throwable before the view is told, so
                        // errors pass through the shared handler as well as reaching the screen.
                        mRootView.setcollectionnunPickError(t.getMessage());
                    }

                });

    }

}
