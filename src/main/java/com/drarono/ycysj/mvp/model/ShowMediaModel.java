/*
 * Activity-scoped model for the media display screen with no operations of its own beyond the base
 * model. It keeps an injected Gson and Application and releases both in onDestroy after the base
 * teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ShowMediaContract;

import javax.inject.Inject;

@ActivityScope
public class ShowMediaModel extends BaseModel implements ShowMediaContract.Model {
    /**
     * Set by field injection only after the constructor finishes, so it is null within the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowMediaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both injected references are cleared, so any later read
     * returns null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
