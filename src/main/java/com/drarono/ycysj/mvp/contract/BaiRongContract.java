/*
 * MVP contract for one request taking a real name and an ID card number. Both the View's success
 * and failure callbacks carry a page index alongside their results.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 百融征信Contract
 * </pre>
 */

public interface BaiRongContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getBaiRong(String realName, String idCard);
    }

    interface View extends IView {
        void showGetBairongSuccess(int pageIndex, String creditReportNum, String noStatement);
        void showGetBairongFailed(String msg, int pageIndex);
    }
}
