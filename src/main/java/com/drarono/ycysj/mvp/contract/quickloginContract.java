/*
 * Supports SMS-code login. The model requests a code, logs in with a phone and code, and fetches
 * user info, and each call emits raw JSON. The view has success and failure callbacks for each
 * request, for phone-number validation and for local validation. Only getUserInfoFailed carries an
 * int code alongside its message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

public interface quickloginContract {
    interface View extends IView {
        void showQuickLoginSuccess();

        void showQuickLoginFailed(String errorMsg);

        void showValidatePhoneNumberPassed();

        void showValidatePhoneNumberFailed();

        void showGetSmsCodeSuccess();

        void showGetSmsCodeFailed(String errorMsg);

        void showLocalValidatePassed();

        void showLocalValidateFailed();

        void getUserInfoSuccess();

        void getUserInfoFailed(int code, String message);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> setQuickLogin(String phone, String code);

        Observable<ResponseResult<JsonElement>> getSmsCode(String phone, String code);

        Observable<ResponseResult<JsonElement>> getUserInfo();

    }
}
