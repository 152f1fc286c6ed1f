/*
 * Model for the FicoDetail screen that defines no data calls of its own. It is activity-scoped and
 * built from a repository manager, and its Gson and Application fields are set by field injection
 * after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.FicoDetailContract;

import javax.inject.Inject;

@ActivityScope
public class FicoDetailModel extends BaseModel implements FicoDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FicoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown first, then clears both fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
