/*
 * Pages through a dealer list filtered by a keyword and an order read-power id, replacing the
 * view's list on a head load and appending to it otherwise. list sends the current page with a
 * fixed size of 10 and parses the "list" array of the reply into DealerBean objects. It advances
 * the page counter only after the view has received them. Every error path, whether a server
 * failure, a thrown error or a parse exception, goes to firstPageDataError on a head load and to
 * showOrderPageError otherwise.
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
import com.drarono.ycysj.mvp.contract.DealermanagementListContract;
import com.drarono.ycysj.mvp.model.entity.DealerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@FragmentScope
public class DealermanagementListPresenter extends BasePresenter<DealermanagementListContract.Model, DealermanagementListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DealermanagementListPresenter(DealermanagementListContract.Model model, DealermanagementListContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Drops the injected collaborators after the base teardown, so they are not referred to after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * Next page to request. A head load resets it to 1, and only a successful parse increments it,
     * so a failed page is requested again on the next call.
     */
    int page = 1;



    /**
     * Example: a head call requests page 1 and leaves page at 2, and the following non-head call
     * requests page 2 and leaves it at 3. isFirst only controls the loading indicator.
     */
    public void list(String order_read_power_id, String keyword, Boolean isHead, Boolean isFirst){
        if (isHead){
            page = 1;
        }
        // The model takes page and size first, then keyword and id, which is a different order
        // from this method's own parameters.
        mModel.getListData(""+page,"10",keyword, order_read_power_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs on the main thread because of the later
                    // subscribeOn(mainThread), so the view is touched there; the request itself
                    // runs on io.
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
                            // A missing "list" field or a malformed array throws into the catch
                            // below, which leaves page unchanged.
                            String rows = new JSONObject(value.toString()).getString("list");
                            ArrayList<DealerBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<DealerBean>>() {
                            }.getType());
                            if(isHead){
                                mRootView.firstPageData(bList);
                            }else{
                                mRootView.addOrderPageData(bList);
                            }
                            page ++ ;
                        }catch (Exception e){
                            if(isHead ){
                                mRootView.firstPageDataError(e.getMessage());
                            }else{
                                mRootView.showOrderPageError(e.getMessage());
                            }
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
                        // super.onError runs first, keeping the base subscriber's handling, before
                        // the message is routed by isHead.
                        super.onError(t);
                        if(isHead ){
                            mRootView.firstPageDataError(t.getMessage());
                        }else{
                            mRootView.showOrderPageError(t.getMessage());
                        }
                    }
                });
    }

}
