/*
 * Activity-scoped CarChooseContract.Model whose getListData calls getCarList on RetrofitFactory's
 * static service, not on the repository manager passed to BaseModel. The result is an RxJava
 * Observable of ResponseResult wrapping a raw JsonElement. Gson and Application are field-injected
 * and cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.CarChooseContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarChooseModel extends BaseModel implements CarChooseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarChooseModel(IRepositoryManager repositoryManager) {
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
    public Observable<ResponseResult<JsonElement>> getListData(String page, String size, String keyword) {
        // page, size and keyword go to getCarList unchanged as strings. Nothing is subscribed or
        // scheduled here, so the caller does both.
        return RetrofitFactory.getSearchSankoService().getCarList(page, size, keyword);
    }


}
