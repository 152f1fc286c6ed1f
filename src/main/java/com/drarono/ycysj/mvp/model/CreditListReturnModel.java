/*
 * Activity-scoped MVP model that fetches a paged return list for a keyword and releases its
 * injected Gson and Application on destroy. Its single request skips the repository manager held
 * by the base class and goes straight to the service from RetrofitFactory.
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
import com.drarono.ycysj.mvp.contract.CreditListReturnContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CreditListReturnModel extends BaseModel implements CreditListReturnContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreditListReturnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCreatReturnList(String keyword, String page, String size) {
        return RetrofitFactory.getSearchSankoService().getReturnList(keyword, page, size);
    }
}
