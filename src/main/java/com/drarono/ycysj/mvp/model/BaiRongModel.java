/*
 * Activity-scoped model that asks for credit data for an applicant and returns the raw JSON,
 * wrapped in ResponseResult, as an RxJava Observable. Gson and Application are field-injected
 * after the constructor runs and are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.BaiRongContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BaiRongModel extends BaseModel implements BaiRongContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BaiRongModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so this model no
        // longer holds them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getBaiRong(String applicant_id, String type) {
        return RetrofitFactory.getSearchSankoService().getBaiRongCredit(applicant_id, type);
    }


}
