/*
 * Activity-scoped model for a remit order's detail screen. It has three calls, and each forwards
 * its argument to the service from RetrofitFactory and returns the resulting Observable untouched.
 * getRemitDetail and getReasonData are keyed by the same order id, while submitRemitData sends a
 * request body that the caller has built.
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
import com.drarono.ycysj.mvp.contract.RemitDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RemitDetailModel extends BaseModel implements RemitDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RemitDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Once the base class has cleaned up, the injected Gson and Application are set to null so
     * that the destroyed model holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getRemitDetail(String order_id) {
        return RetrofitFactory.getSearchSankoService().getRemitDetail(order_id);
    }

    /**
     * The body is passed on unchanged, so the caller must already have set its media type and
     * content.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> submitRemitData(RequestBody jsonBody) {
        return RetrofitFactory.getSearchSankoService().submitRemitData(jsonBody);
    }

    /**
     * This delegates to getRemitReasonData on the service; the model name and the service name
     * differ.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getReasonData(String order_id) {
        return RetrofitFactory.getSearchSankoService().getRemitReasonData(order_id);
    }
}
