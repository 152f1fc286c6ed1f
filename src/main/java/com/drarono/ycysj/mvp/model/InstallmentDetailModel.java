/*
 * Supplies the network calls for one activity-scoped screen by forwarding each method's arguments
 * to the service returned by RetrofitFactory.getSearchSankoService(). Each method hands back that
 * service's Observable unsubscribed, so the caller chooses threads and disposal. No shown method
 * reads the injected Gson and Application fields. onDestroy clears both fields after the base
 * class cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class InstallmentDetailModel extends BaseModel implements InstallmentDetailContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallmentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes orderId through unchecked, so a null id reaches getReasonData as given.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getReasonData(String orderId) {

        return RetrofitFactory.getSearchSankoService().getReasonData(orderId);
    }

    /**
     * The body, including its content and media type, is built entirely by the caller and
     * forwarded to setTradeStore.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> submitData(RequestBody Body) {
        return RetrofitFactory.getSearchSankoService().setTradeStore(Body);
    }

    /**
     * Same shape as submitData; the only difference is that it calls setTmpStore instead of
     * setTradeStore.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> submitTmpData(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().setTmpStore(body);
    }

    /**
     * Passes order_id first and category second, in getmaterialindex's parameter order as called.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getMaterialindex(String order_id, String category) {
        return RetrofitFactory.getSearchSankoService().getmaterialindex(order_id, category);
    }
}
