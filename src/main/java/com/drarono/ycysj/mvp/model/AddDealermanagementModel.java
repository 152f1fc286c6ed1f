/*
 * Model for the add-dealer screen. Each request method passes its arguments to the service from
 * RetrofitFactory.getSearchSankoService() and returns that Observable without subscribing, so the
 * caller runs the request and reads the ResponseResult. Dagger injects Gson and Application into
 * fields after construction, and onDestroy clears them.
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
import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AddDealermanagementModel extends BaseModel implements AddDealermanagementContract.Model {
    /**
     * Set by AddDealermanagementModel_MembersInjector, so it is null before injection and again
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddDealermanagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are nulled after the base cleanup, so no method may use them once the model
        // is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getcity(String code) {
        // Requests go through the static RetrofitFactory service, not the repository manager
        // passed to the constructor.
        return RetrofitFactory.getSearchSankoService().getcity(code);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setDealerdata(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().setDealermanagement(body);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setDealerClose(String order_id) {
        // The order id goes to the service's ShutdownDealermanagement call unchanged.
        return RetrofitFactory.getSearchSankoService().ShutdownDealermanagement(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealerDetail(String order_id) {
        return RetrofitFactory.getSearchSankoService().getDealerdetails(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealerOrderId() {
        return RetrofitFactory.getSearchSankoService().getpreId();
    }


    /**
     * Passes all three ids unchanged and in the same order to getDealerindex.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getDealerlindex(String order_id, String file_id, String editable_mode) {
        return RetrofitFactory.getSearchSankoService().getDealerindex(order_id, file_id, editable_mode);
    }
}
