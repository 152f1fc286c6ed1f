/*
 * Loads one collection record by flow id and runs three actions on it: pick and unpick by task id,
 * and an extend-circulation request by flow id with an extra value. Each Model call returns raw
 * JSON, and each of the four operations has its own success and error callback on the View.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionDetailBean;

import io.reactivex.Observable;

public interface CollectionDetailContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      void getCollectionDetailsuccess(CollectionDetailBean collectionDetailBean);
      void getCollectionDetailError(String msg);
      void setcollectionPicksuccess();
      void setcollectionnPickError(String msg);
      void setcollectionnunPicksuccess();
      void setcollectionnunPickError(String msg);
      void setExtendcirculationsuccess();
      void setExtendcirculationError(String msg);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

      Observable<ResponseResult<JsonElement>> setcollectionPick(String taskId);
      Observable<ResponseResult<JsonElement>> setcollectionunPick(String taskId);
      Observable<ResponseResult<JsonElement>> getCollectionDetail(String flowId);
      /**
       * The add value travels as a String next to the flow id.
       */
      Observable<ResponseResult<JsonElement>> setExtendcirculation(String flowId, String add);

  }
}
