/*
 * Feeds a fragment that lists InstallmentSheltersBean rows page by page for a given type and
 * keyword, and forwards an operate/order_id pair through setcollectionpick. The page field carries
 * paging state between list calls. A head call sets it back to 1, and it grows by one each time a
 * response is parsed and handed to the view. Both methods subscribe to the model on the IO
 * scheduler, retry once after a delay, and switch to the main thread for view updates. They also
 * tie the request to the view's lifecycle.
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
import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * Lives as long as the fragment component, so the page counter is shared by every list call made
 * on it.
 */
@FragmentScope
public class InstallmentSheltersPresenter extends BasePresenter<InstallmentSheltersContract.Model, InstallmentSheltersContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Page number for the next list request, starting at 1; captured as a string when list runs
     * and incremented only when a response is handled successfully.
     */
    int page = 1;

    @Inject
    public InstallmentSheltersPresenter(InstallmentSheltersContract.Model model, InstallmentSheltersContract.View rootView) {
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
        // Both Boolean parameters are unboxed, so passing null throws. Trace: head call sends page
        // "1" and moves page to 2; a later non-head call sends "2" and, on success, moves it to 3.
        if (isHead) {
            page = 1;
        }
        // Ten rows per page are requested; type and keyword pass through unchanged.
        mModel.getListData("" + page, "10", type, keyword).subscribeOn(Schedulers.io())
                //失败后重连
                .retryWhen(new RetryWithDelay(1, 1))
                //在订阅开始时弹出进度条
                .doOnSubscribe(disposable -> {
                    // The indicator is tied to isFirst, not isHead, so a pull-to-refresh style
                    // head call can run without it.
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
                            // Rows are read from "list"; on any parse failure the exception is
                            // reported to the view and page stays unchanged, so the same page is
                            // requested next time.
                            String rows = obj.getString("list");
                            // The "list" value comes back from getString as JSON text and is
                            // parsed by Gson into the row beans.
                            ArrayList<InstallmentSheltersBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<InstallmentSheltersBean>>() {
                            }.getType());
                            //设置数据
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // Also skipped when the view callback itself throws, because that
                            // exception lands in the catch below.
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
                        // page keeps its value on a server-reported failure, so repeating the same
                        // call requests the same page.
                        if (isHead) {
                            mRootView.firstPageDataError(msg);
                        } else {
                            mRootView.showOrderPageError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are split the same way as in onFailed once the base subscriber
                        // has handled them; page does not change.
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
        // Shows the loading indicator for the whole request; success ignores the response body and
        // only notifies the view.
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
