/*
 * Loads OpenCarBean data and area data, each from an id string. The View receives the full bean
 * through setAllData, while area results come back as plain strings for both success and failure.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;

import io.reactivex.Observable;

public interface OpenCarContract {
    interface View extends IView {

        void setAllData(OpenCarBean bean);
        void setDataError(String msg);

        void getAreaSuccess(String msg);

        void getAreaFailed(String msg);


    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String id);
        Observable<ResponseResult<JsonElement>> getArea(String id);

    }
}
