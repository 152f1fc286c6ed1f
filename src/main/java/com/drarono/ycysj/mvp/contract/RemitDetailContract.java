/*
 * Defines a detail screen that loads one remit application by its id, loads reason text by type,
 * and submits a request body, each emitting raw JSON. The view gets a RemitDetailBean or an error
 * message for the detail, a plain reason string, and a success or failure outcome for the
 * submission.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.RemitDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface RemitDetailContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getRemitDetail(String applyId);

        Observable<ResponseResult<JsonElement>> getReasonData(String type);

        Observable<ResponseResult<JsonElement>> submitRemitData(RequestBody body);
    }

    interface View extends IView {
        void remitDetailSuccess(RemitDetailBean beans);

        void remitDetailFail(String s);

        void setReason(String s);

        void submitSuccess();

        void submitFail(String s);
    }

}
