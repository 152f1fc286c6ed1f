/*
 * Loads one record list ten rows at a time for an activity and hands each page to the view either
 * as a fresh first page or as rows to append. The page field links calls: a head load sets it to
 * 1, each handled page advances it, and non-head calls request whatever number it holds at that
 * moment. Rows come from the "list" entry of the reply and are mapped to JzgRecordBean by Gson.
 * Network, server and parse failures all go to the first-page or later-page error callback chosen
 * by isHead.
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
import com.drarono.ycysj.mvp.contract.MaintenanceRecordListContract;
import com.drarono.ycysj.mvp.model.entity.order.JzgRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class MaintenanceRecordListPresenter extends BasePresenter<MaintenanceRecordListContract.Model, MaintenanceRecordListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MaintenanceRecordListPresenter(MaintenanceRecordListContract.Model model, MaintenanceRecordListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected helpers after the base teardown so the presenter no longer holds
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Defaults to 0 and holds a real page number only after a head load sets it to 1; a non-head
     * call made before that sends "0". Example: a head load sends "1" and leaves 2, and the next
     * non-head load sends "2".
     */
    int page;

    /**
     * isHead resets and replaces, isFirst controls the loading view; both are unboxed and so must
     * not be null.
     */
    public void list(String order_read_power_id, Boolean isHead, Boolean isFirst) {
        if (isHead) {
            page = 1;
        }
        // The argument order is id, then page, then size, with page and size as decimal strings.
        // Because retryWhen is above doOnSubscribe, a retry does not show the loading view again.
        mModel.getList(order_read_power_id, "" + page, "10")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFirst) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isFirst) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        try {
                            JSONObject jsonObject= new JSONObject(data.toString());
                            // The rows must sit under "list". Any parse error leaves the page
                            // unchanged and is reported to the view.
                            String backBeans = jsonObject.getString("list");
                            // The anonymous TypeToken subclass carries the generic list type past
                            // erasure, so Gson builds JzgRecordBean elements.
                            ArrayList<JzgRecordBean> bList = new Gson().fromJson(backBeans, new TypeToken<ArrayList<JzgRecordBean>>(){}.getType());
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // Reached only when parsing and the view callback both finish without
                            // throwing, so any exception keeps the same page number for the next
                            // attempt.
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
                    protected void onFailed(int errorCode, String errorMsg) {
                        // Server-reported failures leave page unchanged and drop the error code.
                        if (isHead) {
                            mRootView.firstPageDataError(errorMsg);
                        } else {
                            mRootView.showOrderPageError(errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base error handling runs before the view is told; the message can be
                        // null for some throwables.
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
