/*
 * Supplies the order types through the shared service from RetrofitFactory, returning the
 * service's Observable with no transformation. The model also holds an injected Gson and
 * Application. onDestroy sets both to null after BaseModel's cleanup, so they are not usable once
 * the activity has destroyed the model.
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
import com.drarono.ycysj.mvp.contract.OrderTypeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderTypeModel extends BaseModel implements OrderTypeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The data comes from the service's getorderReadPower call. The response is passed back
     * unchanged, so callers must parse the JsonElement themselves.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getOrderType() {
        return RetrofitFactory.getSearchSankoService().getorderReadPower();
    }
}
