/*
 * Activity-scoped model for the change-password contract. Its one request, changePassword, sends
 * the old and new password strings to changepasswordpost on the service from
 * RetrofitFactory.getSearchSankoService. It returns the Observable unsubscribed, so subscribing,
 * threading and error handling are the presenter's job. Gson and Application are injected into
 * fields and released in onDestroy after the base teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.ChangePasswordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and then the Application and Gson references are
        // cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> changePassword(String oldPwd, String password) {
        // Both strings are passed on in this order, the old password first and the new one second,
        // unchanged and unchecked, so empty or null input reaches the service as it is.
        return RetrofitFactory.getSearchSankoService().changepasswordpost(oldPwd,password);
    }
}
