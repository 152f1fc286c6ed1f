/*
 * Loads a paged, keyword-filtered list of cars, either restarting from the first page or appending
 * the next one. The page field holds the number of the next page to ask for: list resets it when
 * isHead is true and advances it only after a page has been parsed. Each response's list field is
 * parsed into CarChooseBean items and sent to the view as a fresh first page or as an extra page.
 * Errors are routed by the same isHead test.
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
import com.drarono.ycysj.mvp.contract.CarChooseContract;
import com.drarono.ycysj.mvp.model.entity.CarChooseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class CarChoosePresenter extends BasePresenter<CarChooseContract.Model, CarChooseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Next page to request, starting at 1. Example: list(true, ...) asks for page 1 and leaves 2;
     * a following list(false, ...) asks for page 2 and leaves 3. A failed request leaves it
     * unchanged, so the same page is asked for again.
     */
    int page = 1;

    @Inject
    public CarChoosePresenter(CarChooseContract.Model model, CarChooseContract.View rootView) {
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
     * isHead and isFirst are Boolean objects unboxed in the tests below, so passing null throws
     * NullPointerException. isFirst only decides whether the loading indicator is shown and
     * hidden.
     */
    public void list(Boolean isHead, Boolean isFirst, String keyword) {
        if (isHead) {
            page = 1;
        }
        // The page number is read at call time and sent as text, with a fixed page size of 10.
        mModel.getListData("" + page, "10", keyword)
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
                            // The items sit under the list key as a JSON array. getString returns
                            // that array as text, which Gson then parses, using a TypeToken to
                            // keep the element type.
                            String listString = jsonObject.getString("list");
                            ArrayList<CarChooseBean> bList = new Gson().fromJson(listString, new TypeToken<ArrayList<CarChooseBean>>() {
                            }.getType());
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // Advanced only after the view has the data, so a missing list key or
                            // a parse failure leaves the page number as it was.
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
