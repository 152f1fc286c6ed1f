/*
 * Fetches the applicants for an order by orderId and userId, then hands the View either a list of
 * NewWorkCreditBean or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.NewWorkCreditBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 风控信息
 */
public interface OrderCreditContract {
    interface View extends IView {

        void showGetDataSuccess(ArrayList<NewWorkCreditBean> bean);
        void showGetDataFailed(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getApplicants(String orderId,String userId);

    }
}
