/*
 * Provides the data calls of the ClaimedCollectionContract model layer, with one model per
 * fragment scope. Both calls forward to the service from RetrofitFactory.getSearchSankoService(),
 * not to the repository manager given to the constructor. Dagger sets mGson and mApplication after
 * construction, and onDestroy clears them.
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
import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ClaimedCollectionModel extends BaseModel implements ClaimedCollectionContract.Model {
    /**
     * Package-private so that the members injector in this package can assign it directly.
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
    public ClaimedCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing in this class reads these fields, so nulling them on destroy leaves both data
        // calls working.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String keyword,String page, String pagesize,String inrsurance) {
        // All four strings go to the service unchanged and in the same order. No paging value is
        // checked, so empty or non-numeric input reaches the service as is.
        return RetrofitFactory.getSearchSankoService().getcollectionlist(keyword,page,pagesize,inrsurance);
    }
    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionunPick(String id) {
        // The id is forwarded unchanged, and the service's Observable is returned directly.
        return RetrofitFactory.getSearchSankoService().setcollectionunPick(id);
    }

}
