/*
 * Fragment-scoped model that fetches a paged, filterable list. getListData forwards its page,
 * size, keyword and order_status strings, in that order, to the Retrofit service from
 * RetrofitFactory and returns that Observable unchanged. Gson and Application arrive by field
 * injection after construction and are dropped in onDestroy.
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
import com.drarono.ycysj.mvp.contract.JzgStatusContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class JzgStatusModel extends BaseModel implements JzgStatusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JzgStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then both references are nulled so the finished model
        // holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String page,String size,String keyword,String order_status) {
        return RetrofitFactory.getSearchSankoService().getjzglist(page,size,keyword,order_status);
    }
}
