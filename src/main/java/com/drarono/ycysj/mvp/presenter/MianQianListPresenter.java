/*
 * Drives a paged list of orders and the face-sign steps for a single order. list loads pages of
 * ten rows into the view. getFaceSignStart and getFaceSignEnd send the start and the end of a
 * session for an order id, and getData fetches that order's details as a FaceSignBean. Each
 * request runs on the IO scheduler, retries once after a delay, calls back on the main thread and
 * is disposed with the view's lifecycle. The start and end calls ignore the response body and only
 * report success or failure, so the view decides what follows each step. Refresh and load-more
 * calls of list share the page counter.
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
import com.drarono.ycysj.mvp.contract.MianQianListContract;
import com.drarono.ycysj.mvp.model.entity.FaceSignBean;
import com.drarono.ycysj.mvp.model.entity.order.MianQianListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class MianQianListPresenter extends BasePresenter<MianQianListContract.Model, MianQianListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Next page to request. list resets it to 1 on a refresh and increments it only after a page
     * has been parsed and handed to the view.
     */
    int page = 1;

    @Inject
    public MianQianListPresenter(MianQianListContract.Model model, MianQianListContract.View rootView) {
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
     * isHead chooses refresh (page 1, rows replaced) or load-more (current page, rows appended),
     * and also which error callback the view gets. isFirst only controls whether the loader is
     * shown, so later refreshes and paging run silently.
     */
    public void list(final Boolean isHead, final Boolean isFirst) {
        if (isHead) {
            page = 1;
        }
        //判断是否是第一次，第一次才显示加载圈，否则静默请求
        mModel.getList(page + "", "10")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the second subscribeOn after this hook,
                    // which moves only the subscription side effects and leaves the request itself
                    // on IO.
                    if (isFirst) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Uses the same isFirst test as showLoading, so a hide is sent only when a
                    // show was. It runs after success, error or lifecycle disposal.
                    if (isFirst) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject object = new JSONObject(value.toString());
                            // Any parse failure here is reported through the error callback, and
                            // page stays unchanged.
                            String rows = object.getString("list");
                            ArrayList<MianQianListBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<MianQianListBean>>() {
                            }.getType());
                            // The view callbacks sit inside the try. An exception thrown by
                            // firstPageData or addOrderPageData is therefore also reported as a
                            // page error, and page is not advanced.
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // Example: a refresh requests page "1" and sets page to 2, and a
                            // load-more then asks for "2". If that load fails, page stays at 2 and
                            // the next load-more asks for it again.
                            page = page + 1; //请求的页数
                        } catch (Exception e) {
                            // Uses getMessage rather than toString, so the view gets only the
                            // exception's message, which can be null.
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

    /**
     * Sends the start step for one order with the loader shown. The response content is not read,
     * only whether the request succeeded.
     */
    public void getFaceSignStart(String order_id) {
        mModel.getFaceSignStart(order_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // The try only guards the view callback: an exception thrown from
                            // showGetDataStartSuccess becomes a start failure carrying the
                            // exception text.
                            mRootView.showGetDataStartSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showGetDataStartFailed(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetDataStartFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGetDataStartFailed(t.getMessage());
                    }
                });
    }

    /**
     * Like getFaceSignStart but for the end step. It passes signOn to the model unchanged and
     * reports to the End success and failure callbacks.
     */
    public void getFaceSignEnd(String order_id, String signOn) {
        mModel.getFaceSignEnd(order_id, signOn)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            mRootView.showGetDataEndSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showGetDataEndFailed(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetDataEndFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGetDataEndFailed(t.getMessage());
                    }
                });
    }

    /**
     * Fetches the details for one order, with the loader shown for the request's duration, and
     * maps the whole response object onto FaceSignBean.
     */
    public void getData(String order_id) {
        mModel.getFaceSign(order_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(final JsonElement value) {
                        try {
                            // Gson maps the JsonElement directly, without a string round-trip. A
                            // body that does not fit FaceSignBean throws and is reported through
                            // showGetDataFailed.
                            FaceSignBean faceSignBean = new Gson().fromJson(value, FaceSignBean.class);
                            mRootView.showGetDataSuccess(faceSignBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showGetDataFailed(e.toString());
                        }
                    }

                    // Request failures and stream errors both end in showGetDataFailed, so the
                    // view has one failure path for this call.
                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetDataFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGetDataFailed(t.getMessage());
                    }
                });
    }
}
