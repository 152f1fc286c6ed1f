/*
 * Loads a paged list of messages with an unread count for a fragment, and marks messages as read.
 * getMessage keeps the next page number in the page field. A head request resets that number to 1
 * and routes the result to setData, a later request appends through addOrderPageData, and only a
 * successfully parsed page advances the counter. setmyReadMessage runs the same IO-to-main
 * pipeline without a loader and then refreshes either one item or the whole list. Both requests
 * retry once and are disposed with the view's lifecycle.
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
import com.drarono.ycysj.mvp.contract.DirectmessagesContract;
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
public class DirectmessagesPresenter extends BasePresenter<DirectmessagesContract.Model, DirectmessagesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * The next page to request, starting at Java's default of 0. It is shared across calls, so
     * overlapping getMessage calls read and advance the same counter.
     */
    int page;

    @Inject
    public DirectmessagesPresenter(DirectmessagesContract.Model model, DirectmessagesContract.View rootView) {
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
     * isHead is a boxed Boolean that is unboxed here, so null throws NullPointerException before
     * any request is made. Example: a head call sends page "1" and on success page becomes 2; the
     * next non-head call sends "2" and appends; if that call fails, page stays 2 and a retry asks
     * for the same page.
     */
    public void getMessage(Boolean isHead) {
        if (isHead) {
            page = 1;
        }
        // page is turned into a string when the call is made, so later changes to the field do not
        // affect a request already in flight.
        mModel.getMessage(page + "", "10", "2")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject json = new JSONObject(value.toString());
                            // The body must hold a list field, read as its raw JSON text, and an
                            // integer unread_num. A missing key or a non-numeric count throws
                            // JSONException and goes to the error branch below.
                            String data = json.getString("list");
                            int num = json.getInt("unread_num");
                            // A Gson mapping error here is not a JSONException; it is caught
                            // separately by this block.
                            ArrayList<MessageBean> List = new Gson().fromJson(data, new TypeToken<ArrayList<MessageBean>>() {
                            }.getType());
                            // unread_num reaches the view only on a head load; appended pages drop
                            // it.
                            if (isHead) {
                                mRootView.setData(isHead, List, num);
                            } else {
                                mRootView.addOrderPageData(List);
                            }
                            // The counter advances only after the view has the data, so failed or
                            // unparseable pages never move it.
                            page = page + 1;
                        } catch (JSONException | JsonParseException e) {
                            e.printStackTrace();
                            // Errors are split by isHead in the same way as the data, between the
                            // first-page and later-page view methods.
                            if (isHead) {
                                mRootView.firstPageDataError(e.toString());
                            } else {
                                mRootView.showOrderPageError(e.toString());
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
     * Marks message_id as read for the given type. doOnSubscribe and doFinally are empty, so no
     * loader is shown. On success, a type equal to "single" updates just that message through
     * notifySingleItem, and any other value, including a different case, refreshes the whole list
     * via notifList. type must be non-null, or equals throws inside onSuccess.
     */
    public void setmyReadMessage(final String message_id, final String type,final MessageBean message) {
        mModel.setReadMessage(message_id, type,"3")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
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
                        if ((type).equals("single")) {
                            mRootView.notifySingleItem(message_id, message);
                        } else {
                            mRootView.notifList();
                        }
                    }
                    @Override
                    protected void onFailed(int code, String msg) {
                        // A failure only shows a message; the list and the item are left
                        // unchanged.
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
}
