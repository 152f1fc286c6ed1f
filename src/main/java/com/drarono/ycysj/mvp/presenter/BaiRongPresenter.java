/*
 * Fetches one result for an applicant and a type, and reports it to the view tagged with the list
 * position that asked for it. getBaiRong runs the request on the io scheduler with one delayed
 * retry and shows loading until it ends. It then reads the code and message fields from the
 * response and calls the matching view method. Any failure, including a missing field, goes to
 * showGetBairongFailed with the same position.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.BaiRongContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class BaiRongPresenter extends BasePresenter<BaiRongContract.Model, BaiRongContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BaiRongPresenter(BaiRongContract.Model model, BaiRongContract.View rootView) {
        super(model, rootView);
    }

    /**
     * position is captured by the subscriber, so each response reaches the view with the row it
     * was made for, even when several requests overlap.
     */
    public void getBaiRong(String applicant_id, String type, final int position) {
        mModel.getBaiRong(applicant_id, type)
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
                            JSONObject jsonObject = new JSONObject(value.toString());
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            mRootView.showGetBairongSuccess(position, code, message);
                        } catch (Exception e) {
                            // Uses e.toString(), which adds the exception class name, whereas the
                            // other failure paths pass only a message.
                            mRootView.showGetBairongFailed(e.toString(), position);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetBairongFailed(msg, position);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showGetBairongFailed(t.getMessage(), position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
