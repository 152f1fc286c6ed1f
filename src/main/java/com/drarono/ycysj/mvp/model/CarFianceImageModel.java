/*
 * Activity-scoped model for the image screen that declares no queries of its own. It takes the
 * repository manager through its constructor, receives Gson and Application by field injection,
 * and nulls both in onDestroy after the base cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CarFianceImageContract;

import javax.inject.Inject;

@ActivityScope
public class CarFianceImageModel extends BaseModel implements CarFianceImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarFianceImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
