/*
 * Fetches a channel list with no arguments; the Model returns raw JSON, and the View receives one
 * ChannellistBean on success or a message on failure, with no paging callbacks.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;

import io.reactivex.Observable;

public interface ChannelListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
interface View extends IView {

  void firstPageData(ChannellistBean data);
  void firstPageDataError(String msg);

}
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> ChannelList();

    }
}
