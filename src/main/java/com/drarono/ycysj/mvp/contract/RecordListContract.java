/*
 * Fetches one page of records as raw JSON, given the page number and page size as strings, and
 * gives the view either a parsed RecordListBean or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.RecordListBean;

import io.reactivex.Observable;

public interface RecordListContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String pageNum, String pageSize);
    }
    interface View extends IView {
        void firstPageData(RecordListBean recordListBean);

        void firstPageDataError(String s);
    }
}
