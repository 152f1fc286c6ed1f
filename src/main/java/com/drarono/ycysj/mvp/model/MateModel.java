/*
 * Fragment-scoped model with no data methods beyond BaseModel. It holds the repository manager
 * passed to its constructor and field-injected Gson and Application, which onDestroy clears after
 * the base teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.MateContract;

import javax.inject.Inject;

@FragmentScope
public class MateModel extends BaseModel implements MateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
