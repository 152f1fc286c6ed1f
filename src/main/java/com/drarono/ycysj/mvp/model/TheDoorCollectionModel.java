/*
 * Activity-scoped model for TheDoorCollectionContract that forwards four requests to the service
 * returned by RetrofitFactory.getSearchSankoService(). Two methods fetch a collection detail and a
 * contact list by order id, one submits a collection body, and one fetches configuration by field
 * names. Each method returns the service's Observable as is, so subscribing, threading and error
 * handling fall to the caller.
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
import com.drarono.ycysj.mvp.contract.TheDoorCollectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class TheDoorCollectionModel extends BaseModel implements TheDoorCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TheDoorCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two references are dropped; the request methods below do
        // not read these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCollectionTheDoor(String order_id) {
        return RetrofitFactory.getSearchSankoService().getvisitCollectionDetail(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setCollectionTheDoor(RequestBody jsonBody) {
        // The RequestBody goes through unchanged, so building its JSON content and media type is
        // the caller's job.
        return RetrofitFactory.getSearchSankoService().submitVisitCollection(jsonBody);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getcontactList(String order_id) {
        return RetrofitFactory.getSearchSankoService().getcontactList(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getPubdict(String fields) {
        // Maps getPubdict onto the service's getConfiguration, passing the fields string
        // unchanged.
        return RetrofitFactory.getSearchSankoService().getConfiguration(fields);
    }
}
