/*
 * Fragment-scoped model with an injected Gson and Application. It offers two lookups on the
 * service from RetrofitFactory.getSearchSankoService: one by order id and one by a type string.
 * Both return the raw response Observable.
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
import com.drarono.ycysj.mvp.contract.OpenCarContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class OpenCarModel extends BaseModel implements OpenCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OpenCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both fields read as null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String order_id) {
        // The order id goes to getTradeDetail unchanged, with no null or empty check.
        return RetrofitFactory.getSearchSankoService().getTradeDetail(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getArea(String type) {
        // type is forwarded to getcity as given, and the result is returned without
        // transformation.
        return RetrofitFactory.getSearchSankoService().getcity(type);
    }
}
