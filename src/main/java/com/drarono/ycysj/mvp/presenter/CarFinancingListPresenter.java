/*
 * Loads paged car finance orders for a list fragment, filtered by order type and keyword. Head
 * loads reset the shared page cursor to 1 and replace the list through firstPageData. Other loads
 * append through addOrderPageData. The cursor advances only after a page is parsed and delivered,
 * so a failed load-more retries the same page on the next call. The isFirst flag alone controls
 * the loading indicator, and failures are routed to the refresh or load-more error callback by
 * isHead.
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
import com.drarono.ycysj.mvp.contract.CarFinancingListContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinancelistBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@FragmentScope
public class CarFinancingListPresenter extends BasePresenter<CarFinancingListContract.Model, CarFinancingListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The 1-based cursor is shared across calls to list. Example: a head load fetches "1" and
     * leaves 2, and a later load-more fetches "2" and leaves 3.
     */
    int page = 1;

    @Inject
    public CarFinancingListPresenter(CarFinancingListContract.Model model, CarFinancingListContract.View rootView) {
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
     * Unlike the other list presenters, the filters come first here and the two flags come last.
     */
    public void list(String order_type, String keyword, Boolean isHead, Boolean isFirst) {
        if (isHead) {
            page = 1;
        }
        // Arguments go to the model in the order page, size "10", keyword, then order_type.
        mModel.getListData("" + page, "10", keyword, order_type)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) that
                    // follows it.
                    if (isFirst) {
                        mRootView.showLoading();
                    }

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs on error and on disposal, so the indicator is hidden
                    // however the stream ends.
                    if(isFirst){
                        mRootView.hideLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject json = new JSONObject(value.toString());
                            // A missing "list" key throws and the catch reports it to the view;
                            // the cursor is unchanged and the loading indicator is still cleared.
                            String rows = json.getString("list");
                            Gson gson = new Gson();
                            ArrayList<CarFinancelistBean> bList = gson.fromJson(rows, new TypeToken<ArrayList<CarFinancelistBean>>()
                            {
                            }.getType());
                            // isHead chooses replacing the list versus appending to it.
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // This is skipped when parsing throws, so the same page is requested
                            // again.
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
                        // The base subscriber handles the throwable, then the view gets its
                        // message through the error callback chosen by isHead.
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
