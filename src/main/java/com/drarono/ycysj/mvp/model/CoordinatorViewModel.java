/*
 * Fragment-scoped MVP model that keeps an injected Gson and Application next to the repository
 * manager handed to its base class. It defines no data requests of its own and releases both
 * injected references when it is destroyed.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CoordinatorViewContract;

import javax.inject.Inject;

@FragmentScope
public class CoordinatorViewModel extends BaseModel implements CoordinatorViewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CoordinatorViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
