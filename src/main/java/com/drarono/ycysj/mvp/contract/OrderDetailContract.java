/*
 * Gathers an order's detail from several Model calls keyed by applyId: work info, work flow, work
 * credit, applicants and image lists, plus a QR code. The View receives the gathered result in a
 * single showData call that takes the detail bean, the flow list and the media list together. All
 * three pieces must therefore be ready before that call. The QR code has its own success and fail
 * pair.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.main.MediaBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderDetailBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderFlowBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 订单详情
 */
public interface OrderDetailContract {
    interface View extends IView {

        void showData(OrderDetailBean orderDetailInfo, ArrayList<OrderFlowBean> orderflowbeans, ArrayList<MediaBean> orderMediaBeans);

        void showFailData(String msg);

        void getQrCodeSuccess(String image);
        void getQrCodeFail(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getWorkInfo(String applyId);

        Observable<ResponseResult<JsonElement>> getQrCode(String applyId);

        Observable<ResponseResult<JsonElement>> getWorkFlow(String applyId);

        Observable<ResponseResult<JsonElement>> getWorkcredit(String applyId);

        Observable<ResponseResult<JsonElement>> getApplicants(String applyId,String id);
        Observable<ResponseResult<JsonElement>> getListimage(String orderId, String id, String type);


    }
}
