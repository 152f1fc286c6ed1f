/*
 * Declares the subject side of an observer pair: it adds and removes MyObserverCar instances and
 * pushes a message of type T to them.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

public interface MyObservableCar<T> {
    void addObserver(MyObserverCar observer); // 被观察者添加一个观察者

    void removeObserver(MyObserverCar observer); // 被观察者去掉一个观察者

    void notifyAll(T msg); // 通知所有的观察者更新数据
}
