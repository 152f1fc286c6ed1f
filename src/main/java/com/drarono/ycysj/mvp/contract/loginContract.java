/*
 * Supports login. The model logs in with an account and password, fetches user info and checks for
 * a version update, and each call emits raw JSON. The view has paired callbacks for local
 * validation and for each request, and each request failure carries an int code and a message. A
 * separate callback asks the view to show a password change.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.Observable;

public interface loginContract {
    interface View extends IView {
        void showLocalValidatePassed();

        void showLocalValidateFailed();

        void showLoginSuccess();

        void showLoginFailed(int code, String msg);

        void getUserInfoSuccess();

        void getUserInfoFailed(int code, String msg);

        void isUpversionSuccess(VersionUpBean versionUpBean);

        void isUpversionFailed(int code, String msg);

        void showChangePassword();
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> setLogin(String account, String password);

        Observable<ResponseResult<JsonElement>> getUserInfo();

        Observable<ResponseResult<JsonElement>> isUpversion();
    }
}
