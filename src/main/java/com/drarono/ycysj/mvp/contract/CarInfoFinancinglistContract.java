/*
 * MVP contract with a single Model request that takes no arguments and returns raw JSON. The View
 * receives the resulting id string or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

public interface CarInfoFinancinglistContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getOrderId();

    }

    interface View extends IView {
        void getOrderIdSuccess(String cid);

        void getOrderIdFailed(String msg);

    }
}
