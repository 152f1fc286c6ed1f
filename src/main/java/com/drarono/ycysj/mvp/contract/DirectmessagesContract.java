/*
 * Pages through messages of a given notification type and marks single messages read; the View
 * gets whole lists through setData, appended pages through addOrderPageData and single-item
 * updates through notifySingleItem.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface DirectmessagesContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {


      /**
       * setData also takes a pullToRefresh flag and an int isRead, while the read request sends
       * isRead as a String.
       */
      void setData(boolean pullToRefresh, ArrayList<MessageBean> beanList,int isRead);

      void notifList();

      void notifySingleItem(String position, MessageBean messageBean);


      void firstPageDataError(String msg);
      void addOrderPageData(ArrayList<MessageBean> messageBeans);
      void showOrderPageError(String msg);

  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

      Observable<ResponseResult<JsonElement>> getMessage(String page, String pageSize, String notifType);

      Observable<ResponseResult<JsonElement>> setReadMessage(String notifId, String notifType, String isRead);
  }
}
