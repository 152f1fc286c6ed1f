/*
 * Sends GPS data to the server. addGpsSubmit passes a prebuilt request body to the addGps method
 * of the service from RetrofitFactory and returns that Observable. The injected Gson and
 * Application are cleared on destroy.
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
import com.drarono.ycysj.mvp.contract.GpsInfoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class GpsInfoModel extends BaseModel implements GpsInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GpsInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * No encoding happens here, so the caller must build the body in the form addGps expects.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> addGpsSubmit(RequestBody requestJsonBody) {
        return RetrofitFactory.getSearchSankoService().addGps(requestJsonBody);
    }
}
