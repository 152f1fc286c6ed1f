/*
 * Activity-scoped BankreferenceContract.Model that adds no requests of its own. The constructor
 * hands the repository manager to BaseModel, and field injection fills Gson and Application
 * afterwards.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.BankreferenceContract;

import javax.inject.Inject;

@ActivityScope
public class BankreferenceModel extends BaseModel implements BankreferenceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankreferenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Both references are dropped after the base cleanup, so the destroyed model no longer
        // holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
