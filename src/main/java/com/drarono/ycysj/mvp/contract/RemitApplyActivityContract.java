/*
 * Defines a paged list of remit applications. The model fetches one page filtered by a status
 * string and emits raw JSON. The view receives either a first page or an added page, and each has
 * its own error callback.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.RemitApplyBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface RemitApplyActivityContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getApplyList(String status, String pageNum, String pageSize);
    }

    interface View extends IView {
        void addOrderPageData(ArrayList<RemitApplyBean> remitApplyBeans);

        void showOrderPageError(String s);

        void firstPageData(ArrayList<RemitApplyBean> remitApplyBeans);

        void firstPageDataError(String s);
    }
}
