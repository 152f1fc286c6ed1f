/*
 * Backs order search. The Model fetches pages of OrderListBean by page number, page size, type,
 * key, start time and end time, all as strings, and separately loads order tags. Pages and their
 * errors arrive through first-page and later-page callbacks. Tags arrive as an OrderTagBean
 * together with a type string.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 订单查询
 */
public interface OrderManagerContract {
    interface View extends IView {

        void firstPageData(ArrayList<OrderListBean> orders);
        void addOrderPageData(ArrayList<OrderListBean> orders);

        void showOrderPageError(String msg);
        void firstPageDataError(String msg);

        void showInfo(OrderTagBean bean, String type);
        void showInfoError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getOrderList(String pageNum, String pageSize, String type, String key, String startTime, String endTime);
        Observable<ResponseResult<JsonElement>> getOrderTag();
    }
}
