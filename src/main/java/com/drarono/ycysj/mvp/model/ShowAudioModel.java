/*
 * Activity-scoped model for the audio display screen that adds nothing beyond its injected Gson
 * and Application and the base model's repository manager. onDestroy releases both injected fields
 * after the base teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ShowAudioContract;

import javax.inject.Inject;

@ActivityScope
public class ShowAudioModel extends BaseModel implements ShowAudioContract.Model {
    /**
     * Filled in by field injection after construction, so it is null during the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowAudioModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first. After that, the Gson and Application fields read as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
