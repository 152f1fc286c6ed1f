/*
 * Activity-scoped CarBrandListContract.Model with one request, getCarData, which returns an RxJava
 * Observable of ResponseResult wrapping a raw JsonElement. The request goes through
 * RetrofitFactory's static service rather than the repository manager passed to BaseModel. Gson
 * and Application are injected fields that onDestroy clears.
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
import com.drarono.ycysj.mvp.contract.CarBrandListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarBrandListModel extends BaseModel implements CarBrandListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarBrandListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Both references are cleared after the base cleanup, so the model no longer holds the
        // Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCarData(String type, String[] id) {
        // type and the id array are passed on unchanged. The Observable is returned without
        // subscribing or setting schedulers, so the caller chooses the threads and handles errors.
        return RetrofitFactory.getSearchSankoService().getCarData(type, id);
    }
}
