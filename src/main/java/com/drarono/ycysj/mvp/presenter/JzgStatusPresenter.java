/*
 * Loads a keyword-filtered, paged list for a fragment, ten rows per request, and tells the view
 * whether the rows replace the list or extend it. The page field carries state between calls: a
 * head load resets it to 1 and each successfully handled page advances it, so the next non-head
 * call fetches the following page. The reply is read as a JSON object whose "list" entry is mapped
 * to JzgListBean rows. Network, server and parse failures all go to the first-page or later-page
 * error callback, chosen by the same isHead flag.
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
import com.drarono.ycysj.mvp.contract.JzgStatusContract;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * Fragment-scoped, so the page counter lasts as long as the fragment's component.
 */
@FragmentScope
public class JzgStatusPresenter extends BasePresenter<JzgStatusContract.Model, JzgStatusContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public JzgStatusPresenter(JzgStatusContract.Model model, JzgStatusContract.View rootView) {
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
     * Next page to request. It starts at 1 and moves forward only after a page has been handled,
     * so a failed load asks for the same number again. Example: a head load sends "1" and leaves
     * 2, and the next load sends "2" and leaves 3.
     */
    int page=1;
    /**
     * isHead chooses between reset-and-replace and append, and isFirst only controls the loading
     * view; both are unboxed, so neither may be null.
     */
    public void list(String order_read_power_id,String keyword, Boolean isHead, Boolean isFirst) {
        if (isHead) {
            page = 1;
        }
        // Page number and page size reach the model as decimal strings, and the size is fixed at
        // "10".
        mModel.getListData(""+page,"10",order_read_power_id,keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable ->{
                    // Calls after the first skip the loading view, and doFinally below skips
                    // hiding it to match.
                    if (isFirst) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isFirst) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        try {
                            // org.json's getString throws when "list" is absent or null, which
                            // lands in the catch and counts as a failed page.
                            JSONObject jsonObject= new JSONObject(data.toString());
                            String backBeans = jsonObject.getString("list");
                            ArrayList<JzgListBean> bList = new Gson().fromJson(backBeans, new TypeToken<ArrayList<JzgListBean>>(){}.getType());
                            if (isHead) {
                                mRootView.firstPageData(bList);
                            } else {
                                mRootView.addOrderPageData(bList);
                            }
                            // Runs on the main thread, where observeOn delivers results, and only
                            // after the view callback returns; if that callback throws, the
                            // counter stays put.
                            page++;
                        } catch (Exception e) {
                            if (isHead) {
                                mRootView.firstPageDataError(e.getMessage());
                            } else {
                                mRootView.showOrderPageError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        // A server-side failure leaves page unchanged, so retrying repeats the
                        // same request.
                        if (isHead) {
                            mRootView.firstPageDataError(errorMsg);
                        } else {
                            mRootView.showOrderPageError(errorMsg);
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
}
