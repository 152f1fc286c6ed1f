/*
 * Activity-scoped model that adds no data calls of its own: it hands the repository manager to
 * BaseModel and carries two field-injected references, which onDestroy clears.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ClearCatchActivityContract;

import javax.inject.Inject;

@ActivityScope
public class ClearCatchActivityModel extends BaseModel implements ClearCatchActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClearCatchActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after super.onDestroy() drops the model's hold on Gson and Application; both
        // stay null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
