/*
 * Drives the credit-report screen: submitting and editing a credit record, submitting and editing
 * its electronic signature, loading a record's details, and loading two kinds of financial-product
 * data. Every method follows one pattern: optionally serialize an entity with Gson into a JSON
 * request body, call the matching model method, show loading while it runs, then report to that
 * method's own pair of success and failure view callbacks. Requests run on the io scheduler,
 * results arrive on the main thread, and each subscription is bound to the view's lifecycle. The
 * presenter keeps no state between calls, so the methods can be called in any order.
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
import com.drarono.ycysj.mvp.contract.CreditManagerContract;
import com.drarono.ycysj.mvp.model.entity.FinancialBean;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.SignEditBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class CreditManagerPresenter extends BasePresenter<CreditManagerContract.Model, CreditManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CreditManagerPresenter(CreditManagerContract.Model model, CreditManagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 征信提交
     */
    public void creditSubmit(CreditBean creditBean,String is_electronic_sign){

        // The whole CreditBean is serialized by Gson and sent as a UTF-8 JSON body; Gson leaves
        // out null fields by default, so unset fields are not sent.
        String json = new Gson().toJson(creditBean);
        RequestBody jsonBody = RequestBody.create( MediaType.parse("application/json; charset=utf-8"), json.toString());

        // is_electronic_sign is not sent to the server; it is only passed on to
        // setcreditSubmitSuccess together with the returned trade_id. The chain runs the request
        // on io, and RetryWithDelay(1, 1) lets a failure be retried before it reaches the
        // subscriber. The second subscribeOn makes doOnSubscribe run on the main thread, and
        // doFinally hides loading after success, failure or disposal.
        mModel.creditSubmit(jsonBody)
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
                            // value.toString() turns the JsonElement back into text so org.json
                            // can read it; a reply that is not a JSON object also lands in the
                            // catch.
                            JSONObject jsonObject = new JSONObject(value.toString());
                            // If the reply has no trade_id, the JSONException is only printed: the
                            // view gets neither the success nor the failure callback, and only the
                            // loading indicator is hidden.
                            String trade_id = jsonObject.getString("trade_id");
                            //征信提交成功
                            mRootView.setcreditSubmitSuccess(trade_id, is_electronic_sign);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // onFailed gets a code and a message, but only the message reaches the
                        // view.
                        mRootView.setcreditSubmitaFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, keeping the base subscriber's own handling,
                        // before the view is given the throwable's message.
                        super.onError(t);
                        mRootView.setcreditSubmitaFailed(t.getMessage());
                    }
                });
    }


    /**
     *征信编辑
     */
    public void creditEdit(CreditBean creditBean){
        // Sends the same serialized CreditBean shape as creditSubmit, but to the edit call; the
        // reply body is not read, and only success or failure is signaled.
        String json = new Gson().toJson(creditBean);
        RequestBody jsonBody = RequestBody.create( MediaType.parse("application/json; charset=utf-8"), json.toString());

        mModel.creditEdit(jsonBody)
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
                        //征信编辑成功
                        mRootView.setcreditEditSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setcreditEditFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setcreditEditFailed(t.getMessage());
                    }
                });
    }

    /**
     *征信详情
     */
    public void getDetail(String order_id){
        // Details are fetched by order id, and the whole reply is mapped onto a CreditBean.
        mModel.creditDetail(order_id)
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
                            // A mapping exception is sent to getDataFailed, the same callback used
                            // for server failures and thrown errors.
                            CreditBean creditBean = new Gson().fromJson(value.toString(),CreditBean.class);
                            //征信详情成功
                            mRootView.getDataSuccess(creditBean);
                        } catch (Exception e) {
                            mRootView.getDataFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getDataFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDataFailed(t.getMessage());
                    }
                });


    }

    /**
     *签名征信详情
     */
    public void getSigncreditDetail(String order_id){
        // Calls the same creditDetail model method as getDetail but reports through the
        // signature-detail callbacks, so the view can tell the two requests apart.
        mModel.creditDetail(order_id)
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
                            CreditBean creditBean = new Gson().fromJson(value.toString(),CreditBean.class);
                            //签名征信详情成功
                            mRootView.getSigncreditDetailSuccess(creditBean);
                        } catch (Exception e) {
                            mRootView.getSigncreditDetailFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getSigncreditDetailFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getSigncreditDetailFailed(t.getMessage());
                    }
                });
    }

    /**
     *征信电子签章
     */
    public void eSignResubmit(CreditBean creditBean, String is_electronic_sign){

        // Unlike creditSubmit, the reply body is not read here; is_electronic_sign is only handed
        // back through eSignResubmitSuccess.
        String json = new Gson().toJson(creditBean);
        RequestBody jsonBody = RequestBody.create( MediaType.parse("application/json; charset=utf-8"), json.toString());

        mModel.eSignResubmit(jsonBody)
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
                        //征信电子签章成功
                        mRootView.eSignResubmitSuccess(is_electronic_sign);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.eSignResubmitFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.eSignResubmitFailed(t.getMessage());
                    }
                });

    }

    /**
     *征信电子签章编辑
     */
    public void seteSignEdit(SignEditBean signEditBean){
        // Serializes a SignEditBean rather than a CreditBean; success carries no data back to the
        // view.
        String json = new Gson().toJson(signEditBean);
        RequestBody jsonBody = RequestBody.create( MediaType.parse("application/json; charset=utf-8"), json.toString());

        mModel.seteSignEdit(jsonBody)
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
                        //征信电子签章编辑成功
                        mRootView.seteSignEditSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.seteSignEditFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.seteSignEditFailed(t.getMessage());
                    }
                });
    }

    /*
    获取有金融产品
     */
    public void getPubdict(){
        // Takes no arguments; the whole reply is parsed as a FinancialBean and handed to
        // getfinancialindexSuccess.
        mModel.getFinancialproduct()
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
                            // A reply that does not fit FinancialBean throws into the catch and is
                            // reported as getfinancialindexFailed.
                            FinancialBean financialProductsBean = new Gson().fromJson(value.toString(),FinancialBean.class);
                            //返回金融产品
                            mRootView.getfinancialindexSuccess(financialProductsBean);
                        } catch (Exception e) {
                            mRootView.getfinancialindexFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getfinancialindexFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getfinancialindexFailed(t.getMessage());
                    }
                });
    }

    /**
     *获取没有金融产品
     */
    public void getnoFinancial(){
        // Mirrors getPubdict, but uses a different model call, parses a FinancialNoProductsBean
        // and reports through the getNOfinancialindex callbacks.
        mModel.getnoFinancialproduct()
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
                            FinancialNoProductsBean financialProductsBean = new Gson().fromJson(value.toString(),FinancialNoProductsBean.class);
                            //获取没有金融产品成功
                            mRootView.getNOfinancialindexSuccess(financialProductsBean);
                        } catch (Exception e) {
                            mRootView.getNOfinancialindexFailed(e.getMessage());
                        }
                    }
                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getNOfinancialindexFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getNOfinancialindexFailed(t.getMessage());
                    }
                });
    }

    /**
     * Clears the injected collaborators after the base teardown, so the presenter no longer refers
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
