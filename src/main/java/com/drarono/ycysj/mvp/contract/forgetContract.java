/*
 * Supports a password-reset flow. The model requests an SMS code with a phone and a code, and
 * resets the password with the phone, code and new password, both emitting raw JSON. The view
 * reports phone-number validation plus the outcome of each request, and failures carry an error
 * message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

public interface forgetContract {
    interface View extends IView {
        void showValidatePhoneNumberPassed();

        void showValidatePhoneNumberFailed();

        void showGetSmsCodeSuccess();

        void showGetSmsCodeFailed(String errorMsg);

        void showResetPasswordSuccess();

        void showResetPasswordFailed(String errorMsg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> setforgetPassword(String phone, String code,String password);

        Observable<ResponseResult<JsonElement>> getSmsCode(String phone, String code);

    }
}
