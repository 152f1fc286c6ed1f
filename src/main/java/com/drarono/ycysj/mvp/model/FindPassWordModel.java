/*
 * Supplies the two network calls of the password-recovery flow: requesting an SMS code and
 * submitting the reset. Each hands its arguments unchanged to the service object from
 * RetrofitFactory and returns that Observable as is.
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
import com.drarono.ycysj.mvp.contract.FindPassWordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FindPassWordModel extends BaseModel implements FindPassWordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindPassWordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments go to getSmsCode in the order mobile, type, and nothing is checked here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getSmsCode(String mobile, String type) {
        return RetrofitFactory.getSearchSankoService().getSmsCode(mobile,type);
    }


    /**
     * Calls the service method forgetPassword with mobile, SMS code and new password in that
     * order, so callers must keep that order.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setforgetPassword(String mobile, String sms_code, String new_password_again) {
        return RetrofitFactory.getSearchSankoService().forgetPassword(mobile,sms_code,new_password_again);
    }
}
