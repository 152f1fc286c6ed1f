/*
 * Activity-scoped model for the car series list contract. Its one data call, getCarData, passes a
 * type string and an id array to the matching request of the service from
 * RetrofitFactory.getSearchSankoService. It returns the Observable without subscribing, so
 * threading and error handling belong to the caller. The constructor takes the repository manager,
 * Gson and Application arrive by field injection, and onDestroy clears both fields after the base
 * teardown.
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
import com.drarono.ycysj.mvp.contract.CarSeriesListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarSeriesListModel extends BaseModel implements CarSeriesListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarSeriesListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }




    @Override
    public void onDestroy() {
        // The base cleanup must run before the two fields are cleared, so the superclass call
        // stays first.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCarData(String type, String[] id) {
        // Both arguments are forwarded unchanged; a null or empty id array reaches the service as
        // it is.
        return RetrofitFactory.getSearchSankoService().getCarData(type,id);
    }
}
