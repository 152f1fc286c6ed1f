/*
 * Activity-scoped model for WorkMarkPhotoContract that defines no data methods; it holds the
 * repository manager via BaseModel and injected Gson and Application fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.WorkMarkPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class WorkMarkPhotoModel extends BaseModel implements WorkMarkPhotoContract.Model {

    @Inject
    Gson  mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkMarkPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base cleanup so they do not outlive the model's
     * scope.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
