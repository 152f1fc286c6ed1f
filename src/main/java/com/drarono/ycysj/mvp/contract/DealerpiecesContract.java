/*
 * Mirrors the credit application contract for a dealer flow: it drops the financial product index,
 * keeps the no-product variant and adds a dealer type lookup. Detail loading, submit, edit, eSign
 * resubmit and eSign edit use the same method names, arguments and callback pairs as that
 * contract.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.CarDealerData;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface DealerpiecesContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      void getNOfinancialindexSuccess(FinancialNoProductsBean financialBean);

      void getNOfinancialindexFailed(String message);

      void getDealterTypeSuccess(CarDealerData data);

      void getDealterTypeFailed(String msg);

      /**
       * getDataSuccess and getSigncreditDetailSuccess both deliver a CreditBean, while
       * creditDetail is the only detail request here.
       */
      void getDataSuccess(CreditBean creditBean);

      void getDataFailed(String message);

      /**
       * A successful submit hands the View an order id and an update time as Strings.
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

      Observable<ResponseResult<JsonElement>> getnoFinancialproduct();

      Observable<ResponseResult<JsonElement>> getDealterType();

      Observable<ResponseResult<JsonElement>> creditDetail(String flowId);

      /**
       * The submit, edit and both eSign calls take a prebuilt RequestBody, so its field layout is
       * fixed by the caller.
       */
      Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody builder);

      Observable<ResponseResult<JsonElement>> creditEdit(RequestBody builder);

      Observable<ResponseResult<JsonElement>> eSignResubmit(RequestBody builder);

      Observable<ResponseResult<JsonElement>> seteSignEdit(RequestBody builder);
  }
}
