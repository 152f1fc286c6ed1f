/*
 * Fragment-scoped model with the same two requests as InstallmentProcessedListModel, in the same
 * argument order. getIndexKkfq serves a paged list and setClaimOrBounce changes one order's
 * status. Each returns the service's Observable from RetrofitFactory.getSearchSankoService()
 * without subscribing. The injected Gson and Application fields are not read here, and onDestroy
 * nulls both.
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
import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class InstallmentSheltersModel extends BaseModel implements InstallmentSheltersContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallmentSheltersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No parsing or bounds check happens here, so any page value, null included, reaches
     * getIndexKkfq unchanged and by position.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String order_status, String page, String container, String keyword) {
        return RetrofitFactory.getSearchSankoService().getIndexKkfq(order_status,page,container,keyword);
    }

    /**
     * status comes first and order_id second, as setClaimOrBounce is called.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionpick(String status, String order_id) {
        return RetrofitFactory.getSearchSankoService().setClaimOrBounce(status,order_id);
    }

    /**
     * Clears the two injected references only after the base class has finished its own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
