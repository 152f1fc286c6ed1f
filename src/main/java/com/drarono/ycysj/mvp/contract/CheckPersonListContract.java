/*
 * Loads a paged, keyword-filtered list of CheckPersonBean; the View keeps the first page
 * (firstPageData, firstPageDataError) apart from later pages (addOrderPageData,
 * showOrderPageError).
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.CheckPersonBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CheckPersonListContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void firstPageData(ArrayList<CheckPersonBean> list);
    void firstPageDataError(String msg);
    void addOrderPageData(ArrayList<CheckPersonBean> list);
    void showOrderPageError(String msg);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

      /**
       * Page, page size and keywords all travel as Strings, so any number formatting happens at
       * the caller.
       */
      Observable<ResponseResult<JsonElement>> getCheckPersonList(String page, String pageSize, String keywords);

  }
}
