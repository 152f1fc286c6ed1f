/*
 * Loads a paged list of car company entries and hands each page to the view. A call with isHead
 * true resets the shared page cursor to 1 and delivers rows through firstPageData. Any other call
 * appends rows through addOrderPageData. The cursor moves forward only after a page has been
 * parsed and delivered, so a failed load-more asks for the same page again on the next call. The
 * isFirst flag only decides whether the loading indicator is shown and hidden; it does not affect
 * which page is fetched.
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
import com.drarono.ycysj.mvp.contract.CarCompanyChooseContract;
import com.drarono.ycysj.mvp.model.entity.CarCompanyChooseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class CarCompanyChoosePresenter extends BasePresenter<CarCompanyChooseContract.Model, CarCompanyChooseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The 1-based page cursor is shared by all calls to list. Example: a head load requests "1"
     * and leaves the cursor at 2, and the next load-more then requests "2".
     */
    int page = 1;

    @Inject
    public CarCompanyChoosePresenter(CarCompanyChooseContract.Model model, CarCompanyChooseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base presenter has torn down, so this scoped
     * presenter does not hold them once its screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void list(Boolean isHead, Boolean isFirst, String keyword) {
        if (isHead) {
            page = 1;
        }
        // The page number and the page size are sent as strings, and the size is fixed at "10".
        // The first subscribeOn puts the request on the io scheduler, and RetryWithDelay retries
        // it once after a one-second delay. The second subscribeOn makes doOnSubscribe, and so
        // showLoading, run on the main thread.
        mModel.getListData("" + page, "10", keyword)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    if (isFirst) {
                        mRootView.showLoading();
                    }

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, on error and on disposal, so a loading indicator
                    // shown for a first load is hidden again whichever way the stream ends.
                    if (isFirst) {
                        mRootView.hideLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // The response is read in two passes: org.json pulls out the "list"
                            // value as text, then Gson turns that text into typed beans.
                            JSONObject json = new JSONObject(value.toString());
                            // The rows sit under the "list" key. If the key is missing, getString
                            // throws and the catch below reports the error to the view without a
                            // page change.
                            String rows = json.getString("list");
                            Gson gson = new Gson();
                            ArrayList<CarCompanyChooseBean> bList = gson.fromJson(rows, new TypeToken<ArrayList<CarCompanyChooseBean>>()
                            {
                            }.getType());
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }

                            // This line is reached only after the view has taken the rows, so an
                            // exception from parsing or from the view callback leaves the cursor
                            // where it was.
                            page++;
                        } catch (Exception e) {
                            // The error is routed by the same isHead flag as the data, so a failed
                            // refresh and a failed load-more reach different view callbacks.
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
                        // The base subscriber handles the throwable first, and only then is its
                        // message reported to the view.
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
