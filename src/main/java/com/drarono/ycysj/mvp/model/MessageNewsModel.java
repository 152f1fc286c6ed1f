/*
 * Fragment-scoped model that sends message requests to the Retrofit service from RetrofitFactory.
 * One call fetches a page of messages and the other marks a message read. Both return the
 * service's Observable unchanged, which leaves scheduling and error handling to the caller.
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
import com.drarono.ycysj.mvp.contract.MessageNewsContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MessageNewsModel extends BaseModel implements MessageNewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown, then drops the injected Gson and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page, pageSize and model are passed through as strings in the same order, with no defaults
     * or validation applied here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getMessage(String page, String pageSize, String model) {
        return RetrofitFactory.getSearchSankoService().getMessageList(page, pageSize, model);
    }

    /**
     * The model string that getMessage uses is sent here too, along with the message id and type,
     * all unchecked.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setReadMessage(String message_id, String type, String model) {
        return RetrofitFactory.getSearchSankoService().SetReadMessage(message_id, type, model);
    }
}
