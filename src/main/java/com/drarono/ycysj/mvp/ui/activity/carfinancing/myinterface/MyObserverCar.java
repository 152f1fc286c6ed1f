/*
 * Declares the observer side, which receives a CarFinanceDetailBean whenever the subject publishes
 * one.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;

public interface MyObserverCar {
    void updateData(CarFinanceDetailBean data); // 观察者更新数据，只有一个回调方法
}
