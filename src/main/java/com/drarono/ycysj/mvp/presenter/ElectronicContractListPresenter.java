/*
 * Loads a paged list of electronic contracts and hands each page to the view, either as a fresh
 * first page or as rows to append. list() asks the model for page `page` with a page size of "10"
 * and an optional keyword. It runs the request on the io scheduler and delivers the result on the
 * main thread, bound to the view's lifecycle. The shared `page` counter is reset to 1 by a head
 * load and advanced only after a page parses, so a head load has to come before any follow-up
 * loads. onDestroy releases the injected helpers.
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
import com.drarono.ycysj.mvp.contract.ElectronicContractListContract;
import com.drarono.ycysj.mvp.model.ElectronicContractListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class ElectronicContractListPresenter extends BasePresenter<ElectronicContractListContract.Model, ElectronicContractListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Next page number to request. It is reset to 1 by a head load and incremented only after a
     * successful parse, so after a failure the next call asks for the same page again.
     */
    int page = 1;

    @Inject
    public ElectronicContractListPresenter(ElectronicContractListContract.Model model,
                                           ElectronicContractListContract.View rootView) {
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
     * isHead chooses the first-page or append callbacks and resets paging, while isFirst alone
     * decides whether the loader is shown. Example: list(true, false, "a") requests page "1", size
     * "10" with no loader; if it parses, page becomes 2, and a later list(false, false, "a")
     * requests "2".
     */
    public void
    list(Boolean isHead, Boolean isFirst, String keyword) {
        if (isHead) {
            page = 1;
        }
        // Page and size go to the model as strings; the page size is fixed here and not passed in
        // by callers.
        mModel.getListData(page+"", "10",keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable -> {
                    if (isFirst){
                        mRootView.showLoading();
                    }
                }) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isFirst){
                        mRootView.hideLoading();
                    }
                }) //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler)
                {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // The response must be an object whose "list" field holds the rows as
                            // JSON text, which Gson then maps to beans; a missing field throws and
                            // is routed to the error callbacks by the catch below.
                            JSONObject jsonObject = new JSONObject(value.toString());
                            String rows =jsonObject.getString("list");
                            ArrayList<ElectronicContractListBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<ElectronicContractListBean>>() {
                            }.getType());
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // This line is reached only when parsing and the view callback both
                            // completed without throwing.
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
                        if (isHead) {
                            mRootView.firstPageDataError(msg);
                        } else {
                            mRootView.showOrderPageError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the throwable through mErrorHandler first,
                        // then the view gets the message for the page type that was loading.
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
