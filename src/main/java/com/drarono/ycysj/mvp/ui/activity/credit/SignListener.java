/*
 * Callback contract with one method that receives a sign string.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

public interface SignListener {
    void notifyAllActivity(String sign);
}
