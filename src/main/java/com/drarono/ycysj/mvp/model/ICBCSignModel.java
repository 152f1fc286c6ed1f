/*
 * Activity-scoped model for the ICBCSign screen that defines no data calls. It is built from a
 * repository manager and holds injected Gson and Application references until it is destroyed.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ICBCSignContract;

import javax.inject.Inject;

@ActivityScope
public class ICBCSignModel extends BaseModel implements ICBCSignContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ICBCSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown first, then drops both references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
