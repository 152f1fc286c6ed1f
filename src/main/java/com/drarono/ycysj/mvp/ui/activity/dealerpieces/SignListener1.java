/*
 * Callback that receives each string passed to ListenerManager2.sendBroadCast.
 */
package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

public interface SignListener1 {

    // 更新所有界面

    void notifyAllActivity(String state);
}
