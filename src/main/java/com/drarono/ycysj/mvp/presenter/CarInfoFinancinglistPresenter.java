/*
 * Requests a new order id from the server and passes it to the view as text. One call shows the
 * loading indicator on the main thread and runs the request on the io scheduler with one delayed
 * retry. It hides the indicator when the stream ends and reads the "order_id" field from the
 * response object.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.CarInfoFinancinglistContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@FragmentScope
public class CarInfoFinancinglistPresenter extends BasePresenter<CarInfoFinancinglistContract.Model, CarInfoFinancinglistContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CarInfoFinancinglistPresenter(CarInfoFinancinglistContract.Model model, CarInfoFinancinglistContract.View rootView) {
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

    public void getOrderId(){
        mModel.getOrderId()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value.toString());
                            // Android's org.json coerces a numeric value to its text form here. A
                            // missing key throws.
                            String order_id = jsonObject.getString("order_id");
                            mRootView.getOrderIdSuccess(order_id);
                        }catch (Exception e){}
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // A server-side failure passes its message straight to the view.
                        mRootView.getOrderIdFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the throwable before the view is told.
                        super.onError(t);
                        mRootView.getOrderIdFailed(t.getMessage());
                    }

                });
    }
}
