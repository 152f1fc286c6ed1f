/*
 * Activity-scoped model for the photo display screen that defines no requests of its own. It holds
 * an injected Gson and Application beside the base model's repository manager and clears both in
 * onDestroy after the base teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ShowPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class ShowPhotoModel extends BaseModel implements ShowPhotoContract.Model {
    /**
     * Filled by field injection after construction, so it is still null while the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the two fields are nulled, so later reads of them see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
