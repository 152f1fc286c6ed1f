/*
 * Covers closing a collection step: the Model fetches a next tip for a task id and submits a
 * prebuilt RequestBody, and the View gets a NexttipBean or an error for the tip, then a success or
 * an error for the submit.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.NexttipBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CloseCoolectionContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void getNextTipsuccess(NexttipBean nexttipBean);
    void getNextTipError(String msg);
      void setnextCollectionsuccess();
      void setnextCollectionError(String msg);

  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

      Observable<ResponseResult<JsonElement>> getNextTip(String taskId);

      Observable<ResponseResult<JsonElement>> setnextCollection(RequestBody body);
  }
}
