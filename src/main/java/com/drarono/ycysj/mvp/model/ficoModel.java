/*
 * Activity-scoped model that holds an injected Gson and Application and adds no data methods of
 * its own. onDestroy runs the BaseModel cleanup first and then drops both references.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ficoContract;

import javax.inject.Inject;

@ActivityScope
public class ficoModel extends BaseModel implements ficoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ficoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing in this class reads these fields, and once they are cleared the destroyed model
        // no longer holds the Application or Gson.
        this.mGson = null;
        this.mApplication = null;
    }

}
