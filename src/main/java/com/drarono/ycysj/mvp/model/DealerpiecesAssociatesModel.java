/*
 * Fragment-scoped model that hands the repository manager to its base class and carries an
 * injected Gson and Application; it defines no data calls of its own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.DealerpiecesAssociatesContract;

import javax.inject.Inject;

@FragmentScope
public class DealerpiecesAssociatesModel extends BaseModel implements DealerpiecesAssociatesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealerpiecesAssociatesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, the two injected references are set to null, so later reads see
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
