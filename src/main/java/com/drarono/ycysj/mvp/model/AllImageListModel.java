/*
 * Model for the image-list screen with a single request: getMaterialindex passes the order and
 * file ids to the RetrofitFactory service and returns its Observable without subscribing. Injected
 * Gson and Application fields are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.AllImageListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllImageListModel extends BaseModel implements AllImageListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllImageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base cleanup, so they stay null for the rest of the
        // model's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

  @Override
  public Observable<ResponseResult<JsonElement>> getMaterialindex(String order_id, String file_id) {
    return RetrofitFactory.getSearchSankoService().getmaterialindex(order_id, file_id);
  }

}
