/*
 * Backs a fragment that pages through InstallmentSheltersBean rows filtered by type and keyword,
 * and sends an operate/order_id pair through setcollectionpick. list keeps the next page number in
 * the page field. A head request resets page to 1, and each response that parses and reaches the
 * view advances it by one. Every request goes through the model on the IO scheduler, retries once,
 * returns on the main thread and is bound to the view lifecycle. setcollectionpick is a one-shot
 * call that reports only success or an error message.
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
import com.drarono.ycysj.mvp.contract.InstallmentProcessedListContract;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * One instance per fragment component, so page persists across list calls for as long as the
 * fragment's graph does.
 */
@FragmentScope
public class InstallmentProcessedListPresenter extends BasePresenter<InstallmentProcessedListContract.Model, InstallmentProcessedListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Next page to request, starting at 1; it is read when list is called and advanced only in
     * onSuccess, so a non-head call should follow the previous response or it asks for the same
     * page.
     */
    int page = 1;

    @Inject
    public InstallmentProcessedListPresenter(InstallmentProcessedListContract.Model model, InstallmentProcessedListContract.View rootView) {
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

    /**
     * 分页加载列表
     */
    public void list(String type, Boolean isHead, Boolean isFirst, String keyword) {
        // isHead and isFirst are boxed and get unboxed here and below, so neither may be null.
        // Example: a head call requests page 1, success sets page to 2, and the next non-head call
        // requests page 2.
        if (isHead) {
            page = 1;
        }
        // The page number is sent as a string, with a fixed page size of 10 rows.
        mModel.getListData("" + page, "10", type, keyword).subscribeOn(Schedulers.io())
                //失败后重连
                .retryWhen(new RetryWithDelay(1, 1))
                //在订阅开始时弹出进度条
                .doOnSubscribe(disposable -> {
                    // isFirst only gates the loading indicator; isHead separately chooses between
                    // replacing and appending rows.
                    if (isFirst)
                        mRootView.showLoading();
                })
                //指定doOnSubscribe在UI线程中执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //请求完成后关闭进度条
                .doFinally(() -> {
                    if (isFirst)
                        mRootView.hideLoading();
                })
                //使用RxLifecycle,使task与Activity和Fragment的生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject obj = new JSONObject(value.toString());
                            // The rows sit under "list"; a missing key or a parse error is
                            // reported to the view as an error, and page is not advanced.
                            String rows = obj.getString("list");
                            // getString returns the array stored under "list" as its JSON text,
                            // which Gson then turns into beans.
                            ArrayList<InstallmentSheltersBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<InstallmentSheltersBean>>() {
                            }.getType());
                            //设置数据
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // Runs only after the view has taken the rows; an exception thrown by
                            // firstPageData or addOrderPageData also skips it and is sent to the
                            // error callbacks.
                            page++;
                        } catch (Exception e) {
                            if (isHead) {
                                mRootView.firstPageDataError(e.getMessage());
                            } else {
                                mRootView.showOrderPageError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // A server-reported failure leaves page unchanged, so the next call with
                        // the same isHead asks for the same page again.
                        if (isHead) {
                            mRootView.firstPageDataError(msg);
                        } else {
                            mRootView.showOrderPageError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same head/append split as onFailed, after the base subscriber's own
                        // handling; page is not advanced.
                        if (isHead) {
                            mRootView.firstPageDataError(e.getMessage());
                        } else {
                            mRootView.showOrderPageError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 领取单子
     */
    public void setcollectionpick(String operate, String order_id) {
        // operate and order_id go to the model as given; the response body is ignored, and only
        // success or the failure message reaches the view.
        mModel.setcollectionpick(operate, order_id).subscribeOn(Schedulers.io())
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
                            mRootView.setcollectionpicksuccess();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setcollectionpickError(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.setcollectionpickError(e.getMessage());
                    }
                });
    }


}
