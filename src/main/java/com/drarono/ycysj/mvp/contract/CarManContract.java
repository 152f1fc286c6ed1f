/*
 * Pairs an area lookup by id with two View outcomes: the Model yields the raw JSON reply, and the
 * View gets either a String result or a failure message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

public interface CarManContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
interface View extends IView {

  void getAreaSuccess(String data);

  void getAreaFailed(String msg);

}
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> getArea(String AreaId);

    }
}
