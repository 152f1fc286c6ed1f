/*
 * Activity-scoped model for PiccCreditManagerContract: submitData hands the caller's request body
 * to piccSubmit on the service from RetrofitFactory and returns that call's Observable unchanged.
 * Gson and Application arrive by field injection after construction and are nulled in onDestroy.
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
import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PiccCreditManagerModel extends BaseModel implements PiccCreditManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PiccCreditManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so this model holds no references once destroyed; any
        // code that reads them afterwards sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> submitData(RequestBody params) {
        // The service comes from RetrofitFactory's static accessor rather than the injected
        // repository manager. The body is forwarded as given, so its content is the caller's job,
        // and the reply stays a raw JsonElement for the caller to interpret.
        return RetrofitFactory.getSearchSankoService().piccSubmit(params);
    }
}
