/*
 * Declares a callback that hands implementers a single string, passed as url.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

public interface IListenercar {
    void notifyAllCar(String url);
}
