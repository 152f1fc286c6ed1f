/*
 * Lists collection records for one flow id, with the View keeping first-page results apart from
 * appended pages and giving each its own error callback.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CollectionDetaillistContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      void firstPageData(ArrayList<CollectionRecordBean> collectionRecordBeans);
      void firstPageDataError(String msg);
      void addOrderPageData(ArrayList<CollectionRecordBean> collectionRecordBeans);
      void showOrderPageError(String msg);


  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      /**
       * Takes a flow id, keywords and a page size but no page number, unlike the other paged lists
       * here.
       */
      Observable<ResponseResult<JsonElement>> getListData(String flowId, String keywords, String pageSize);
  }
}
