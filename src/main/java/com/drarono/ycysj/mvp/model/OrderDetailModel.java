/*
 * Holds the order detail screen's data calls. Each method passes its order id, plus filter strings
 * for images and applicants, to the shared service from RetrofitFactory.getSearchSankoService().
 * The Observable it gets back is returned unchanged. Requests go through that static service
 * rather than the repository manager handed to the constructor. onDestroy drops the injected Gson
 * and Application once the base class has finished its cleanup.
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
import com.drarono.ycysj.mvp.contract.OrderDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, both fields are null, so any later code in this model that reads them would
     * fail with a NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No scheduler, retry or error mapping is added here, so the subscriber picks the threads and
     * handles failed or unsuccessful responses.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getWorkInfo(String order_id) {
        return RetrofitFactory.getSearchSankoService().getWorkInfo(order_id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getWorkFlow(String order_id) {
        return RetrofitFactory.getSearchSankoService().getWorkFlow(order_id);
    }

    /**
     * The three strings go through in the same order, order_id, file_class_id, module, so the
     * service method's parameters must keep that order.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListimage(String order_id, String file_class_id, String module) {
        return RetrofitFactory.getSearchSankoService().getListImages(order_id,file_class_id,module);
    }
    /**
     * business_channel is passed through untouched next to the order id; this class does not check
     * or default it.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getApplicants(String order_id,String business_channel){
        return RetrofitFactory.getSearchSankoService().getApplicants(order_id,business_channel);
    }
    @Override
    public Observable<ResponseResult<JsonElement>> getWorkcredit(String order_id){
        return RetrofitFactory.getSearchSankoService().getWorkcredit(order_id);
    }

    /**
     * Delegates to the service's getQrcode, which differs in case from this method's name.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getQrCode(String order_id){
        return RetrofitFactory.getSearchSankoService().getQrcode(order_id);
    }
}
