/*
 * Backs a paged list of InstallmentSheltersBean entries. The Model fetches a page by page number,
 * page size, keyword and status, all passed as strings. A separate call sets collection pick for
 * an id and a userId. The View has one success and one error callback for the first page and
 * another pair for appended pages.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface InstallmentProcessedListContract {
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
