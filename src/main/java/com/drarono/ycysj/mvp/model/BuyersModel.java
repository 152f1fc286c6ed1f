/*
 * Fragment-scoped BuyersContract.Model that adds no requests of its own. The constructor hands the
 * repository manager to BaseModel, and field injection fills Gson and Application afterwards.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.BuyersContract;

import javax.inject.Inject;

@FragmentScope
public class BuyersModel extends BaseModel implements BuyersContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Both references are cleared after the base cleanup, so the model no longer holds the
        // Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
