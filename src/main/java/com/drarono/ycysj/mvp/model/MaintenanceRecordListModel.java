/*
 * Activity-scoped model for a paged list of maintenance records tied to an order. getList passes
 * order_id, page and size, in that order, to getmaintenancelist on the Retrofit service from
 * RetrofitFactory and returns that Observable as is. Gson and Application are injected into fields
 * and released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.MaintenanceRecordListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MaintenanceRecordListModel extends BaseModel implements MaintenanceRecordListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaintenanceRecordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so this model stops referencing Gson and Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getList(String order_id, String page, String size) {
        return RetrofitFactory.getSearchSankoService().getmaintenancelist(order_id, page, size);
    }
}
