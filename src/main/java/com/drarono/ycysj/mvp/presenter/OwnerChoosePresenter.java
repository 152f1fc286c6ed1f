/*
 * Pages through a keyword-filtered list of OwnerChooseBean rows for the view, ten rows per
 * request. list sends the current page number and parses the rows out of the response. It routes
 * them to firstPageData for a reload or addOrderPageData for a further page, and each has a
 * matching error callback. The page counter is the only state kept between calls. A reload must
 * pass isHead true before more pages are requested, and a failed page leaves the counter where it
 * was for the next attempt.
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
import com.drarono.ycysj.mvp.contract.OwnerChooseContract;
import com.drarono.ycysj.mvp.model.entity.OwnerChooseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class OwnerChoosePresenter extends BasePresenter<OwnerChooseContract.Model, OwnerChooseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OwnerChoosePresenter(OwnerChooseContract.Model model, OwnerChooseContract.View rootView) {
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
     * Next page to request, starting at 1. It is reset only by a head load and advanced only after
     * a page parses. For example, a head load asks for page 1 and leaves 2; two further loads then
     * ask for 2 and 3 and leave 4.
     */
    int page =1;
    /**
     * isHead chooses between reload and append and resets the page, while isFirst only controls
     * the loading indicator. Both are boxed Boolean values, so passing null throws when they are
     * unboxed.
     */
    public void list(Boolean isHead, Boolean isFirst, String keyword) {
        if (isHead) {
            page = 1;
        }
        // Page and page size go to the model as strings. The request is retried once after a
        // one-second delay, and the second subscribeOn keeps showLoading and hideLoading on the
        // main thread.
        mModel.getListData( page+"", "10",keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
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
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value.toString());
                            // The rows sit under the "list" key; a missing key throws, the
                            // exception is reported to the view and the page does not advance.
                            String rows = jsonObject.getString("list");
                            ArrayList<OwnerChooseBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList
                                    <OwnerChooseBean>>() {
                            }.getType());
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // Reached only after the view has taken the rows, and an empty list
                            // counts, so an empty page still moves the counter on.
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
