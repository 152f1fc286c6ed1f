/*
 * Activity-scoped model with an injected Gson and Application. It passes an order id and a channel
 * string to getApplicants on the service from RetrofitFactory.getSearchSankoService and returns
 * the response Observable.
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
import com.drarono.ycysj.mvp.contract.OrderCreditContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderCreditModel extends BaseModel implements OrderCreditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderCreditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once onDestroy has run, both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getApplicants(String order_id, String business_channel) {
        // Parameters are handed over unchanged and in the same order, and no scheduler or mapping
        // is applied here.
        return RetrofitFactory.getSearchSankoService().getApplicants(order_id,business_channel);
    }
}
