/*
 * Fetches one order's detail for an activity-scoped screen. getdataDetail passes the order id to
 * getpassedDetail on the service from RetrofitFactory and returns that Observable without
 * transforming it. The Gson and Application fields are injected after construction and released in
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
import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EvaluationonDetailModel extends BaseModel implements EvaluationonDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EvaluationonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The order id goes through unchanged, with no check for null or empty values before the
     * request is built.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getdataDetail(String order_id) {
        return RetrofitFactory.getSearchSankoService().getpassedDetail(order_id);
    }
}
