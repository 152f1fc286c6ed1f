/*
 * Declares the same paged list and collection pick calls as the processed list contract, with the
 * same signatures and the same bean type. Pages are fetched by page number, page size, keyword and
 * status as strings. The first page and later pages report their results and errors through
 * separate View callbacks.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface InstallmentSheltersContract {
    interface View extends IView {
        void addOrderPageData(ArrayList<InstallmentSheltersBean> mMessageBeans);

        void firstPageData(ArrayList<InstallmentSheltersBean> mMessageBeans);

        void showOrderPageError(String msg);

        void firstPageDataError(String msg);

        void setcollectionpicksuccess();

        void setcollectionpickError(String msg);

    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getListData(String pageNum, String pageSize, String keyword, String status);

        Observable<ResponseResult<JsonElement>> setcollectionpick(String id, String userId);

    }
}
