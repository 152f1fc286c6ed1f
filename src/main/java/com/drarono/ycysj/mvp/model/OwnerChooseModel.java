/*
 * Model behind OwnerChooseContract. It holds the injected Gson and Application references and
 * forwards list queries to the service from RetrofitFactory. It hands the resulting Observable
 * straight back to the caller.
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
import com.drarono.ycysj.mvp.contract.OwnerChooseContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OwnerChooseModel extends BaseModel implements OwnerChooseContract.Model {
    /**
     * Package-private so the injector class in the same package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OwnerChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page, page size and the name filter arrive as strings and are passed on without any check or
     * conversion; the repository manager from the constructor is not used for this request.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String page, String pagesize, String oname) {
        return RetrofitFactory.getSearchSankoService().getownerList(page, pagesize, oname);
    }
}
