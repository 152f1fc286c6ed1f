/*
 * Describes an installment detail screen with four server exchanges: fetching reason data by type,
 * submitting a request body as a final or a temporary save, and loading material index images.
 * Each Model call returns a raw JSON response wrapper. The View has separate success and failure
 * callbacks for the submit, the temporary submit and the material index load, plus setReason,
 * which takes a JSON string, and a general setDataError.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface InstallmentDetailContract {
    interface View extends IView {

        void setDataError(String msg);

        void setReason(String Json);

        void submitSuccess();

        void submitFail(String msg);
        void submitTmpSuccess();

        void submitTmpFail(String msg);

        void getMaterialindexSuccess(ArrayList<ImageResultBean> datas);


        void getMaterialindexFailed(String msg);

    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getReasonData(String type);

        Observable<ResponseResult<JsonElement>> submitData(RequestBody body);
        Observable<ResponseResult<JsonElement>> submitTmpData(RequestBody body);

        Observable<ResponseResult<JsonElement>> getMaterialindex(String modelId, String indexId);

    }
}
