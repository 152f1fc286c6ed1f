/*
 * Activity-scoped model for TongDunDetailContract that keeps an injected Gson and Application and
 * adds no request methods beyond its base class.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.TongDunDetailContract;

import javax.inject.Inject;

@ActivityScope
public class TongDunDetailModel extends BaseModel implements TongDunDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TongDunDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then both references are cleared so the destroyed model stops
        // holding them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
