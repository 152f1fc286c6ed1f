/*
 * Fragment-scoped model that gives its presenter two network requests, a trade detail lookup by
 * order id and a financial index fetch. Both go through the static RetrofitFactory service and not
 * through the repository manager passed to the constructor. The injected Gson and Application are
 * released in onDestroy after the base teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.StaginginformationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class StaginginformationModel extends BaseModel implements StaginginformationContract.Model {
    /**
     * Set by field injection after construction, so it is still null while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StaginginformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both injected fields are nulled, so any later use of them
     * sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes order_id unchanged to the service's getTradeDetail call and returns that Observable
     * with no mapping or scheduling added.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String order_id) {
        return RetrofitFactory.getSearchSankoService().getTradeDetail(order_id);
    }

    /**
     * Takes no arguments and returns the service's getFinancialindex Observable exactly as the
     * service builds it.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getFinancialindex() {
        return RetrofitFactory.getSearchSankoService().getFinancialindex();
    }
}
