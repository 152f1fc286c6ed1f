/*
 * Fetches a paged, keyword-filtered list of persons for the CheckPersonListContract model layer.
 * It forwards to the service from RetrofitFactory.getSearchSankoService() instead of the
 * repository manager passed to the constructor. Dagger fills mGson and mApplication after
 * construction, and onDestroy clears them.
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
import com.drarono.ycysj.mvp.contract.CheckPersonListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CheckPersonListModel extends BaseModel implements CheckPersonListContract.Model {
    /**
     * Package-private so that CheckPersonListModel_MembersInjector can set it directly from this
     * package.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * 这里可接收框架提供的存储仓库类
     *
     * @param repositoryManager
     */
    @Inject
    public CheckPersonListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither reference is used in this class, so clearing them on destroy cannot break a call
        // made here.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCheckPersonList(String page,String pagesize,String keyword) {
        // page, pagesize and keyword are passed on as strings, unchecked and in the same order.
        // Empty or non-numeric paging values reach the service unchanged.
        return RetrofitFactory.getSearchSankoService().getCheckPersonList(page,pagesize,keyword);
    }
}
