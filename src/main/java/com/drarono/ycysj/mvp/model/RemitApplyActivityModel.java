/*
 * Activity-scoped model for the remit-apply list. Its one query forwards the caller's arguments to
 * the service obtained from RetrofitFactory and returns that Observable unchanged, which leaves
 * subscribing and threading to the caller.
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
import com.drarono.ycysj.mvp.contract.RemitApplyActivityContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RemitApplyActivityModel extends BaseModel implements RemitApplyActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RemitApplyActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, and then both injected references are dropped, so a destroyed
     * model no longer holds the Application or the Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * page and size arrive as strings and are passed on without parsing, so paging values are
     * checked, if at all, by the caller or the service.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getApplyList(String keyword, String page, String size) {
        return RetrofitFactory.getSearchSankoService().getApplyList(keyword, page, size);
    }
}
