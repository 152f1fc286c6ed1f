/*
 * Loads a paged list of collection items for a view and submits a pick action for one order. list
 * keeps the next page number in the page field: a head request resets it to 1, every request asks
 * for ten items from page, and page only advances after a page is parsed and handed to the view.
 * Results and errors go to first-page or next-page view callbacks depending on isHead, so refresh
 * and load-more share one method. setcollectionpick is a single request with the loading indicator
 * shown for its duration.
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
import com.drarono.ycysj.mvp.contract.NotClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@FragmentScope
public class NotClaimedCollectionPresenter extends BasePresenter<NotClaimedCollectionContract.Model, NotClaimedCollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Next page to request; starts at 1, reset by a head request and incremented only in list's
     * success path.
     */
    int page = 1;

    @Inject
    public NotClaimedCollectionPresenter(NotClaimedCollectionContract.Model model, NotClaimedCollectionContract.View rootView) {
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
     * isHead and isFirst are unboxed, so both must be non-null; isFirst only decides whether the
     * indicator is shown and hidden, while isHead decides the page reset and which view callbacks
     * fire. Example: a head call requests page 1 and on success leaves page at 2; the next
     * non-head call requests page 2 and leaves it at 3; a failure leaves page unchanged, so the
     * same page is requested again.
     */
    public void list(String keyword, String type, Boolean isHead, Boolean isFirst) {
        if (isHead) {
            page = 1;
        }
        // The page number and the fixed page size of 10 are sent as strings.
        mModel.getListData(keyword, page + "", "10", type).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> {
                    if (isFirst)
                        mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isFirst)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonElement.toString());
                            // The body must hold a "list" field; if it is missing or unparsable,
                            // the exception is reported to the view and page stays where it was.
                            String list = jsonObject.getString("list");
                            ArrayList<CollectionListBean> pageBeans = new Gson().fromJson(list, new TypeToken<ArrayList<CollectionListBean>>() {
                            }.getType());
                            // A head load goes to firstPageData and later pages to
                            // addOrderPageData; the same split is kept on every failure path
                            // below.
                            if (isHead) {
                                mRootView.firstPageData(pageBeans);
                            } else {
                                mRootView.addOrderPageData(pageBeans);
                            }
                            // Incremented only after the view has taken the data, so an exception
                            // from parsing or from the view callback leaves page pointing at the
                            // page that failed.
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

    public void setcollectionpick(String order_id) {
        // Same chain as list, but the indicator is always shown; on success the view is told
        // without any response data.
        mModel.setcollectionpick(order_id).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1)).
                doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement baseObjEntity) {
                        try {
                            mRootView.setcollectionpicksuccess();
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setcollectionpickError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setcollectionpickError(t.getMessage());
                    }
                });
    }
}
