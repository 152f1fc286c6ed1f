/*
 * MVP contract for a paged image list: the Model returns an Observable of ResponseResult around
 * raw JSON, and the View gets either an ImageResultBean list or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 所有图片列表的Contract
 * </pre>
 */

public interface AllImageListContract {
    interface Model extends IModel {
        /**
         * Page size and page number are passed as strings.
         */
        Observable<ResponseResult<JsonElement>> getMaterialindex(
                String pagesize, String pageNum);
    }

    interface View extends IView {
        void getMaterialindexSuccess(ArrayList<ImageResultBean> data);
        void getMaterialindexFailed(String msg);
    }
}
