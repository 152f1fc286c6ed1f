/*
 * Serves a paged order list and the tag data behind its filters. list requests one page of ten
 * orders using the page counter held in this presenter. It sends the first page to firstPageData
 * and later pages to addOrderPageData, and advances the counter only after a page is delivered.
 * isHead restarts at page one, and isFirst decides whether the loading indicator appears. Taglist
 * fetches an OrderTagBean and passes it to the view together with its organization part serialized
 * back to JSON.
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
import com.drarono.ycysj.mvp.contract.OrderManagerContract;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class OrderManagerPresenter extends BasePresenter<OrderManagerContract.Model, OrderManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;//用于加载图片的管理类
    @Inject
    Application mApplication;//整个程序的 Context

    @Inject
    public OrderManagerPresenter(OrderManagerContract.Model model, OrderManagerContract.View rootView) {
        super(model, rootView);
    }
    //分页
    int page=1;

    /**
     * Example: a refresh with isHead true requests page 1 and, on success, leaves page at 2; the
     * next call with isHead false requests page 2 and appends it. A failed or unparsable page
     * leaves the counter unchanged, so calling again asks for the same page.
     */
    public void list(String order_read_power_id,String keyword,String  business_channel,String business_type,Boolean  isHead,Boolean isFirst) {
        if (isHead){
            page=1;
        }
        // Page number and page size go to the model as strings, and the size is fixed at ten.
        mModel.getOrderList(order_read_power_id,keyword,business_channel,business_type,""+page,"10").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // The same isFirst value gates showLoading here and hideLoading in doFinally,
                    // so the indicator is shown and hidden in pairs or not at all.
                    if (isFirst){
                        mRootView.showLoading();//显示进度条
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isFirst){
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s.toString());
                            String rows=jsonObject.getString("list");
                            ArrayList<OrderListBean> bList = new Gson().fromJson(rows, new TypeToken<ArrayList<OrderListBean> >(){}.getType());
                            if (isHead){
                                mRootView.firstPageData(bList);
                            }else {
                                mRootView.addOrderPageData(bList);
                            }
                            // The counter moves only after the view has taken the page, so an
                            // exception inside firstPageData or addOrderPageData also skips the
                            // increment and is reported as a page error.
                            page++;

                        }catch (Exception e){
                            // Errors are routed by isHead, here and in onFailed and onError alike:
                            // a failed first page and a failed later page go to different view
                            // callbacks.
                            if (isHead){
                                mRootView.firstPageDataError(e.getMessage());
                            }else {
                                mRootView.showOrderPageError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        if (isHead){
                            mRootView.firstPageDataError(msg);
                        }else {
                            mRootView.showOrderPageError(msg);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isHead){
                            mRootView.firstPageDataError(t.getMessage());
                        }else {
                            mRootView.showOrderPageError(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the order tags; the request and parsing match OrderTagPresenter.list but report to
     * this view's showInfo and showInfoError.
     */
    public void Taglist() {

        mModel.getOrderTag().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement s) {
                        try {
                            OrderTagBean orderDetailBean = new Gson().fromJson(s, OrderTagBean.class);
                            // getOrganization is serialized back to a JSON string with a fresh
                            // Gson, so the view receives both the parsed bean and that part as
                            // text.
                            mRootView.showInfo(orderDetailBean,new Gson().toJson(orderDetailBean.getOrganization()));
                        }catch (Exception E){
                            mRootView.showInfoError(E.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showInfoError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfoError(t.getMessage());
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class cleanup; the page counter is left as
        // it is.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
