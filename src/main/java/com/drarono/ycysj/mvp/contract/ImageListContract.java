/*
 * Pairs a Model that fetches material index data by modelId and indexId as a raw JSON response
 * with a View that receives either a list of ImageResultBean or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ImageListContract {
    interface View extends IView {
        void getMaterialindexSuccess(ArrayList<ImageResultBean> datas);
        void getMaterialindexFailed(String msg);

    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getMaterialindex(String modelId, String indexId);

    }
}
