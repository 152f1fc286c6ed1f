/*
 * Fragment-scoped model that returns the dealer-type request from the service provided by
 * RetrofitFactory as an RxJava Observable, without transforming it. Its Gson and Application
 * fields are injected after construction and cleared when the model is destroyed.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.DealerpiecesBuyCarContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DealerpiecesBuyCarModel extends BaseModel implements DealerpiecesBuyCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealerpiecesBuyCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both references are nulled after the base cleanup, so code running after onDestroy sees
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Neither the repository manager nor the injected fields are used; the service comes from
     * RetrofitFactory on every call.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getDealterType() {

        return RetrofitFactory.getSearchSankoService().getDealterType();
    }
}
