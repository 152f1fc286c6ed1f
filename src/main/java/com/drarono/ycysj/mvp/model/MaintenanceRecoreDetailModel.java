/*
 * Activity-scoped model that adds no data methods beyond BaseModel. It holds the repository
 * manager passed to its constructor, plus Gson and Application injected into fields after
 * construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.MaintenanceRecoreDetailContract;

import javax.inject.Inject;

@ActivityScope
public class MaintenanceRecoreDetailModel extends BaseModel implements MaintenanceRecoreDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaintenanceRecoreDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are released only after the base cleanup has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
