/*
 * Sends one request body as a submission and emits the raw JSON response, and the view is told
 * only of success or, on failure, given a message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PiccCreditManagerContract {
    interface View extends IView {
        void submitSuccess();

        void submitFail(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> submitData(RequestBody body);
    }
}
