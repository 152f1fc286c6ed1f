/*
 * Activity-scoped model with no request methods of its own. It passes the repository manager to
 * the base class, receives Gson and Application by field injection, and clears both references in
 * onDestroy after the base cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.InstallmentapplicationManagerContract;

import javax.inject.Inject;

@ActivityScope
public class InstallmentapplicationManagerModel extends BaseModel implements InstallmentapplicationManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallmentapplicationManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * super.onDestroy() runs before the two injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
