/*
 * Callback carrying a message count and a model string; MainActivity implements it to update its
 * badge.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

public interface IListener7 {

	void notifyAllActivitytip(int messagenum,String num);

}
