/*
 * Supports a paged list of OwnerChooseBean fetched by page number, page size and keyword, with no
 * status filter. The first page and later pages report their results and errors through separate
 * View callbacks.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.OwnerChooseBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OwnerChooseContract {
    interface View extends IView {
        void addOrderPageData(ArrayList<OwnerChooseBean> mMessageBeans);

        void firstPageData(ArrayList<OwnerChooseBean> mMessageBeans);

        void showOrderPageError(String msg);

        void firstPageDataError(String msg);

    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getListData(String pageNum, String pageSize, String keyword);

    }
}
