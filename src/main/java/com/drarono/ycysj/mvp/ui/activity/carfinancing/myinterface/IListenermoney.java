package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

/**
 * Callback that receives three strings at once.
 */
public interface IListenermoney {
    void notifyAllActivity6(String str,String str1,String str2);
}
