/*
 * Supports password recovery: the Model requests an SMS code by phone and type, and resets the
 * password with phone, password and SMS code. The View has callbacks for code sending, phone
 * validation and reset, though phone validation has no request of its own here.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

public interface FindPassWordContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      void showGetSmsCodeSuccess();

      void showGetSmsCodeFailed(String message);

      void showValidatePhoneNumberPassed();

      void showValidatePhoneNumberFailed();

      void showResetPasswordSuccess();

      void showResetPasswordFailed(String message);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

      Observable<ResponseResult<JsonElement>> getSmsCode(String phone,String typemod);

      Observable<ResponseResult<JsonElement>> setforgetPassword(String phone, String password, String sms);

  }
}
