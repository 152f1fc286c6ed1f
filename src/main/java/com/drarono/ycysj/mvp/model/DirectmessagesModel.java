/*
 * Gives a fragment-scoped screen its message data. getMessage requests one page of messages and
 * setReadMessage marks a message as read. Each passes its string arguments unchanged to the
 * service from RetrofitFactory.getSearchSankoService() and returns that Observable. The injected
 * Gson and Application are released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.DirectmessagesContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DirectmessagesModel extends BaseModel implements DirectmessagesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DirectmessagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The page, page size and model values are sent as strings with no parsing or range check
     * here, so callers must format them before calling.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getMessage(String page, String pageSize,String model) {
        return RetrofitFactory.getSearchSankoService().getMessageList(page,pageSize,model);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setReadMessage(String message_id,String type,String model) {
        return RetrofitFactory.getSearchSankoService().SetReadMessage(message_id,type,model);
    }
}
