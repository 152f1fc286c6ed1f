/*
 * Loads a paged message list and marks messages as read. getMessage fetches pages of ten messages
 * and gives them to the view, either as a fresh first page or as a page to append. setReadMessage
 * and setmyReadMessage send a read mark to the model, then ask the view to refresh the whole list
 * or a single item. Each request runs on the IO scheduler, retries once after a delay, calls back
 * on the main thread and is disposed with the view's lifecycle. Refresh and load-more calls share
 * the page counter, so a load-more asks for the page after the last one delivered.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.MessageNewsContract;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

@FragmentScope
public class MessageNewsPresenter extends BasePresenter<MessageNewsContract.Model, MessageNewsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Next page number to request, starting at 1. A refresh resets it to 1, and it only advances
     * after a page has been parsed and delivered, so a failed load-more leaves it on the same page
     * for the next attempt.
     */
    int page = 1;

    @Inject
    public MessageNewsPresenter(MessageNewsContract.Model model, MessageNewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isHead true means refresh: page is reset before the request, page 1 is fetched and the
     * result replaces the list. False fetches the current page and appends it. The same flag
     * decides which error callback the view gets.
     */
    public void getMessage(final Boolean isHead) {
        if (isHead) {
            page = 1;
        }
        // The first subscribeOn puts the network call on the IO scheduler; the second one only
        // moves doOnSubscribe, so showLoading runs on the main thread. doFinally hides the loader
        // after success, error or disposal by the lifecycle binding.
        mModel.getMessage(page + "", "10", "3")//判断下是否是刷新或者上拉，因为不同的上来就有不同的请求页数
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // The body is read as text. The list value is fetched as JSON text,
                            // which Gson then parses into MessageBean objects. A missing list or
                            // unread_num key throws JSONException, so the page is not advanced.
                            JSONObject json = new JSONObject(value.toString());
                            String data = json.getString("list");
                            int num = json.getInt("unread_num");
                            ArrayList<MessageBean> List = new Gson().fromJson(data, new TypeToken<ArrayList<MessageBean>>() {
                            }.getType());
                            // The unread count goes to the view only on a refresh; appended pages
                            // drop it.
                            if (isHead) {
                                mRootView.setData(isHead, List, num);
                            } else {
                                mRootView.addOrderPageData(List);
                            }
                            // Example: a refresh requests page "1" and leaves page at 2, so the
                            // next load-more requests "2" and leaves 3.
                            page++;
                        } catch (JSONException | JsonParseException e) {
                            // Parse failures are reported like request failures, split by isHead,
                            // with the exception text as the message.
                            e.printStackTrace();
                            if (isHead) {
                                mRootView.firstPageDataError(e.toString());
                            } else {
                                mRootView.showOrderPageError(e.toString());
                            }
                        }
                    }

                    // Request failures and stream errors end in the same isHead split as parse
                    // failures, so the view handles every failed page through the same two
                    // callbacks.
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
     * Sends the read mark with the same fixed third argument as getMessage and shows no loader. On
     * success it always asks the view to reload the whole list; any failure only reaches the view
     * as a message.
     */
    public void setReadMessage(String message_id, String type) {
        mModel.setReadMessage(message_id, type, "3")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        mRootView.notifList();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Same request as setReadMessage, but keeps the tapped MessageBean so the view can update just
     * that row.
     */
    public void setmyReadMessage(String message_id, String type, final MessageBean messageBean) {
        mModel.setReadMessage(message_id, type, "3")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // Only the exact type "single" takes the per-item path with message_id and
                        // the kept bean. Any other type refreshes the full list, as setReadMessage
                        // does.
                        if (type.equals("single")) {
                            //修改有用数据
                            mRootView.notifySingleItem(message_id, messageBean);
                        } else {
                            mRootView.notifList();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Clears the injected references after the base teardown, so the presenter no longer holds the
     * Application or the helpers once the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
