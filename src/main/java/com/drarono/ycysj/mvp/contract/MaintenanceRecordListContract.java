/*
 * Supports a paged list of JzgRecordBean records for one application, fetched by page number, page
 * size and applyId as strings. The first page and later pages report their results and errors
 * through separate View callbacks.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.order.JzgRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 维修记录
 */
public interface MaintenanceRecordListContract {
    interface View extends IView {
        void addOrderPageData(ArrayList<JzgRecordBean> orders);

        void firstPageData(ArrayList<JzgRecordBean> orders);

        void showOrderPageError(String msg);

        void firstPageDataError(String msg);

    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getList(String pageNum, String pageSize, String applyId);

    }
}
