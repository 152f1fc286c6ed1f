/*
 * MVP contract for a paged list: the Model fetches one page by keywords, status and current page,
 * all as strings, returning raw JSON. The View separates first-page data and errors from those of
 * later pages.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.CarCompanyChooseBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CarCompanyChooseContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String keywords, String status, String currentPage);
    }

    interface View extends IView {
        void firstPageData(ArrayList<CarCompanyChooseBean> data);
        void addOrderPageData(ArrayList<CarCompanyChooseBean> data);

        void firstPageDataError(String msg);
        void showOrderPageError(String msg);

    }
}
