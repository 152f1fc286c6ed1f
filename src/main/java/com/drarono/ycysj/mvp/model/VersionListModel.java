/*
 * Activity-scoped model that returns the remote version-list request as an Observable of
 * ResponseResult wrapping a raw JsonElement, and holds injected Gson and Application references
 * that onDestroy clears.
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
import com.drarono.ycysj.mvp.contract.VersionListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VersionListModel extends BaseModel implements VersionListContract.Model {

    @Inject
    Gson  mGson;
    @Inject
    Application mApplication;

    @Inject
    public VersionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected references after the base cleanup, so the model keeps no hold on the
     * Application once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds the request through RetrofitFactory's static service rather than the injected
     * repository manager; page and size pass through unchanged as strings, and the caller must
     * interpret the JsonElement.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getVerSionList(String page, String size) {
        return RetrofitFactory.getSearchSankoService().getVersionList(page, size);
    }
}
