/*
 * Declares the callback that ListenerManagermoney's broadcast calls with three money strings at
 * once.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

public interface IListenermoney {
    void notifyAllActivity6(String money1,String money2,String money3);
}
