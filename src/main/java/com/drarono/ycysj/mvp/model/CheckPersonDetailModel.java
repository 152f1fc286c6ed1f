/*
 * Submits a person-check request for the CheckPersonDetailContract model layer. It passes a
 * ready-made RequestBody to the service from RetrofitFactory.getSearchSankoService(), not to the
 * repository manager given to the constructor. Dagger sets mGson and mApplication after
 * construction, and onDestroy clears them.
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
import com.drarono.ycysj.mvp.contract.CheckPersonDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CheckPersonDetailModel extends BaseModel implements CheckPersonDetailContract.Model {
    /**
     * Package-private so that CheckPersonDetailModel_MembersInjector can assign it directly from
     * the same package.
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
    public CheckPersonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither field is read in this class, so nulling them after destruction affects nothing
        // here.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> SubmitCheckPerson(RequestBody jsonObject) {
        // The caller builds the body, including its media type and content. This method passes it
        // on unchanged and returns the service's Observable as is.
        return RetrofitFactory.getSearchSankoService().submitCheckPersonData(jsonObject);
    }
}
