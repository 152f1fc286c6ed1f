/*
 * Activity-scoped model for QrcodeContract that defines no data methods of its own. It only
 * receives Gson and Application by field injection and nulls them in onDestroy after the base
 * cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.QrcodeContract;

import javax.inject.Inject;

@ActivityScope
public class QrcodeModel extends BaseModel implements QrcodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QrcodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
