/*
 * Activity-scoped model for WarkCardRecordContract with no request methods of its own; it keeps
 * the repository manager through BaseModel plus injected Gson and Application fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.WarkCardRecordContract;

import javax.inject.Inject;

@ActivityScope
public class WarkCardRecordModel extends BaseModel implements WarkCardRecordContract.Model {

    @Inject
    Gson  mGson;
    @Inject
    Application mApplication;

    @Inject
    public WarkCardRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references once the base class has released its own resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
