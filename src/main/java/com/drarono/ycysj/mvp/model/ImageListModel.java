/*
 * Fragment-scoped model that fetches the material index for an order. getMaterialindex hands its
 * two arguments to getmaterialindex on the service from RetrofitFactory and returns that
 * Observable unchanged.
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
import com.drarono.ycysj.mvp.contract.ImageListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ImageListModel extends BaseModel implements ImageListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * order_id and merchid are forwarded in that order with no check, so any validation is left to
     * the caller or the service.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getMaterialindex(String order_id, String merchid) {
        return RetrofitFactory.getSearchSankoService().getmaterialindex(order_id,merchid);
    }


}
