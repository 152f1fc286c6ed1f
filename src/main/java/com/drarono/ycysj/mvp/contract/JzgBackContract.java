/*
 * Covers the back data of one application. The Model loads that data by applyId, saves it from a
 * prepared request body, and closes the order by applyId. Each of the three calls has a matching
 * success and failed callback on the View, and the loaded data arrives as a BackBean.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.BackBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 填写回传资料
 */
public interface JzgBackContract {
    interface View extends IView {
        void getdatabackFailed(String msg);

        void getdatabackSuccess(BackBean bean);

        void setdatabackFailed(String msg);

        void setdatabackSuccess();
        void setOrderCloseFailed(String msg);

        void setOrderCloseSuccess();
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getdataback(String applyId);

        Observable<ResponseResult<JsonElement>> setdataback(RequestBody body);

        Observable<ResponseResult<JsonElement>> setOrderClose(String applyId);
    }
}
