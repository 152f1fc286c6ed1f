/*
 * Activity-scoped model that forwards the repository manager to its base class and keeps an
 * injected Gson and Application; it adds no request methods of its own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.DealermanagementPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class DealermanagementPhotoModel extends BaseModel implements DealermanagementPhotoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealermanagementPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Once the base cleanup has run, both fields are nulled, so a read after destruction yields
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
