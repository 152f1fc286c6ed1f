/*
 * Loads the record list for an order and a model value, stamps every returned row with that value
 * and shows the result. list sends both arguments to the model, runs the request on an IO thread
 * with one delayed retry, and shows the loading indicator until the stream ends. Results and all
 * failures reach the view on the main thread through firstPageData and firstPageDataError.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.RecordListContract;
import com.drarono.ycysj.mvp.model.entity.collection.RecordListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RecordListPresenter extends BasePresenter<RecordListContract.Model, RecordListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RecordListPresenter(RecordListContract.Model model, RecordListContract.View rootView) {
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
     * No paging state is kept; every call hands its whole parsed result to firstPageData.
     */
    public void list(String Orderid,String model) {
        mModel.getListData(Orderid,model)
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
                            RecordListBean bList = new Gson().fromJson(value.toString(),RecordListBean.class);
                            // Each row gets setType(model), so the rows carry the model argument
                            // they were fetched with; for three rows, setType is called three
                            // times with the same value. A null result or a null or empty list
                            // skips the loop. firstPageData still receives the object as parsed,
                            // which Gson makes null when the payload is JSON null.
                            if (bList!=null&&bList.getList()!=null&&bList.getList().size()>0){
                                for (int i = 0; i <bList.getList().size() ; i++) {
                                    bList.getList().get(i).setType(model);
                                }
                            }
                            mRootView.firstPageData(bList);
                        } catch (Exception e) {
                            mRootView.firstPageDataError(e.getMessage());
                        }
                    }
                    @Override
                    protected void onFailed(int code, String msg) {
                            // Failures, errors and a parse exception above all go to
                            // firstPageDataError.
                            mRootView.firstPageDataError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                            mRootView.firstPageDataError(t.getMessage());
                    }
                });
    }
}
