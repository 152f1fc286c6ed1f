/*
 * Fragment-scoped model with one query that takes no arguments and returns the service's
 * Observable of JSON for the financing order id call. Gson and Application are set by field
 * injection after construction and cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.CarInfoFinancinglistContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CarInfoFinancinglistModel extends BaseModel implements CarInfoFinancinglistContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarInfoFinancinglistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is cached here: each call asks RetrofitFactory for the service again before invoking
     * it.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getOrderId() {
        return RetrofitFactory.getSearchSankoService().getFinanceOrderId();
    }
}
