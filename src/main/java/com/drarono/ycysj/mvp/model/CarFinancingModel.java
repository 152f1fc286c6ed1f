/*
 * Activity-scoped financing model with no queries of its own. It passes the repository manager to
 * the base class, takes Gson and Application by field injection, and clears both in onDestroy
 * after the base cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CarFinancingContract;

import javax.inject.Inject;

@ActivityScope
public class CarFinancingModel extends BaseModel implements CarFinancingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarFinancingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
