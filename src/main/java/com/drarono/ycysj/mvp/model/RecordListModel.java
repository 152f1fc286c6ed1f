/*
 * Activity-scoped model for RecordListContract: getListData forwards its two strings to
 * getRecordListData on the service from RetrofitFactory and returns that Observable as is. Gson
 * and Application are field-injected and set to null in onDestroy.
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
import com.drarono.ycysj.mvp.contract.RecordListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecordListModel extends BaseModel implements RecordListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public RecordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String id,String model_) {
        // Neither argument is checked here, so null or empty values reach the service call
        // unchanged, and the reply stays a raw JsonElement.
        return RetrofitFactory.getSearchSankoService().getRecordListData(id,model_);
    }
}
