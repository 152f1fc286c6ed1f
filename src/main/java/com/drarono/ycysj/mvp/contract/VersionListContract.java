/*
 * Pages through a version list. The model takes the page number and page size as strings and emits
 * raw JSON. The view receives either a first page or an appended page of VersionListBean, with
 * separate error callbacks for each.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.mine.VersionListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface VersionListContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getVerSionList(String pageNum, String pageSize);
    }

    interface View extends IView {
        void firstPageData(ArrayList<VersionListBean> versionListBeans);

        void showOrderPageError(String s);

        void firstPageDataError(String s);

        void addOrderPageData(ArrayList<VersionListBean> beans);
    }
}
