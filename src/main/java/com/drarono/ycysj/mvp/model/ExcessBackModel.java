/*
 * Gives an activity-scoped screen its data for an order's excess detail. getExcessDetail reads the
 * detail and SetExcessType sends an order id with a submit type. Each passes its strings unchanged
 * to the service from RetrofitFactory and returns that Observable without subscribing. The
 * injected Gson and Application are released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.ExcessBackContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExcessBackModel extends BaseModel implements ExcessBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExcessBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseResult<JsonElement>> getExcessDetail(String order_id) {
        return RetrofitFactory.getSearchSankoService().getExcessDetail(order_id);
    }

    /**
     * submit_type goes through as a raw string with no check here, so callers must pass a value
     * the service accepts.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> SetExcessType(String order_id,String submit_type) {
        return RetrofitFactory.getSearchSankoService().setExcessType(order_id,submit_type);
    }
}
