/*
 * Fragment-scoped model that exposes three remote calls: workspace data, a channel list and a
 * paged message list. Each is returned as an Observable of ResponseResult around a raw
 * JsonElement. All three go through RetrofitFactory's static service instead of the injected
 * repository manager, and onDestroy releases the injected Gson and Application.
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
import com.drarono.ycysj.mvp.contract.WorkBenchContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class WorkBenchModel extends BaseModel implements WorkBenchContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkBenchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both injected references are nulled so they do not outlive
     * the fragment scope.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getWorkSpace() {
        return RetrofitFactory.getSearchSankoService().getWorkSpace();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getChannellist() {
        return RetrofitFactory.getSearchSankoService().getchannellist();
    }

    /**
     * page, perpage and category are forwarded as strings without checks to the service's
     * getMessageList, whose name differs from this method's.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getnewMessage(String page, String perpage, String category) {
        return RetrofitFactory.getSearchSankoService().getMessageList(page, perpage, category);
    }

}
