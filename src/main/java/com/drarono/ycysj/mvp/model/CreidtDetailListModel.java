/*
 * Activity-scoped MVP model for the detail list contract that holds an injected Gson and
 * Application next to its base class's repository manager. It defines no requests and nulls both
 * fields in onDestroy.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CreidtDetailListContract;

import javax.inject.Inject;

@ActivityScope
public class CreidtDetailListModel extends BaseModel implements CreidtDetailListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreidtDetailListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
