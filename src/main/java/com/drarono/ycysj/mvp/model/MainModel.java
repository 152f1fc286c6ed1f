/*
 * Activity-scoped model offering two requests, a version check and a configuration lookup. Each is
 * forwarded to the Retrofit service from RetrofitFactory and returned as an Observable of
 * ResponseResult holding raw JsonElement data, so parsing is left to the caller. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.MainContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> isUpVersion() {
        return RetrofitFactory.getSearchSankoService().getVersionIsUp();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getPubdict(String fields) {
        // fields reaches getConfiguration as given, and no null or empty check is made here.
        return RetrofitFactory.getSearchSankoService().getConfiguration(fields);
    }
}
