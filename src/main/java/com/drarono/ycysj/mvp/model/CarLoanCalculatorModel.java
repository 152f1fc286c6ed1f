/*
 * Activity-scoped model for the loan calculator contract that adds no data calls of its own. It
 * takes the repository manager through its constructor and Gson and Application through field
 * injection, and it releases the two fields when destroyed.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CarLoanCalculatorContract;

import javax.inject.Inject;

@ActivityScope
public class CarLoanCalculatorModel extends BaseModel implements CarLoanCalculatorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarLoanCalculatorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        // The base teardown runs first, and then both references are cleared so this model no
        // longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
