/*
 * Loads a paged list of remit applications for a status and sends each page to the view, either as
 * a fresh first page or as an appended page. list() is the only entry point; it reads and advances
 * the shared page counter, so a refresh must pass isFresh=true to start again from page 1. The
 * request runs on the io scheduler, results arrive on the main thread, and the subscription is
 * tied to the view's lifecycle. Each outcome (parsed page, server failure, thrown error) goes to
 * one view callback chosen by isFresh.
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
import com.drarono.ycysj.mvp.contract.RemitApplyActivityContract;
import com.drarono.ycysj.mvp.model.entity.RemitApplyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class RemitApplyActivityPresenter extends BasePresenter<RemitApplyActivityContract.Model, RemitApplyActivityContract.View> {

    /**
     * Filled by Dagger field injection after the constructor runs; the error handler is handed to
     * each subscriber, and all four fields are cleared in onDestroy.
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
     * Next page number to request. It starts at 1, is reset by a refresh and is incremented only
     * after a page is parsed and handed to the view, so a failed request asks for the same page
     * again next time.
     */
    int page = 1;

    @Inject
    public RemitApplyActivityPresenter(RemitApplyActivityContract.Model model, RemitApplyActivityContract.View rootView) {
        super(model, rootView);
    }

    public void list(String status, Boolean isFresh, Boolean isShowLoading) {
        if (isFresh) page = 1;

        // The page size is fixed at "10", and both numbers travel as strings. The second
        // subscribeOn makes the doOnSubscribe callback run on the main thread while the request
        // stays on io. Because retryWhen sits above doOnSubscribe, a retry does not show the
        // loading view a second time.
        mModel.getApplyList(status, page + "", "10")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs when the lifecycle binding disposes the stream, so a
                    // loading view shown above is hidden however the request ends.
                    if (isShowLoading) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value.toString());
                            // The body must be an object whose "list" field holds the array; a
                            // missing field throws JSONException and lands in the catch below.
                            String rows = jsonObject.getString("list");
                            ArrayList<RemitApplyBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<RemitApplyBean>>() {
                            }.getType());

                            if (isFresh) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // Example: a refresh requests page 1 and leaves page at 2, so the next
                            // load-more asks for page 2.
                            page++;

                        } catch (Exception e) {
                            // Any parse or callback exception is reported through
                            // showOrderPageError, even on a refresh.
                            mRootView.showOrderPageError(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        if (isFresh) {
                            mRootView.firstPageDataError(msg);
                        } else {
                            mRootView.showOrderPageError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isFresh) {
                            mRootView.firstPageDataError(t.getMessage());
                        } else {
                            mRootView.showOrderPageError(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
