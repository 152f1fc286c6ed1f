/*
 * Activity-scoped model holding an injected Gson and Application. Its one request forwards an
 * applicant id and a channel string to getApplicantsDetail on the service from
 * RetrofitFactory.getSearchSankoService, and returns the response Observable.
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
import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderCreditDetailModel extends BaseModel implements OrderCreditDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderCreditDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped only after the base class has finished its own teardown.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCreditDetail(String applicant_id, String business_channel) {
        // Both strings are forwarded in order without validation, and the Observable is returned
        // with no mapping or scheduling.
        return RetrofitFactory.getSearchSankoService().getApplicantsDetail(applicant_id, business_channel);
    }
}
