/*
 * Activity-scoped model for the video display screen with no requests of its own beyond the base
 * model. It keeps an injected Gson and Application and nulls both in onDestroy after the base
 * teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ShowVideoContract;

import javax.inject.Inject;

@ActivityScope
public class ShowVideoModel extends BaseModel implements ShowVideoContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is null during construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then clears both injected references, so later reads return
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
