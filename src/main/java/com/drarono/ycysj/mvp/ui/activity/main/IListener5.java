/*
 * Callback that passes a single phone string to whoever implements it.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

public interface IListener5 {
	void notifyAllActivity5(String phone);
}
