/*
 * Model for the quick-login screen. It returns three request streams: login with phone number and
 * SMS code, a request for an SMS code, and the user's information afterwards. Each is taken
 * straight from the service returned by RetrofitFactory.getSearchSankoService(), not from the
 * repository manager given to the constructor. Gson and Application are injected but unused here
 * and are nulled in onDestroy after the BaseModel cleanup.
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
import com.drarono.ycysj.mvp.contract.quickloginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class quickloginModel extends BaseModel implements quickloginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public quickloginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 快速登陆
     * @param phoneNumber
     * @param smsCode
     * @return
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setQuickLogin(String phoneNumber, String smsCode) {
        // The phone number comes before the SMS code. Both are Strings, so a swapped order would
        // still compile.
        return RetrofitFactory.getSearchSankoService().quickLogin(phoneNumber,smsCode);
    }

    /**
     * 获取验证码
     * @param phoneNumber
     * @param type
     * @return
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getSmsCode(String phoneNumber, String type){
        // This is the same call as forgetModel.getSmsCode. The caller chooses the type string,
        // which is passed on as is.
        return RetrofitFactory.getSearchSankoService().getSmsCode(phoneNumber, type);
    }
    /**
     * 快速登录后获取用户信息
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getUserInfo() {
        // This matches loginModel.getUserInfo, so changing getUserMessage affects both login
        // paths.
        return RetrofitFactory.getSearchSankoService().getUserMessage();
    }
}
