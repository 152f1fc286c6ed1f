/*
 * Activity-scoped model whose two data calls each forward straight to the service returned by
 * RetrofitFactory.getSearchSankoService() and return its Observable unchanged. The calls go
 * through that static factory rather than the repository manager held by BaseModel. onDestroy
 * clears the injected fields after BaseModel's own cleanup.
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
import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CloseCoolectionModel extends BaseModel implements CloseCoolectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CloseCoolectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the order id through as given; this method does not subscribe, so the caller decides
     * when to subscribe to the returned Observable.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getNextTip(String order_id) {
        return RetrofitFactory.getSearchSankoService().getNextTip(order_id);
    }

    /**
     * The request body is passed through untouched; building its JSON content is the caller's job.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setnextCollection(RequestBody jsonBody) {
        return RetrofitFactory.getSearchSankoService().setnextCollection(jsonBody);
    }
}
