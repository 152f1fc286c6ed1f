/*
 * Model for the assessment notice screen. Each method forwards its arguments to the
 * RetrofitFactory service and returns the Observable without subscribing, and several map to
 * service calls with different names. Injected Gson and Application fields are cleared in
 * onDestroy.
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
import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AssessmentnoticeModel extends BaseModel implements AssessmentnoticeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AssessmentnoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this, the injected fields are null, so the model must not be used once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getProvince() {
        return RetrofitFactory.getSearchSankoService().getprovince();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getcity(String code ) {
        return RetrofitFactory.getSearchSankoService().getcity(code);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setdata(RequestBody data) {
        // setdata maps to submitjzg, and setdatastore below maps to submitstore.
        return RetrofitFactory.getSearchSankoService().submitjzg(data);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setdatastore(RequestBody data) {
        return RetrofitFactory.getSearchSankoService().submitstore(data);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setOrderClose(String order_id) {
        // setOrderClose maps to setjzgclose, getdataDetail to getstoreddetail, and getOrderId to
        // getJzgOrderId.
        return RetrofitFactory.getSearchSankoService().setjzgclose(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getdataDetail(String order_id) {
        return RetrofitFactory.getSearchSankoService().getstoreddetail(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getOrderId() {
        return RetrofitFactory.getSearchSankoService().getJzgOrderId();
    }
}
