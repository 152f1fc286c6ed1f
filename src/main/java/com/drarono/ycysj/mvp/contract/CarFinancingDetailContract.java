/*
 * MVP contract with three Model requests, each returning raw JSON in a ResponseResult: detail by
 * districtId, submit with a RequestBody built by the caller, and close by districtId. The View
 * gets a parsed CarFinanceDetailBean or a message for the detail, and success/failure pairs for
 * submit and close.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CarFinancingDetailContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> creditDetail(String districtId);
        Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody body);
        Observable<ResponseResult<JsonElement>> setCarFinanceClose(String districtId);
    }

    interface View extends IView {
        void getDataSuccess(CarFinanceDetailBean data);
        void getDataFailed(String msg);
        void setdataSubmitSuccess();
        void setdataSubmitaFailed(String msg);

        void setCarFinanceCloseSuccess();
        void setCarFinanceCloseFailed(String msg);
    }
}
