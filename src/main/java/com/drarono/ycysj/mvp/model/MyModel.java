/*
 * Fragment-scoped model whose calls each delegate to the Retrofit service from RetrofitFactory:
 * uploading a head image, listing merchants, selecting a merchant by id and loading user
 * information. No response is parsed here, so callers receive the raw ResponseResult of
 * JsonElement.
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
import com.drarono.ycysj.mvp.contract.MyContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then the injected Gson and Application are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The image is sent as whatever String the caller supplies, with no conversion done here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> upHeadImage(String image) {
        return RetrofitFactory.getSearchSankoService().upHeadImage(image);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getMerchant() {
        // Takes no arguments, so any filtering of merchants has to happen elsewhere.
        return RetrofitFactory.getSearchSankoService().getMerchant();
    }

    /**
     * Sends only the merchant id, passed through unchecked.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setMerchantId(String merchant_id) {
        return RetrofitFactory.getSearchSankoService().setMerchantId(merchant_id);
    }

    /**
     * Named getUserInfo here but calls the service's getUserMessage.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getUserInfo() {
        return RetrofitFactory.getSearchSankoService().getUserMessage();
    }
}
