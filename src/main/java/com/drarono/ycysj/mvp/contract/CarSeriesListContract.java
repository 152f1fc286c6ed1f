/*
 * Same shape as the model lookup but keyed by series: the Model takes a series id and a String
 * array and returns raw JSON, while the View gets a CarDataBean list or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.CarDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CarSeriesListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
interface View extends IView {

    void carDataSuccess(ArrayList<CarDataBean> list);

    void carDataFail(String msg);
}
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getCarData(String seriesId, String[] carseries);
    }
}
