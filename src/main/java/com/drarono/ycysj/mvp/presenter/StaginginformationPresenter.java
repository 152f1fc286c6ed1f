/*
 * Loads two separate datasets for a fragment: the record for an id via getData, and the financial
 * stage index via getFinancialindex. Each request runs on the io scheduler with one retry and
 * shows the loading view from subscription. Loading is hidden when the stream ends or the view's
 * lifecycle disposes it, and results are delivered on the main thread. getData reports failures
 * through setDataError, while getFinancialindex reports only success to the view. The presenter
 * holds no state of its own beyond injected helpers.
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
import com.drarono.ycysj.mvp.contract.StaginginformationContract;
import com.drarono.ycysj.mvp.model.entity.FinancialStageBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment scope: the presenter lives as long as the fragment's Dagger component, not the
 * activity's.
 */
@FragmentScope
public class StaginginformationPresenter extends BasePresenter<StaginginformationContract.Model, StaginginformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Model and view come from the fragment's component and are kept by BasePresenter as mModel
     * and mRootView.
     */
    @Inject
    public StaginginformationPresenter(StaginginformationContract.Model model, StaginginformationContract.View rootView) {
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
     * id is forwarded unchanged to the model. Each call starts its own subscription, so
     * overlapping calls each show and hide the loading view on their own.
     */
    public void getData(String id) {
        mModel.getListData(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                            // The body maps onto OpenCarBean. A parse exception is caught here,
                            // and the view then gets neither setAllData nor setDataError.
                            OpenCarBean openCarBean = new Gson().fromJson(value.toString(), new TypeToken<OpenCarBean>() {}.getType());
                            mRootView.setAllData(openCarBean);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setDataError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setDataError(t.getMessage());
                    }
                });
    }

    public void getFinancialindex() {
        mModel.getFinancialindex()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                            // The body maps onto FinancialStageBean; a parse exception is caught
                            // and no view callback follows.
                            FinancialStageBean financialStageBean = new Gson().fromJson(value.toString(), new TypeToken<FinancialStageBean>() {}.getType());
                            mRootView.setFinancialindexSuccess(financialStageBean);
                        } catch (Exception e) {
                        }
                    }

                    // Server failures are not passed to the view; only doFinally's hideLoading
                    // reaches it.
                    @Override
                    protected void onFailed(int code, String msg) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base onError runs; the view gets no error callback from this
                        // request.
                        super.onError(t);

                    }
                });
    }

}
