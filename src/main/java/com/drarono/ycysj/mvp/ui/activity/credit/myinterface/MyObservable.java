/*
 * Declares a subject that adds and removes MyObserver listeners and broadcasts a value of type T.
 */
package com.drarono.ycysj.mvp.ui.activity.credit.myinterface;

public interface MyObservable<T> {

    void removeObserver(MyObserver myObserver);

    void addObserver(MyObserver myObserver);

    void notifyAll(T t);
}
