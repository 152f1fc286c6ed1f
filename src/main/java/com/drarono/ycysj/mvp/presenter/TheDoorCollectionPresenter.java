/*
 * Sends four independent requests for a view. It fetches a CollectionTheDoorBean by collection_id,
 * reads the "collection_mark" dictionary entries, fetches a ContactListBean by order_id, and
 * submits an edited CollectionSetTheDoorBean as a JSON body. Each request has the same shape: the
 * source runs on IO with one retry, and the loading indicator is shown and hidden on the main
 * thread. Results also arrive on the main thread, and the stream is disposed with the view's
 * lifecycle. Each method reports to its own success and error pair on the view, and no state is
 * shared, so the methods can be called in any order.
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
import com.drarono.ycysj.mvp.contract.TheDoorCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionSetTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class TheDoorCollectionPresenter extends BasePresenter<TheDoorCollectionContract.Model, TheDoorCollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TheDoorCollectionPresenter(TheDoorCollectionContract.Model model, TheDoorCollectionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs before the injected helpers are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The whole response body is mapped onto CollectionTheDoorBean. A Gson failure goes to the
     * same error callback as a request failure, with the exception's toString as the text.
     */
    public void getDetailData(String collection_id) {
        // Operator order matters. The first subscribeOn puts the request on IO, while the later
        // mainThread subscribeOn decides where doOnSubscribe runs, so showLoading executes on the
        // main thread. RetryWithDelay(1, 1) resubscribes once after a one-second pause, so the
        // error callbacks fire only after the second attempt fails.
        mModel.getCollectionTheDoor(collection_id)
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
                            CollectionTheDoorBean collectionTheDoorBean = new Gson().fromJson(value.toString(), CollectionTheDoorBean.class);
                            mRootView.getCollectionTheDoorsuccess(collectionTheDoorBean);
                        } catch (Exception e) {
                            mRootView.getCollectionTheDoorError(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getCollectionTheDoorError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the base subscriber's handling through mErrorHandler
                        // before the view is told. getMessage can be null for an exception created
                        // without a message.
                        super.onError(t);
                        mRootView.getCollectionTheDoorError(t.getMessage());
                    }
                });
    }

    /**
     * The dictionary key is fixed, so the method takes no argument. The body must be a JSON array
     * to match the TypeToken list type; otherwise Gson throws into the catch.
     */
    public void getPubdict() {
        mModel.getPubdict("collection_mark")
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
                            ArrayList<ConFigBean> users = new Gson().fromJson(value.toString(),
                                    new TypeToken<ArrayList<ConFigBean>>() {
                                    }.getType());
                            mRootView.getPubdictSuccess(users);
                        } catch (Exception e) {
                            // Unlike the other parse failures here, this passes getMessage rather
                            // than toString, so the exception's class name is not included.
                            mRootView.getPubdictFailed((e.getMessage()));
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getPubdictFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getPubdictFailed(t.getMessage());
                    }
                });
    }

    /**
     * Contacts are looked up by order_id, not collection_id, and the whole body is mapped onto a
     * single ContactListBean.
     */
    public void getcontactList(String order_id) {
        mModel.getcontactList(order_id)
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
                            ContactListBean contactListBean = new Gson().fromJson(value.toString(), ContactListBean.class);
                            mRootView.getcontactListsuccess(contactListBean);
                        } catch (Exception e) {
                            mRootView.getcontactListError(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getcontactListError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getcontactListError(t.getMessage());
                    }
                });
    }

    /**
     * A default Gson leaves out null fields, so unset properties of the bean are absent from the
     * JSON, not sent as null.
     */
    public void setCollectionTheDoor(CollectionSetTheDoorBean collectionSetTheDoorBean) {
        String json = new Gson().toJson(collectionSetTheDoorBean);
        // In OkHttp 3 the charset in this media type decides how the JSON string is encoded into
        // the body.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The retry also applies to this submission, so after a failed first attempt the request
        // is subscribed to once more, one second later.
        mModel.setCollectionTheDoor(jsonBody)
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
                        // The response value is not read; reaching onSuccess is the only success
                        // signal passed to the view.
                        mRootView.setCollectionTheDoorsuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setCollectionTheDoorError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setCollectionTheDoorError(t.getMessage());
                    }
                });
    }
}
