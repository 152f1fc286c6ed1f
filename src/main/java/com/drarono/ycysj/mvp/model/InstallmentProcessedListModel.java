/*
 * Fragment-scoped model that issues two requests: a paged list query and a status change for one
 * order. Each forwards its strings to the service from RetrofitFactory.getSearchSankoService() and
 * returns that service's Observable without subscribing. The shown methods do not read the
 * injected Gson and Application fields. onDestroy clears both fields after the base cleanup.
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
import com.drarono.ycysj.mvp.contract.InstallmentProcessedListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class InstallmentProcessedListModel extends BaseModel implements InstallmentProcessedListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallmentProcessedListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All four values are strings, page included, and are passed to getIndexKkfq by position.
     * Swapping container and keyword here would still compile, but each value would land in the
     * other's slot.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String order_status, String page, String container, String keyword) {
        return RetrofitFactory.getSearchSankoService().getIndexKkfq(order_status,page,container,keyword);
    }

    /**
     * status goes first and order_id second, the order in which setClaimOrBounce is called.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionpick(String status, String order_id) {
        return RetrofitFactory.getSearchSankoService().setClaimOrBounce(status,order_id);
    }

    /**
     * Both references are dropped after super.onDestroy(). The request methods above go through
     * RetrofitFactory and never touch these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
