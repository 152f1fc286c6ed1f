/*
 * Combines a paged list of MianQianListBean, fetched by page size and then current page, with
 * three face sign actions. Each action takes a JSON string parameter: one loads the FaceSignBean,
 * one starts, and one ends with an added remark. Every Model call returns a raw JSON response
 * wrapper, and each action has its own success and failure callback pair on the View. The start
 * and end success callbacks carry no data.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.FaceSignBean;
import com.drarono.ycysj.mvp.model.entity.order.MianQianListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 面签列表
 */
public interface MianQianListContract {
    interface View extends IView {

        void addOrderPageData(ArrayList<MianQianListBean> mMessageBeans);

        void firstPageData(ArrayList<MianQianListBean> mMessageBeans);

        void showOrderPageError(String msg);

        void firstPageDataError(String msg);


        void showGetDataSuccess(FaceSignBean bean);

        void showGetDataFailed(String msg);


        void showGetDataStartSuccess();
        void showGetDataStartFailed(String msg);

        void showGetDataEndSuccess();
        void showGetDataEndFailed(String msg);

    }

    interface Model extends IModel {


        Observable<ResponseResult<JsonElement>> getList(String pageSize, String currentPage);


        Observable<ResponseResult<JsonElement>> getFaceSign(String paraJson);

        Observable<ResponseResult<JsonElement>> getFaceSignStart(String paraJson);
        Observable<ResponseResult<JsonElement>> getFaceSignEnd(String paraJson,String remark);
    }
}
