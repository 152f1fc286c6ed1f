/*
 * Fetches FaceSignBean data from a single JSON string parameter and reports it to the View as the
 * parsed bean or as an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.FaceSignBean;

import io.reactivex.Observable;

/**
 * 面签
 */
public interface MianQianContract {
    interface View extends IView {

        void showGetDataSuccess(FaceSignBean bean);

        void showGetDataFailed(String msg);

    }

    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getFaceSign(String paraJson);

    }
}
