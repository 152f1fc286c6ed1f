/*
 * Fetches the list of order tags through the shared service from RetrofitFactory and returns that
 * Observable as is. The injected Gson and Application are kept only until onDestroy, which nulls
 * them after BaseModel's own cleanup.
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
import com.drarono.ycysj.mvp.contract.OrderTagContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderTagModel extends BaseModel implements OrderTagContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Makes the same service call as OrderManagerModel.getOrderTag. Subscribing starts the
     * request, and failures arrive on the subscriber's error path.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getOrderTag() {
        return RetrofitFactory.getSearchSankoService().getOrderTag();
    }
}
