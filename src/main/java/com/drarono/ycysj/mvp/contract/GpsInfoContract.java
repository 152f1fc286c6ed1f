/*
 * Submits GPS info as a prebuilt RequestBody and returns the raw JSON reply; the View is told of a
 * bare success or of a failure with a message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface GpsInfoContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      void addGpsSubmitSuccess();

      void addGpsSubmitFailed(String msg);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

      Observable<ResponseResult<JsonElement>> addGpsSubmit(RequestBody body);
  }
}
