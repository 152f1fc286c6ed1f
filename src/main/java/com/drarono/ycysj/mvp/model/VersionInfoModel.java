/*
 * Activity-scoped model for VersionInfoContract that keeps an injected Gson and Application and
 * declares no request methods beyond its base class.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.VersionInfoContract;

import javax.inject.Inject;

@ActivityScope
public class VersionInfoModel extends BaseModel implements VersionInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VersionInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are cleared so the destroyed model no
        // longer holds them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
