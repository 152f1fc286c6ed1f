/*
 * Loads a paged version list, ten rows per request, and tells the view whether the rows are a
 * first page or a further page. The page counter is shared between calls: a refresh resets it to
 * 1, and each successful parse advances it by one, so repeated non-refresh calls walk forward
 * through the pages. The request runs on IO, is retried once after a one-second delay and is bound
 * to the view's lifecycle. Only a refresh shows and hides the loading indicator.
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
import com.drarono.ycysj.mvp.contract.VersionListContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class VersionListPresenter extends BasePresenter<VersionListContract.Model, VersionListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * 请求的页数
     */
    int page = 1;

    @Inject
    public VersionListPresenter(VersionListContract.Model model, VersionListContract.View rootView) {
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
     * isRefresh chooses both the page to request and which view callbacks receive the rows or the
     * error. For example, a refresh requests "1" and leaves page at 2. A load-more then requests
     * "2" and moves page to 3. A failed load-more leaves page unchanged, so calling again asks for
     * the same page.
     */
    public void list(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Page number and page size are sent as strings, and the size is fixed at "10".
        mModel.getVerSionList(page + "", "10")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // The doFinally below checks the same flag, so every showLoading is paired
                    // with a hideLoading.
                    if (isRefresh) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject object = new JSONObject(value.toString());
                            // Android's org.json getString coerces the "list" array back to JSON
                            // text, which Gson then parses into beans. A missing "list" key throws
                            // and is routed to the error callbacks.
                            String rows = object.getString("list");
                            ArrayList<VersionListBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<VersionListBean>>() {
                            }.getType());
                            if (isRefresh) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // page advances only after the view has received the rows, and it does
                            // not advance when parsing throws.
                            page = page + 1; //请求的页数
                        } catch (Exception e) {
                            if (isRefresh) {
                                mRootView.firstPageDataError(e.toString());
                            } else {
                                mRootView.showOrderPageError(e.toString());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The server's code is dropped; the message goes to the first-page or
                        // next-page error callback, following the refresh flag.
                        if (isRefresh) {
                            mRootView.firstPageDataError(msg);
                        } else {
                            mRootView.showOrderPageError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the throwable first. getMessage() can be null.
                        super.onError(t);
                        if (isRefresh) {
                            mRootView.firstPageDataError(t.getMessage());
                        } else {
                            mRootView.showOrderPageError(t.getMessage());
                        }
                    }
                });
    }
}
