/*
 * Observer given a type code, a list of OrderSearchBean and a position.
 */
package com.drarono.ycysj.di;

import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;

import java.util.List;

public interface DataObserver {
        //更新方法
        void update(int type, List<OrderSearchBean> data, int pos);
}
