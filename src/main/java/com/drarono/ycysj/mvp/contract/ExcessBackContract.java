/*
 * Reads the excess detail for an order and sets excess types on it; the View gets an ExcessBean or
 * a message for the read, and a bare success or a message for the write.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ExcessBean;

import io.reactivex.Observable;

public interface ExcessBackContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
interface View extends IView {

    void GetExcessSuccess(ExcessBean data);

    void GetExcessFailed(String msg);

    void SetExcessSuccess();

    void SetExcessFailed(String msg);

}
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getExcessDetail(String orderId);

        /**
         * Keys on the same orderId as the detail read.
         */
        Observable<ResponseResult<JsonElement>> SetExcessType(String orderId, String overrunIds);

    }
}
