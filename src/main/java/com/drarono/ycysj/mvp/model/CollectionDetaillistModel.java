/*
 * Activity-scoped model with one paged list call that forwards to the service from
 * RetrofitFactory.getSearchSankoService(). Gson and Application are field-injected and are nulled
 * in onDestroy.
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
import com.drarono.ycysj.mvp.contract.CollectionDetaillistContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CollectionDetaillistModel extends BaseModel implements CollectionDetaillistContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectionDetaillistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String page, String size, String order_id) {
        // The arguments are reordered. The caller passes page, size, order_id, but the service
        // receives order_id, page, size, so getListData("1", "20", "A7") becomes
        // getvisitCollectionDetail("A7", "1", "20"). All three stay strings, and no numeric check
        // is made.
        return RetrofitFactory.getSearchSankoService().getvisitCollectionDetail(order_id,page,size);
    }
}
