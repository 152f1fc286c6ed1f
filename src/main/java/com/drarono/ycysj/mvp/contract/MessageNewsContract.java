/*
 * Backs a paged message list. The Model fetches MessageBean pages and marks messages read by
 * userId, type and pabType. The View can take a whole page with a refresh flag and a total count,
 * update a single item by messageId, or redraw the whole list.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MessageNewsContract {
    interface View extends IView {
        void addOrderPageData(ArrayList<MessageBean> mMessageBeans);

        void showOrderPageError(String msg);

        void firstPageDataError(String msg);

        void notifySingleItem(String messageId, MessageBean message);

        void notifList();

        void setData(boolean isRefresh, ArrayList<MessageBean> messageBeen, int total);

    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> setReadMessage(String userId, String type, String pabType);

        /**
         * Takes the page size before the current page, the reverse of the page-number-first order
         * used by the list contracts here.
         */
        Observable<ResponseResult<JsonElement>> getMessage(String userId, String pageSize, String currentPage);


    }

}
