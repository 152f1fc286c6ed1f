/*
 * Loads the order type with no arguments and reports it to the View as a ReadPowerBean, or as an
 * error message on failure.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.main.ReadPowerBean;

import io.reactivex.Observable;

public interface OrderTypeContract {
    interface View extends IView {

        void showInfo(ReadPowerBean bean);

        void showInfoError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getOrderType();
    }
}
