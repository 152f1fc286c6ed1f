/*
 * Supports a paged list of CollectionListBean fetched by page number, page size, keyword and
 * status. A collection pick call, unlike the one in the installment list contracts, takes only an
 * id. The first page and later pages use separate View callbacks for their results and errors.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 未认领回款
 */
public interface NotClaimedCollectionContract {
    interface View extends IView {
        void addOrderPageData(ArrayList<CollectionListBean> beans);

        void firstPageData(ArrayList<CollectionListBean> beans);

        void showOrderPageError(String msg);

        void firstPageDataError(String msg);

        void setcollectionpicksuccess();

        void setcollectionpickError(String msg);

    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getListData(String pageNum, String pageSize, String keyword, String status);

        Observable<ResponseResult<JsonElement>> setcollectionpick(String id);

    }
}
