/*
 * Keeps one shared, lazily created list of SignListener objects and hands a sign string to each of
 * them, in registration order, whenever sendBroadCast is called.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager1 {
	public static ListenerManager1 listenerManager;
	/**
	 * Iteration walks a snapshot of this list, so a listener may unregister itself inside
	 * notifyAllActivity without breaking the loop.
	 */
	private List<SignListener> iListenerList = new CopyOnWriteArrayList<>();

	public static ListenerManager1 getInstance() {
		if (listenerManager == null) {
			listenerManager = new ListenerManager1();
		}
		return listenerManager;
	}

	public void registerListtener(SignListener iListener) {
		iListenerList.add(iListener);
	}

	public void unRegisterListener(SignListener iListener) {
		if (iListenerList.contains(iListener)) {
			iListenerList.remove(iListener);
		}
	}

	public void sendBroadCast(String sign) {
		for (SignListener iListener : iListenerList) {
			iListener.notifyAllActivity(sign);
		}
	}
}
