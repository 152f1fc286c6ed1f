/*
 * Fetches the material image list for one order, using the fixed type "used_car_finance", and
 * passes it to the view. A single call shows the loading indicator on the main thread when it
 * subscribes. It runs the request on the io scheduler with one retry after a delay and hides the
 * indicator when the stream ends. The response must be a JSON array of ImageResultBean, and the
 * order id is written onto its first element before delivery. Parse errors, server failures and
 * stream errors all reach the view through getMaterialindexFailed.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.CarDetailMessageContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CarDetailMessagePresenter extends BasePresenter<CarDetailMessageContract.Model, CarDetailMessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CarDetailMessagePresenter(CarDetailMessageContract.Model model, CarDetailMessageContract.View rootView) {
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


    public void getMaterialindex(final String order_id) {
        // The second argument is a constant type, so this presenter only ever requests materials
        // of that one kind.
        mModel.getMaterialindex(order_id, "used_car_finance")
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        // The raw response is logged under the tag "value" before parsing.
                        Log.i("value", value.toString());
                        try {
                            Gson gson = new Gson();
                            ArrayList<ImageResultBean> bList = gson.fromJson(value.toString(), new TypeToken<ArrayList<ImageResultBean>>()
                            {
                            }.getType());
                            // Only the first element carries the order id. An empty array makes
                            // get(0) throw, and the catch reports that as a failure, so success is
                            // delivered only for a non-empty list.
                            bList.get(0).setOrder_id(order_id);
                            mRootView.getMaterialindexSuccess(bList);
                        } catch (Exception e) {
                            mRootView.getMaterialindexFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getMaterialindexFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber's error handling runs before the view is told about
                        // the failure.
                        super.onError(t);
                        mRootView.getMaterialindexFailed(t.getMessage());
                    }

                });
    }
}
