/*
 * Pages through ElectronicContractListBean entries, with first-page and appended-page results each
 * paired with their own error callback.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.ElectronicContractListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ElectronicContractListContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      void firstPageData(ArrayList<ElectronicContractListBean> list);
      void firstPageDataError(String msg);
      void addOrderPageData(ArrayList<ElectronicContractListBean> list);
      void showOrderPageError(String msg);

  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      /**
       * Besides a String page and page size it sends notSignTypes as a single String and returns
       * the raw JSON reply.
       */
      Observable<ResponseResult<JsonElement>> getListData(String page, String pageSize, String notSignTypes);

  }
}
