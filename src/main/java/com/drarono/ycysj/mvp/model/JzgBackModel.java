/*
 * Activity-scoped model with three requests about one order: fetching details through
 * getrejectedDetail, resubmitting a caller-built body through resubmit, and closing the order
 * through setjzgclose. Each returns the Observable from RetrofitFactory.getSearchSankoService()
 * without subscribing, so the caller controls threading and disposal. The injected Gson and
 * Application fields are not read by these methods, and onDestroy nulls both.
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
import com.drarono.ycysj.mvp.contract.JzgBackContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class JzgBackModel extends BaseModel implements JzgBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JzgBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the two injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getdataback(String order_id) {
        // order_id is forwarded unchecked, so a null id reaches getrejectedDetail as given.
        return RetrofitFactory.getSearchSankoService().getrejectedDetail(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setdataback(RequestBody body) {
        // The RequestBody is passed to resubmit exactly as the caller built it; nothing is added
        // or validated here.
        return RetrofitFactory.getSearchSankoService().resubmit(body);
    }

    //关闭订单
    @Override
    public Observable<ResponseResult<JsonElement>> setOrderClose(String order_id) {
        // Sends only order_id; unlike setdataback, there is no request body.
        return RetrofitFactory.getSearchSankoService().setjzgclose(order_id);
    }
}
