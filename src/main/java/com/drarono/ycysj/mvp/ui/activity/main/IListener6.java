/*
 * Callback carrying a phone string and a type string; ListenerManager6 broadcasts through it.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

public interface IListener6 {
	void notifyAllActivity6(String phone,String type);
}
