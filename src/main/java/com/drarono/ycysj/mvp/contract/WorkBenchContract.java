/*
 * Feeds a workbench screen from three model calls that emit raw JSON: workspace info, a page of
 * messages, and a channel list. The message call takes a parameter string, a page and a message
 * size, and the other two take no arguments. Each result has a success callback and an error
 * callback on the view.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface WorkBenchContract {
    interface View extends IView {
        void showInfo(WorkSpaceListBean data);

        void showInfoError(String msg);

        /**
         * Receives the message list together with a pull-to-refresh flag and an int total count.
         */
        void setData(boolean pullToRefresh, ArrayList<MessageBean> msgs, int totalCount);

        void firstPageDataError(String msg);

        void getChannellist(ChannellistBean data);

        void getChannellistError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getWorkSpace();

        Observable<ResponseResult<JsonElement>> getnewMessage(String params, String page, String msgsize);

        Observable<ResponseResult<JsonElement>> getChannellist();

    }
}
