/*
 * Activity-scoped model for TongDunContract that holds an injected Gson and Application. Its one
 * request method forwards to the service from RetrofitFactory.getSearchSankoService(), and it
 * returns that Observable without adding threading or error handling.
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
import com.drarono.ycysj.mvp.contract.TongDunContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TongDunModel extends BaseModel implements TongDunContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TongDunModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are dropped; getTongDun does not read
        // these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getTongDun(String applicant_id, String type) {
        // Both arguments pass straight to getTongDunCredit, with no checks for null or empty
        // strings.
        return RetrofitFactory.getSearchSankoService().getTongDunCredit(applicant_id, type);
    }


}
