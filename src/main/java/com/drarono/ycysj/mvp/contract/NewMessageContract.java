/*
 * Marks messages read by userId, type and pabType. The View learns the outcome through notifList
 * with a message string, or through notifListError with no details.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

/**
 * 消息
 */
public interface NewMessageContract {
    interface View extends IView {

        void notifListError();
        void notifList(String msg);

    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> setReadMessage(String userId, String type, String pabType);

    }

}
