/*
 * Activity-scoped model with no data methods of its own. It takes a repository manager through its
 * injected constructor, and Gson and Application by field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CollectionListContract;

import javax.inject.Inject;

@ActivityScope
public class CollectionListModel extends BaseModel implements CollectionListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
