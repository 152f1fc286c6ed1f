/*
 * A fragment-scoped model with no data calls of its own. It holds the repository manager through
 * BaseModel plus an injected Gson and Application. onDestroy first runs the base cleanup and then
 * nulls both injected fields, so any calls on the model must finish before the fragment tears it
 * down.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.OrderInfoFinancinglistContract;

import javax.inject.Inject;

@FragmentScope
public class OrderInfoFinancinglistModel extends BaseModel implements OrderInfoFinancinglistContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderInfoFinancinglistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
