/*
 * MVP contract pairing seven Model requests, each returning an Observable of ResponseResult around
 * raw JSON, with View callbacks in success/failure pairs. Failures carry a message string, and
 * detail results arrive parsed as SubmitjzgBean.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ProvinceBean;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 预约评估Contract
 * </pre>
 */

public interface AssessmentnoticeContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getProvince();
        Observable<ResponseResult<JsonElement>> getcity(String provinceId);
        Observable<ResponseResult<JsonElement>> getOrderId();
        /**
         * setdata and setdatastore both take a RequestBody built by the caller; the View reports
         * them separately through the setData and setDatastore pairs.
         */
        Observable<ResponseResult<JsonElement>> setdata(RequestBody body);
        Observable<ResponseResult<JsonElement>> getdataDetail(String oid);
        Observable<ResponseResult<JsonElement>> setOrderClose(String oid);
        Observable<ResponseResult<JsonElement>> setdatastore(RequestBody bodyl);


    }

    interface View extends IView {
        void getProvinceSuccess(ProvinceBean data);
        void getProvinceFailed(String msg);

        /**
         * City data arrives as a raw String, whereas province data arrives parsed as a
         * ProvinceBean.
         */
        void getcitySuccess(String data);
        void getcityFailed(String msg);

        void setDataSuccess();
        void setDataFailed(String msg);

        void getOrderIdSuccess(String data);
        void getOrderIdFailed(String msg);

        void getdataDetailSuccess(SubmitjzgBean data);
        void getdataDetailFailed(String msg);

        void setOrderCloseSuccess();
        void setOrderCloseFailed(String msg);

        void setDatastoreSuccess();
        void setDatastoreFailed(String msg);
    }
}
