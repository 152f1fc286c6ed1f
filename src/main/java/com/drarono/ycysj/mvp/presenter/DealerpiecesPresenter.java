/*
 * Drives an activity screen that creates, edits, loads and re-signs a credit record, and that also
 * fetches dealer types and a list of non-financial products for it. Each public method sends one
 * model request through the same pipeline: the request runs on IO and is retried once after a
 * one-second delay. A loader is shown on the main thread when the request starts, results come
 * back on the main thread, the loader is hidden when the stream ends, and the request is disposed
 * with the view's lifecycle. Write methods serialize a bean into a JSON request body first, read
 * methods map the response with Gson, and outcomes go to a matching success/failed pair of view
 * callbacks.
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
import com.drarono.ycysj.mvp.contract.DealerpiecesContract;
import com.drarono.ycysj.mvp.model.entity.CarDealerData;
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
public class DealerpiecesPresenter extends BasePresenter<DealerpiecesContract.Model, DealerpiecesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public DealerpiecesPresenter(DealerpiecesContract.Model model, DealerpiecesContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs before the injected references are dropped, so the presenter
        // holds none of them once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Serializes the whole CreditBean with Gson into a JSON body and posts it through the model.
     * The is_electronic_sign parameter is not part of the request; it is only carried through to
     * setcreditSubmitSuccess together with the trade_id read from the response.
     */
    public void creditSubmit(CreditBean creditBean, final String is_electronic_sign) {
        String json = new Gson().toJson(creditBean);
        // MediaType.parse yields the JSON type with UTF-8 charset, which OkHttp sends as the
        // request's Content-Type.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The first subscribeOn puts the request on IO; the later subscribeOn(mainThread) governs
        // doOnSubscribe, so showLoading runs on the main thread. retryWhen resubscribes only
        // upstream, so one transient error causes a second request after one second without
        // showing the loader again.
        mModel.creditSubmit(jsonBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            JSONObject jsonObject =new JSONObject(value.toString());
                               // getString also accepts a numeric trade_id and returns it as text.
                               String   trade_id=jsonObject.getString("trade_id");
                            mRootView.setcreditSubmitSuccess(trade_id,is_electronic_sign);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    protected void onFailed(int code, String msg) {
                        // Only the message is forwarded; the code is dropped, so the view cannot
                        // tell failure codes apart.
                        mRootView.setcreditSubmitaFailed(msg);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so the base subscriber, built with
                        // mErrorHandler, handles the throwable before the view shows its message.
                        // t.getMessage() can be null for exceptions without a message.
                        super.onError(t);
                        mRootView.setcreditSubmitaFailed(t.getMessage());
                    }
                });
    }
    /**
     * Sends the edited CreditBean as a JSON body. The response body is never read; only the fact
     * of success, or a failure message, reaches the view.
     */
    public void creditEdit(CreditBean creditBean) {
        String json = new Gson().toJson(creditBean);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.creditEdit(jsonBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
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
     * Fetches a credit record by order_id and maps it into a CreditBean for getDataSuccess.
     * getSigncreditDetail makes the same model call with the same mapping but reports through the
     * signing callbacks, so the method a caller picks decides which view flow receives the record.
     */
    public void getDetail(String order_id) {
        mModel.creditDetail(order_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            CreditBean creditBean=new Gson().fromJson(value.toString(),CreditBean.class);
                            mRootView.getDataSuccess(creditBean);
                        } catch (Exception e) {
                            // A body that does not map to CreditBean surfaces as getDataFailed
                            // with the parser's message. An exception thrown inside getDataSuccess
                            // ends up there too, since that call sits in the same try.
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
     * This is the same request and mapping as in the buy-car presenter; the result goes to this
     * screen's getDealterTypeSuccess.
     */
    public void getDealterType() {
        mModel.getDealterType()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            CarDealerData carDealerData = new Gson().fromJson(value.toString(), CarDealerData.class);
                            mRootView.getDealterTypeSuccess(carDealerData);
                        } catch (Exception e) {
                            mRootView.getDealterTypeFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getDealterTypeFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDealterTypeFailed(t.getMessage());
                    }
                });
    }

    /**
     * Loads the non-financial product list with no arguments and maps the whole body into
     * FinancialNoProductsBean. Failures of the call, failures reported by the server and mapping
     * failures all end in getNOfinancialindexFailed.
     */
    public void getnoFinancial() {
        mModel.getnoFinancialproduct()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            FinancialNoProductsBean financialProductsBean = new Gson().fromJson(value.toString(), FinancialNoProductsBean.class);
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
     * Same model call and CreditBean mapping as getDetail, but success and failure are routed to
     * the getSigncreditDetail callbacks instead of getData ones.
     */
    public void getSigncreditDetail(String order_id) {
        mModel.creditDetail(order_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        try {
                            CreditBean creditBean=new Gson().fromJson(value.toString(),CreditBean.class);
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
     * Posts the CreditBean as JSON to the re-submit call and, on success, passes the caller's
     * is_electronic_sign back to eSignResubmitSuccess without reading the response. As in
     * creditSubmit, the flag is not part of the request body.
     */
    public void eSignResubmit(CreditBean creditBean, final String is_electronic_sign){
        String json = new Gson().toJson(creditBean);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.eSignResubmit(jsonBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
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
     * Serializes a SignEditBean rather than a CreditBean. The response body is not read, and the
     * view learns only whether the edit succeeded or why it failed.
     */
    public void seteSignEdit(SignEditBean signEditBean) {
        String json = new Gson().toJson(signEditBean);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.seteSignEdit(jsonBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,1))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {
                        mRootView.seteSignEditSuccess();
                    }
                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.seteSignEditFailed(msg);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs before the view callback, so the base subscriber sees
                        // the throwable first.
                        super.onError(t);
                        mRootView.seteSignEditFailed(t.getMessage());
                    }
                });
    }

}
