/*
 * Fragment-scoped model with no request methods. It only holds the injected Gson and Application
 * fields and nulls them in onDestroy after the base cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.AssociatesContract;

import javax.inject.Inject;

@FragmentScope
public class AssociatesModel extends BaseModel implements AssociatesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AssociatesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
