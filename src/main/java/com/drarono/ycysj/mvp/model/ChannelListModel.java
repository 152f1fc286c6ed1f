/*
 * Serves the channel list for the ChannelListContract model layer. It forwards to the service
 * returned by RetrofitFactory.getSearchSankoService(), not to the repository manager given to the
 * constructor. Dagger fills mGson and mApplication after construction, and onDestroy clears them.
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
import com.drarono.ycysj.mvp.contract.ChannelListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChannelListModel extends BaseModel implements ChannelListContract.Model {
    /**
     * Package-private so that ChannelListModel_MembersInjector, in the same package, can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * 这里可接收框架提供的存储仓库类
     *
     * @param repositoryManager
     */
    @Inject
    public ChannelListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both references lets this model stop holding them after destruction. Nothing in
        // this class reads them, so clearing them breaks nothing here.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> ChannelList() {
        // The service's Observable is returned unchanged, and this model caches no results.
        return RetrofitFactory.getSearchSankoService().getchannellist();
    }
}
