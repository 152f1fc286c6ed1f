/*
 * MVP contract whose Model fetches one page filtered by status and keywords, with page size and
 * current page passed as strings. The View separates first-page results and errors from those of
 * later pages.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinancelistBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CarFinancingListContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String status, String per_page, String current_page, String keywords);
    }

    interface View extends IView {
        void firstPageData(ArrayList<CarFinancelistBean> data);
        void addOrderPageData(ArrayList<CarFinancelistBean> data);
        void showOrderPageError(String msg);
        void firstPageDataError(String msg);
    }
}
