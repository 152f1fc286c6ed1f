/*
 * MVP contract whose Model requests car data by a field name and an array of brand ids to filter,
 * returning raw JSON. The View receives a CarDataBean list or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.CarDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 汽车参数---品牌选择Contract
 * </pre>
 */

public interface CarBrandListContract {
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getCarData(String fieldName, String[] filterBrandIds);
    }

    interface View extends IView {
        void carDataSuccess(ArrayList<CarDataBean> data);
        void carDataFail(String msg);
    }
}
