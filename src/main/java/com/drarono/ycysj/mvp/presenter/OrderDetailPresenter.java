/*
 * Loads one order's detail screen and its QR code. getData fires three model requests for the same
 * order (work info, work flow and an image list) and zips them, so the view gets one result only
 * after all three reply. The zip function folds their codes into one and packs the three payloads
 * into a list in fixed order. onSuccess parses each slot into its own type and passes all three to
 * showData in one call. getOrcode is a separate request that extracts a QR code URL and reports to
 * getQrCodeSuccess or getQrCodeFail.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.contract.OrderDetailContract;
import com.drarono.ycysj.mvp.model.entity.main.MediaBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderDetailBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderFlowBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;//用于加载图片的管理类
    @Inject
    Application mApplication;//整个程序的 Context

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * If any one of the three requests errors, the zip errors as a whole and the retry
     * resubscribes to all three, so each request may be sent twice.
     */
    public void getData(String order_id) {

        Observable<ResponseResult<JsonElement>> detailObservable = mModel.getWorkInfo(order_id);
        Observable<ResponseResult<JsonElement>> flowObservable=  mModel.getWorkFlow(order_id);
        // The type keys are passed as one comma-separated string and the last argument is empty;
        // the reply's "list" field is parsed into MediaBean items in onSuccess.
        Observable<ResponseResult<JsonElement>> mediaObservable=  mModel.getListimage(order_id,"sfzzm,sfzfm,zxsqs,zxsqszp","");
        // zip pairs the first emission of each source, so the combined item is built only once all
        // three have answered.
        Observable.zip(detailObservable, flowObservable, mediaObservable,
                new Function3<ResponseResult<JsonElement>, ResponseResult<JsonElement>, ResponseResult<JsonElement>, ResponseResult<ArrayList>>() {

                    @Override
                    public ResponseResult<ArrayList> apply(
                            ResponseResult<JsonElement> jsonElementResponseResult,
                            ResponseResult<JsonElement> jsonElementResponseResult2,
                            ResponseResult<JsonElement> jsonElementResponseResult3) throws Exception {
                        //这里统一判断,网络请求是否成功,成功则拼装统一接口
                        Logger.showLogCompletion("apply-000-1",""+jsonElementResponseResult.data,2000);
                        Logger.showLogCompletion("apply-000-2",""+jsonElementResponseResult2.data,5000);
                        Logger.showLogCompletion("apply-000-3",""+jsonElementResponseResult3.data,4000);
                        // On full success msg is never assigned here, so it keeps whatever a new
                        // ResponseResult starts with.
                        ResponseResult<ArrayList> allData = new ResponseResult<>();
                        // Success needs all three codes to be 200; otherwise the code and msg of
                        // the first response that failed are used.
                        if (jsonElementResponseResult.code==200&&jsonElementResponseResult2.code==200&&jsonElementResponseResult3.code==200){//判断条件自己根据项目确定
                            allData.code=200; //200成功
                        }else if (jsonElementResponseResult.code!=200) {
                            allData.code=jsonElementResponseResult.code;
                            allData.msg=jsonElementResponseResult.msg;
                        }else if (jsonElementResponseResult2.code!=200) {
                            allData.code=jsonElementResponseResult2.code;
                            allData.msg=jsonElementResponseResult2.msg;
                        }else {
                            allData.code=jsonElementResponseResult3.code;
                            allData.msg=jsonElementResponseResult3.msg;
                        }
                        // The payloads are added even when a code failed. Their order is what
                        // onSuccess reads: detail, then flow, then images.
                        ArrayList list=new ArrayList();
                        list.add(jsonElementResponseResult.data);
                        list.add(jsonElementResponseResult2.data);
                        list.add(jsonElementResponseResult3.data);
                        allData.data=list;

                        return allData;
                    }
                }).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // Shown once per getData call, because the retry above resubscribes only the
                    // zip, which sits upstream of this doOnSubscribe.
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<ArrayList>(mErrorHandler) {
                    @Override
                    protected void onSuccess(ArrayList s) {
                        try {
                            //List index 0 orderDetailBean 1 mOrderInfoListBean 2 arrayListImage
                            JSONObject jsonObject = new JSONObject(s.get(1).toString());
                            // work_flow is read as text; an empty value keeps the empty list
                            // created below instead of passing Gson an empty string.
                            String work = jsonObject.getString("work_flow");
                            // s.get(0) holds the first request's JsonElement; its toString gives
                            // the JSON text that Gson maps onto OrderDetailBean.
                            OrderDetailBean orderDetailBean = new Gson().fromJson(s.get(0).toString(), OrderDetailBean.class);
                            ArrayList<OrderFlowBean> mOrderInfoListBean  = new ArrayList();
                            if (TextUtils.isEmpty(work)) {
                            }else {
                                mOrderInfoListBean = new Gson().fromJson(work, new TypeToken<ArrayList<OrderFlowBean>>(){}.getType());
                            }

                            // The image reply must be a JSON object with a "list" field, or
                            // getString throws.
                            JSONObject jsonObject1 = new JSONObject(s.get(2).toString());
                            String medialist = jsonObject1.getString("list");
                            ArrayList<MediaBean> arrayListImage = new Gson().fromJson(medialist, new TypeToken<ArrayList<MediaBean>>(){}.getType());

                            // All three parsed parts go to the view together, so showData is
                            // reached only if every parse above succeeds.
                            mRootView.showData(orderDetailBean,mOrderInfoListBean,arrayListImage);
                        }catch (Exception e){

                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Only the message reaches the view; the code chosen in the zip function
                        // is not shown.
                        mRootView.showMessage(msg);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors raised in the stream after the single retry go to the base
                        // handler first and are then shown as a plain message.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }




    /**
     * Fetches the QR code for an order with the same threading, retry and loading steps as
     * getData, but with a single request and no zip.
     */
    public void getOrcode(String order_id) {
        mModel.getQrCode(order_id).subscribeOn(Schedulers.io())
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
                            JSONObject jsonObject = new JSONObject(s.toString());
                            // Only QR_code_url is taken from the reply; a missing field throws and
                            // is reported through getQrCodeFail.
                            String tokenElement=jsonObject.getString("QR_code_url");
                            mRootView.getQrCodeSuccess(tokenElement);
                        }catch (Exception e){
                            e.printStackTrace();
                            mRootView.getQrCodeFail(e.toString());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getQrCodeFail(msg);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getQrCodeFail(t.getMessage());
                    }
                });
    }
}
