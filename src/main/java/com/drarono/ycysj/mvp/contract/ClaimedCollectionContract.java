/*
 * Pages through claimed collection tasks and can release one of them; list loads split into a
 * first page and appended pages, and the release has its own success and error callbacks.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ClaimedCollectionContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void firstPageData(ArrayList<CollectionListBean> list);
    void firstPageDataError(String msg);
    void addOrderPageData(ArrayList<CollectionListBean> list);
    void showOrderPageError(String msg);
    void setcollectionnunPicksuccess();
    void setcollectionnunPickError(String msg);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

      /**
       * The list is filtered by a parent flow id and a collector id, alongside String page and
       * page size.
       */
      Observable<ResponseResult<JsonElement>> getListData(String page,String pageSize,String parentFlowId,String collectorId);

      /**
       * Acts on a single task id rather than a flow id.
       */
      Observable<ResponseResult<JsonElement>> setcollectionunPick(String taskId);
  }
}
