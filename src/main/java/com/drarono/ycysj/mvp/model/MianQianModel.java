/*
 * Activity-scoped model with a single face-sign lookup by ID card string, delegated to the
 * Retrofit service from RetrofitFactory. It clears its injected Gson and Application when
 * destroyed.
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
import com.drarono.ycysj.mvp.contract.MianQianContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MianQianModel extends BaseModel implements MianQianContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MianQianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected references after BaseModel has done its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service's Observable is returned unchanged, and the caller chooses the threads and
     * handles failures.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getFaceSign(String idcard) {
        return RetrofitFactory.getSearchSankoService().getFaceSign(idcard);
    }
}
