/*
 * Declares first-page and next-page callbacks for a JzgListBean list, each with an error callback,
 * but this Model declares no request that supplies them.
 */
package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;

import java.util.ArrayList;

public interface CollectionListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
interface View extends IView {

    void firstPageData(ArrayList<JzgListBean> list);
    void firstPageDataError(String msg);
    void addOrderPageData(ArrayList<JzgListBean> list);
    void showOrderPageError(String msg);

}
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {



    }
}
