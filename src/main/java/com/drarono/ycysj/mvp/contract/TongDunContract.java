/*
 * Requests a report by report id and region code and emits raw JSON. The view's success callback
 * gets an int error code, a message and a flag string, and its failure callback gets a message
 * with an int code.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

public interface TongDunContract {
    interface View extends IView {
        void showTongDunSuccess(int errorCode, String errrorMsg, String bambooFlag);

        void showTongDunFailed(String msg, int errorCode);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getTongDun(String reportId, String regionCode);
    }
}
