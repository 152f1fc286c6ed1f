/*
 * Fragment-scoped model that holds an injected Gson and Application. It forwards its three string
 * arguments to SetReadMessage on the service returned by RetrofitFactory.getSearchSankoService,
 * and hands the response Observable back to the caller.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.NewMessageContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewMessageModel extends BaseModel implements NewMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references are cleared after the base cleanup, so any later read of either
        // field sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setReadMessage(String message_id, String type, String model) {
        // Arguments pass through in the same order with no checks, and no mapping or scheduler is
        // applied here.
        return RetrofitFactory.getSearchSankoService().SetReadMessage(message_id,type,model);
    }
}
