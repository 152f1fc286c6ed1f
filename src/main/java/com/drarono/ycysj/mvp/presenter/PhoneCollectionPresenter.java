/*
 * Drives a phone collection screen: the collection record for an order together with the
 * collection_mark dictionary, the order's contact list, submitting a collection entry, and the
 * dictionary alone. Each method builds one Rx request from the model and runs it on an IO thread
 * with one delayed retry. The view's loading indicator shows from subscription until the stream
 * ends, and the outcome is reported on the main thread through a success and an error callback.
 * The methods share no state besides the injected helpers.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionPhoneBean;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionSetTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PhoneCollectionPresenter extends BasePresenter<PhoneCollectionContract.Model, PhoneCollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PhoneCollectionPresenter(PhoneCollectionContract.Model model, PhoneCollectionContract.View rootView) {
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
     * Both requests are built first and only subscribed through zip, so they run together and one
     * combined value is emitted once both have answered. An error in either ends the whole stream
     * in onError, and the retry resubscribes both.
     */
    public void getCollectionPhone(String order_id) {
        Observable<ResponseResult<JsonElement>> Pubdict =
                mModel.getPubdict("collection_mark");
        Observable<ResponseResult<JsonElement>> creditDetail = mModel.getCollectionPhone(order_id);
        // Combines the dictionary and the collection data: index 0 is the dictionary, index 1 the collection data
        Observable.zip(Pubdict, creditDetail, new BiFunction<ResponseResult<JsonElement>,
                ResponseResult<JsonElement>, ResponseResult<ArrayList>>() {
            @Override
            public ResponseResult<ArrayList> apply(ResponseResult<JsonElement> jsonElementResponseResult,
                                                   ResponseResult<JsonElement> jsonElementResponseResult2) throws Exception {
                // Trace: dictionary 200 and record 500 gives code 500 with the record's msg, and
                // dictionary 404 with record 200 gives 404 with the dictionary's msg. Both data
                // payloads are put in the list whatever the codes are.
                ResponseResult<ArrayList> allData = new ResponseResult<>();
                // The combined result counts as success only when both codes are 200; otherwise
                // the code and message of the failed request are reported, the collection data
                // request taking precedence when both failed.
                if (jsonElementResponseResult.code == 200 && jsonElementResponseResult2.code == 200) {
                    allData.code = 200;
                } else if (jsonElementResponseResult2.code != 200) {
                    allData.code = jsonElementResponseResult2.code;
                    allData.msg = jsonElementResponseResult2.msg;
                } else {
                    allData.code = jsonElementResponseResult.code;
                    allData.msg = jsonElementResponseResult.msg;
                }
                ArrayList list = new ArrayList();
                list.add(jsonElementResponseResult.data);
                list.add(jsonElementResponseResult2.data);
                allData.data = list;
                return allData;
            }
        })
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) that follows,
                    // while the earlier subscribeOn(io) keeps both zipped requests on IO.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs once the stream ends or is disposed. The indicator is
                    // therefore hidden after success, failure or error, and also when the view's
                    // lifecycle disposes the subscription.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<ArrayList>(mErrorHandler) {
                    @Override
                    protected void onSuccess(ArrayList value) {
                        // The raw dictionary and record payloads are logged before parsing. The
                        // record becomes a CollectionPhoneBean and the dictionary a list of
                        // ConFigBean, and both reach the view in one call.
                        Logger.showLogCompletion("apply-0000-1", value.get(0).toString(), 4000);
                        Logger.i("apply-0000-2", value.get(1).toString());
                        try {
                            CollectionPhoneBean collectionPhoneBean = new Gson().fromJson(value.get(1).toString(), CollectionPhoneBean.class);
                            // This TypeToken comes from Guava rather than Gson; Gson's fromJson
                            // accepts the java.lang.reflect.Type it returns.
                            ArrayList<ConFigBean> users = new Gson().fromJson(value.get(0).toString(),
                                    new TypeToken<ArrayList<ConFigBean>>() {
                                    }.getType());
                            mRootView.getCollectionPhonesuccess(collectionPhoneBean, users);
                        } catch (Exception e) {
                            // A parse failure goes to setCollectionPhoneError, while server
                            // failures and transport errors below go to showMessage instead.
                            mRootView.setCollectionPhoneError((e.toString()));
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
     * Fetches the contacts for an order and passes them on as a ContactListBean. Server failures
     * and transport errors go to getcontactListError.
     */
    public void getcontactList(String order_id) {
        mModel.getcontactList(order_id)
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
                            // If parsing throws, the exception is caught and dropped, so the view
                            // receives neither callback. The loading indicator is still hidden in
                            // doFinally.
                            ContactListBean contactListBean = new Gson().fromJson(value.toString(), ContactListBean.class);
                            mRootView.getcontactListsuccess(contactListBean);
                        } catch (Exception e) {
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
     * Sends the entry as a JSON request body serialized by Gson. The response payload is not read;
     * the view is only told that the submit succeeded or why it failed.
     */
    public void setCollectionPhone(CollectionSetTheDoorBean collectionSetTheDoorBean) {
        String json = new Gson().toJson(collectionSetTheDoorBean);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.setCollectionPhone(jsonBody)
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
                            mRootView.setCollectionPhonesuccess();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setCollectionPhoneError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setCollectionPhoneError(t.getMessage());
                    }
                });
    }

    /**
     * Fetches the same collection_mark dictionary as getCollectionPhone, on its own, and delivers
     * it as a list of ConFigBean through getPubdictSuccess. Parse, server and transport failures
     * all go to getPubdictFailed.
     */
    public void getPubdict() {
        mModel.getPubdict("collection_mark")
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
                            ArrayList<ConFigBean> users = new Gson().fromJson(value.toString(),
                                    new TypeToken<ArrayList<ConFigBean>>() {
                                    }.getType());
                            mRootView.getPubdictSuccess(users);
                        } catch (Exception e) {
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

}
