/*
 * Pairs one model call, which takes a single parameter string and emits raw JSON, with view
 * callbacks that receive either a parsed JzgDoingBean or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.JzgDoingBean;

import io.reactivex.Observable;

public interface SecondCarEvaluationContract {
    interface View extends IView {
        void getdatadoinSuccess(JzgDoingBean jzgDoingBean);

        void getdatadoinFailed(String s);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getdatadoing(String params);

    }
}
