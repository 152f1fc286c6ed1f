/*
 * Model for the login screen. It returns three request streams: password login, the user's
 * information after login, and the version-update check. Each comes directly from the service
 * returned by RetrofitFactory.getSearchSankoService(), not from the repository manager passed to
 * the constructor. Gson and Application are injected but never read, and onDestroy clears them
 * after the BaseModel cleanup.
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
import com.drarono.ycysj.mvp.contract.loginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class loginModel extends BaseModel implements loginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public loginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     *普通登录
     * @param phoneNumbe
     * @param password
     * @return
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setLogin(String phoneNumbe, String password) {
        // phoneNumbe and password go to login in that order. Both are Strings, so swapping them
        // would still compile.
        return RetrofitFactory.getSearchSankoService().login(phoneNumbe,password);
    }
    /**
     *普通登录后获取用户信息
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getUserInfo() {
        // No arguments are passed, so this model supplies nothing that identifies the user to
        // getUserMessage.
        return RetrofitFactory.getSearchSankoService().getUserMessage();
    }
    /**
     *版本更新信息
     */
    @Override
    public Observable<ResponseResult<JsonElement>> isUpversion() {
        // This is the same service call as settingModel.getisUpVersion, so both screens read the
        // version result from one method.
        return RetrofitFactory.getSearchSankoService().getVersionIsUp();
    }
}
