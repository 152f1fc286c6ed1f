/*
 * Activity-scoped model that forwards list and face-sign requests to the Retrofit service from
 * RetrofitFactory and returns each Observable unchanged. getFaceSignStart and getFaceSignEnd take
 * the same order id, and the end call adds a signOn value. Nothing here makes callers invoke start
 * before end.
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
import com.drarono.ycysj.mvp.contract.MianQianListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MianQianListModel extends BaseModel implements MianQianListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MianQianListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then both injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page and size are sent as strings, in that order, to getMianQianList.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getList(String page,String size) {
        return RetrofitFactory.getSearchSankoService().getMianQianList(page,size);
    }

    /**
     * Looks up face-sign data by the ID card string, and performs the same service call as
     * MianQianModel.getFaceSign.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getFaceSign(String idcard) {
        return RetrofitFactory.getSearchSankoService().getFaceSign(idcard);
    }

    /**
     * Maps to the service's setSignStart, so this method's name differs from the service method it
     * calls.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getFaceSignStart(String order_id) {
        return RetrofitFactory.getSearchSankoService().setSignStart(order_id);
    }

    /**
     * Calls setSignEnd with the order id first and signOn second, passing both without checks.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getFaceSignEnd(String order_id, String signOn) {
        return RetrofitFactory.getSearchSankoService().setSignEnd(order_id,signOn);
    }

}
