/*
 * Loads a keyword-filtered list of order entries one page at a time and hands each page to the
 * view, either replacing the shown list or adding to it. list sends the current page number with a
 * fixed page size of 10. It parses the "list" array of the reply into OrderListBean objects and
 * advances the shared page counter only after the view has received them. A caller starts with
 * isHead true and continues with isHead false to walk through pages in order.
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
import com.drarono.ycysj.mvp.contract.CreditListReturnContract;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class CreditListReturnPresenter extends BasePresenter<CreditListReturnContract.Model, CreditListReturnContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CreditListReturnPresenter(CreditListReturnContract.Model model, CreditListReturnContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Next page to request, starting at 1. A head load resets it, and only a successful parse
     * increments it, so a failed request leaves it unchanged and the same page is requested again
     * next time.
     */
    int page = 1;
    /**
     * isHead chooses between reset-and-replace and append; isFirst only decides whether the
     * loading indicator is shown and hidden. Example: a head call requests page 1 and moves page
     * to 2, then a non-head call requests page 2 and moves it to 3.
     */
    public void list(String  keyword, Boolean isHead, Boolean isFirst){
        if (isHead){
            page = 1;
        }
        // The first subscribeOn runs the request on the io scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, so showLoading
        // touches the view there.
        mModel.getCreatReturnList(keyword,page + "","10")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    if(isFirst ){
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(isFirst ){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            // A reply without a "list" field, or with a malformed array, throws
                            // into the catch below, which reports through showOrderPageError
                            // whatever isHead is.
                            String rows = new JSONObject(value.toString()).getString("list");
                            ArrayList<OrderListBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<OrderListBean>>() {
                            }.getType());
                            if(isHead){
                                mRootView.firstPageData(bList);
                            }else{
                                mRootView.addOrderPageData(bList);
                            }
                            // Incremented only here, after the view has the data, so the counter
                            // always points at the first page not yet shown.
                            page ++ ;
                        }catch (Exception e){
                            mRootView.showOrderPageError(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        if(isHead ){
                            mRootView.firstPageDataError(msg);
                        }else{
                            mRootView.showOrderPageError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(isHead ){
                            mRootView.firstPageDataError(t.getMessage());
                        }else{
                            mRootView.showOrderPageError(t.getMessage());
                        }
                    }
                });
    }
    /**
     * Drops the injected collaborators after the base teardown, so the presenter no longer refers
     * to them once destroyed.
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
