/*
 * Gives an activity-scoped screen its dealer credit data. Each request method passes its arguments
 * unchanged to one call on the service from RetrofitFactory.getSearchSankoService() and returns
 * that Observable as it is. Nothing here subscribes, caches or unwraps, so the caller picks the
 * threads and reads the ResponseResult and its JsonElement payload. The Gson and Application
 * fields are filled in after construction and set to null in onDestroy.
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
import com.drarono.ycysj.mvp.contract.DealerpiecesContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * With this scope, components built for the activity share one instance of the model for the
 * activity's lifetime.
 */
@ActivityScope
public class DealerpiecesModel extends BaseModel implements DealerpiecesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealerpiecesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both injected references are dropped so the model stops
     * holding the Application once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service is looked up again on every call and is not kept in a field, so each of these
     * methods depends only on RetrofitFactory.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> creditDetail(String order_id) {
        return RetrofitFactory.getSearchSankoService().getdealerCreditDetail(order_id);
    }

    /**
     * creditSubmit and creditEdit both take a prebuilt RequestBody, so the caller encodes the
     * form; the two differ only in which service endpoint receives it.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().setdealerelectronicSubmitCredit(requestBody);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditEdit(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().submitdealerCreditAgain(requestBody);
    }

    /**
     * Takes no arguments, so anything that selects or filters the products must come from the
     * service side.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getnoFinancialproduct() {
        return RetrofitFactory.getSearchSankoService().getNoFinancialproduct();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealterType() {
        return RetrofitFactory.getSearchSankoService().getDealterType();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> eSignResubmit(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().eSignResubmit( requestBody);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> seteSignEdit(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().seteSignEdit( requestBody);
    }
}
