/*
 * Activity-scoped model for WactermarkDetailContract that declares no data operations of its own;
 * it only carries injected Gson and Application references and the repository manager passed to
 * BaseModel.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.WactermarkDetailContract;

import javax.inject.Inject;

@ActivityScope
public class WactermarkDetailModel extends BaseModel implements WactermarkDetailContract.Model {

    @Inject
    Gson  mGson;
    @Inject
    Application mApplication;

    @Inject
    public WactermarkDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both references after the base teardown, so this model no longer keeps the
     * Application alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
