/*
 * Serves the order list screen with two calls on the shared service from RetrofitFactory: a paged,
 * filtered order list and the set of order tags. Every parameter is a String and goes to the
 * service unchanged. Each method returns the service's Observable without threading or error
 * handling. onDestroy releases the injected Gson and Application after the base cleanup.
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
import com.drarono.ycysj.mvp.contract.OrderManagerContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderManagerModel extends BaseModel implements OrderManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All six strings, including page and size, are forwarded in this order to getListOrder
     * without parsing. A non-numeric page or size therefore reaches the request as given.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getOrderList(String order_read_power_id, String keyword, String business_channel, String business_type, String page, String size) {
        return RetrofitFactory.getSearchSankoService().getListOrder(order_read_power_id,keyword,business_channel,business_type,page,size);
    }

    /**
     * Uses the same getOrderTag service call as OrderTagModel, so both screens receive the same
     * response shape.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getOrderTag() {
        return RetrofitFactory.getSearchSankoService().getOrderTag();
    }
}
