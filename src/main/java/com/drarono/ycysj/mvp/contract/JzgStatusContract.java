/*
 * Supports a paged list of JzgListBean orders fetched by page number, page size, keyword and
 * status, all passed as strings. The first page and further pages report their results and errors
 * through separate View callbacks.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface JzgStatusContract {
    interface View extends IView {
        void addOrderPageData(ArrayList<JzgListBean> orders);

        void firstPageData(ArrayList<JzgListBean> orders);

        void showOrderPageError(String msg);

        void firstPageDataError(String msg);

    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getListData(String pageNum, String pageSize, String keyword, String status);

    }

}
