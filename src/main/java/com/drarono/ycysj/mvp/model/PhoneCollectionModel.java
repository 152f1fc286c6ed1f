/*
 * Model behind PhoneCollectionContract. It keeps injected Gson and Application references and
 * wraps four calls on the service from RetrofitFactory: fetching the collection detail and the
 * contact list for an order, submitting a collection, and reading configuration fields. Each
 * method returns the service's Observable unchanged, and none of them uses the injected fields or
 * the repository manager.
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
import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PhoneCollectionModel extends BaseModel implements PhoneCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCollectionPhone(String order_id) {
        return RetrofitFactory.getSearchSankoService().getphoneCollectionDetail(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setCollectionPhone(RequestBody carModel) {
        return RetrofitFactory.getSearchSankoService().submitPhoneCollection(carModel);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getcontactList(String order_id) {
        return RetrofitFactory.getSearchSankoService().getcontactList(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getPubdict(String fields) {
        return RetrofitFactory.getSearchSankoService().getConfiguration(fields);
    }
}
