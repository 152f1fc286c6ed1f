/*
 * Activity-scoped model for the car model contract. Its one data call, getCarData, forwards a name
 * and an id array to the service from RetrofitFactory.getSearchSankoService and returns the
 * Observable unsubscribed. Gson and Application arrive by field injection, are not read by that
 * call, and are cleared in onDestroy once the base teardown has run.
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
import com.drarono.ycysj.mvp.contract.CarModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarModelModel extends BaseModel implements CarModelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarModelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then both injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCarData(String cardName, String[] kid) {
        // The array is handed over as given, neither copied nor checked, so later changes by the
        // caller may reach the request if it is built lazily.
        return RetrofitFactory.getSearchSankoService().getCarData(cardName, kid);
    }
}
