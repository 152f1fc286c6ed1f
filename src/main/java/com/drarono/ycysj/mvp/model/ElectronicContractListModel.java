/*
 * Loads the paged electronic contract list for an activity-scoped screen. getListData passes the
 * page, size and keyword straight to getSignListData on the service from RetrofitFactory and
 * returns the resulting Observable without processing it. The injected Gson and Application are
 * cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.ElectronicContractListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ElectronicContractListModel extends BaseModel implements ElectronicContractListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElectronicContractListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Every argument is a String and is passed through as it is, so paging numbers and an empty or
     * null keyword reach the service untouched.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String page, String size,String keyword) {
        return RetrofitFactory.getSearchSankoService().getSignListData(page,size,keyword);
    }
}
