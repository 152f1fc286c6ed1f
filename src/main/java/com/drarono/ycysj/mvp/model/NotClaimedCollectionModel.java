/*
 * Fragment-scoped model for a collection list. It keeps an injected Gson and Application and
 * exposes two calls that pass straight through to the service from
 * RetrofitFactory.getSearchSankoService, each returning the response Observable.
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
import com.drarono.ycysj.mvp.contract.NotClaimedCollectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NotClaimedCollectionModel extends BaseModel implements NotClaimedCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotClaimedCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy, so the base cleanup still runs with the
        // references in place.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String keyword, String page, String size, String type) {
        // keyword, page, size and type are passed as strings unchanged to getcollectionlist.
        // Paging values are not parsed or checked here, so a page of "2" reaches the service as
        // the text "2".
        return RetrofitFactory.getSearchSankoService().getcollectionlist(keyword, page, size, type);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionpick(String order_id) {
        // Sends only the order id; the caller receives the service's response Observable
        // untouched.
        return RetrofitFactory.getSearchSankoService().setcollectionpick(order_id);
    }
}
