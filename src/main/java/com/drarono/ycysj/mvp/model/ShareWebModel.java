/*
 * Activity-scoped model behind the share web screen, holding an injected Gson and Application. It
 * fetches share data with a request made through the static RetrofitFactory service and not
 * through the repository manager passed to its constructor. onDestroy drops both injected
 * references.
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
import com.drarono.ycysj.mvp.contract.ShareWebContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShareWebModel extends BaseModel implements ShareWebContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both injected fields are nulled. Any use of them after
     * this call sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Hands order_id unchanged to the search service's getShareData and returns that Observable as
     * is, with no threading or mapping added here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getShareData(String order_id) {
        return RetrofitFactory.getSearchSankoService().getShareData(order_id);
    }
}
