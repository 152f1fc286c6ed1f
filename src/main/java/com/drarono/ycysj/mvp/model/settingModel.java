/*
 * Model for the settings screen. Its only request stream is the version-update check, taken
 * directly from the service returned by RetrofitFactory.getSearchSankoService(). The injected Gson
 * and Application are never read and are cleared in onDestroy after the BaseModel cleanup.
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
import com.drarono.ycysj.mvp.contract.settingContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class settingModel extends BaseModel implements settingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public settingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getisUpVersion() {

        // This shares getVersionIsUp with loginModel.isUpversion, so a change to that service
        // method affects both screens.
        return RetrofitFactory.getSearchSankoService().getVersionIsUp();
    }
}
