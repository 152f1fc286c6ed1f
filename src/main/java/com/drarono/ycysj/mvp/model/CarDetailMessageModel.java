/*
 * Supplies the car detail screen's data: an activity-scoped model with one query that passes an
 * order id and a file id to the service from RetrofitFactory and returns the resulting Observable.
 * Gson and Application are set by field injection after the constructor runs, and onDestroy clears
 * both.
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
import com.drarono.ycysj.mvp.contract.CarDetailMessageContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarDetailMessageModel extends BaseModel implements CarDetailMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarDetailMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both ids are forwarded unchanged and in the same order, and this method never subscribes, so
     * the caller decides when the request runs and on which thread.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getMaterialindex(String order_id, String file_id) {
        return RetrofitFactory.getSearchSankoService().getmaterialindex(order_id,file_id);

    }
}
