/*
 * Model for the forgotten-password screen. It returns two request streams: one asks for an SMS
 * code, and one submits the phone number, code and new password. Both come straight from the
 * service returned by RetrofitFactory.getSearchSankoService(), not from the repository manager
 * given to the constructor. The injected Gson and Application are never read here and are cleared
 * in onDestroy after the BaseModel cleanup.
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
import com.drarono.ycysj.mvp.contract.forgetContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class forgetModel extends BaseModel implements forgetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public forgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取验证码
     * @param phoneNumber
     * @param type
     * @return
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getSmsCode(String phoneNumber, String type){
        // Both strings are passed on unchanged. This method checks neither the phone number nor
        // the type.
        return RetrofitFactory.getSearchSankoService().getSmsCode(phoneNumber, type);
    }
    /**
     * 设置忘记密码
     * @param phoneNumber
     * @param code
     * @param new_password
     * @return
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setforgetPassword(String phoneNumber, String code, String new_password){
        // The argument order (phone, code, new password) must match the service method, because
        // all three are Strings and a swap would still compile.
        return RetrofitFactory.getSearchSankoService().forgetPassword(phoneNumber, code, new_password);
    }

}
