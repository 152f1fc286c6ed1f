/*
 * Activity-scoped model whose four calls each forward their arguments to the service from
 * RetrofitFactory.getSearchSankoService() and hand back that service's Observable without
 * subscribing to it or changing it. Gson and Application are field-injected and are cleared in
 * onDestroy after BaseModel's cleanup.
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
import com.drarono.ycysj.mvp.contract.CollectionDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CollectionDetailModel extends BaseModel implements CollectionDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Delegates to the service method getoverduedetail, whose name differs from this one, so a
     * search of the service for getCollectionDetail will not find it.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getCollectionDetail(String order_id) {
        return RetrofitFactory.getSearchSankoService().getoverduedetail(order_id);
    }

    /**
     * setcollectionunPick and setcollectionPick differ only in the service method they call; both
     * take just the order id.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionunPick(String order_id) {
        return RetrofitFactory.getSearchSankoService().setcollectionunPick(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionPick(String order_id) {
        return RetrofitFactory.getSearchSankoService().setcollectionpick(order_id);
    }

    /**
     * Both strings go through in the order they arrive; process_extend_time is not parsed or
     * checked here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setExtendcirculation(String order_id, String process_extend_time) {
        return RetrofitFactory.getSearchSankoService().setExtendcirculation(order_id,process_extend_time);
    }
}
