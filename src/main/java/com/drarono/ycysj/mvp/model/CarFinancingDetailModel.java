/*
 * Activity-scoped data access for the financing detail screen. Three calls each forward their
 * argument to the service from RetrofitFactory and return its Observable of ResponseResult
 * wrapping raw JSON: one reads the detail for an order id, one submits a request body, and one
 * closes an order. Gson and Application come from field injection and are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.CarFinancingDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarFinancingDetailModel extends BaseModel implements CarFinancingDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarFinancingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditDetail(String order_id) {
        return RetrofitFactory.getSearchSankoService().getFinanceDetail(order_id);
    }

    /**
     * The body goes out exactly as the caller built it; this method adds no fields and no
     * encoding.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().subimitFinanceDetail(body);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setCarFinanceClose(String order_id) {
        return RetrofitFactory.getSearchSankoService().setFinanceClose(order_id);
    }
}
