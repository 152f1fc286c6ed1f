/*
 * Activity-scoped model for second-car evaluation photos that declares no requests. It holds an
 * injected Gson and Application and drops both when it is destroyed.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class SecondCarEvaluationPhotoModel extends BaseModel implements SecondCarEvaluationPhotoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecondCarEvaluationPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The superclass cleanup runs first, and then both fields are nulled so a destroyed model
     * keeps no Application reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
