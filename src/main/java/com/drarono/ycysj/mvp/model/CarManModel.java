/*
 * Fragment-scoped model whose one data call, getArea, forwards its type argument to the getcity
 * request of the service from RetrofitFactory.getSearchSankoService. It returns the resulting
 * Observable without subscribing, so threading and error handling stay with the caller. It takes
 * Gson and Application by field injection and clears them in onDestroy after the base teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.CarManContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CarManModel extends BaseModel implements CarManContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarManModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped, leaving no Application or
        // Gson held once the fragment scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getArea(String type) {

        // The type string is passed on unchanged, including null or empty values, so any check on
        // it is left to the service.
        return RetrofitFactory.getSearchSankoService().getcity(type);
    }

}
