/*
 * Covers a credit application: the financial product index and its no-product variant, loading a
 * detail by flow id, submitting or editing the application, and resubmitting or editing its eSign
 * step. Each Model call returns raw JSON, and the View callbacks come in success and failure pairs
 * that carry beans, ids or a message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.FinancialBean;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CreditManagerContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      void getfinancialindexSuccess(FinancialBean financialBean);

      void getfinancialindexFailed(String message);

      void getNOfinancialindexSuccess(FinancialNoProductsBean financialBean);

      void getNOfinancialindexFailed(String message);

      /**
       * Both getDataSuccess and getSigncreditDetailSuccess take a CreditBean, while the Model
       * declares only one detail request, creditDetail.
       */
      void getDataSuccess(CreditBean creditBean);

      void getDataFailed(String message);

      /**
       * On a successful submit the View receives an order id and an update time as Strings.
       */
      void setcreditSubmitSuccess(String orderId, String updateTime);

      void setcreditSubmitaFailed(String message);

      void setcreditEditSuccess();

      void setcreditEditFailed(String message);

      void getSigncreditDetailSuccess(CreditBean data);

      void getSigncreditDetailFailed(String message);

      void eSignResubmitSuccess(String message);

      void eSignResubmitFailed(String message);

      void seteSignEditSuccess();

      void seteSignEditFailed(String message);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

      Observable<ResponseResult<JsonElement>> getFinancialproduct();

      Observable<ResponseResult<JsonElement>> getnoFinancialproduct();

      Observable<ResponseResult<JsonElement>> creditDetail(String flowId);

      /**
       * The four write calls take a prebuilt OkHttp RequestBody, so field names and encoding are
       * set by whoever builds it.
       */
      Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody builder);

      Observable<ResponseResult<JsonElement>> creditEdit(RequestBody builder);

      Observable<ResponseResult<JsonElement>> eSignResubmit(RequestBody builder);

      Observable<ResponseResult<JsonElement>> seteSignEdit(RequestBody builder);
  }
}
