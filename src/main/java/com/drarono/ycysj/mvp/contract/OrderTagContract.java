/*
 * Loads order tags with no arguments and reports them to the View as an OrderTagBean plus a type
 * string, or as an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;

import io.reactivex.Observable;

/**
 * 订单标签查询
 */
public interface OrderTagContract {
    interface View extends IView {



        void showInfo(OrderTagBean bean, String type);
        void showInfoError(String msg);
    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getOrderTag();
    }
}
