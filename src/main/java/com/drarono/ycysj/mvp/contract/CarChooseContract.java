/*
 * MVP contract for a paged list: the Model fetches one page by status, current page and fid, all
 * passed as strings. The View handles the first page separately from later pages, for both data
 * and errors.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.CarChooseBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 选车 Contract
 * </pre>
 */

public interface CarChooseContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String status, String currentPage, String fid);
    }

    interface View extends IView {
        void firstPageData(ArrayList<CarChooseBean> data);
        void addOrderPageData(ArrayList<CarChooseBean> data);

        void firstPageDataError(String msg);
        void showOrderPageError(String msg);

    }
}
