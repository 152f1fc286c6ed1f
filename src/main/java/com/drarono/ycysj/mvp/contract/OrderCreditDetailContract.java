/*
 * Fetches one credit detail record by crediId and orderId and passes it to the View as a
 * WorkCreditDetailBean, or passes an error message on failure.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.order.WorkCreditDetailBean;

import io.reactivex.Observable;

public interface OrderCreditDetailContract {
    interface View extends IView {

        void showGetSuccess(WorkCreditDetailBean bean);
        void showGetFailed(String msg);


    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getCreditDetail(String crediId,String orderId);

    }
}
