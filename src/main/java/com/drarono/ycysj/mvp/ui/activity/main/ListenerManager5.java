/*
 * Keeps one shared list of IListener5 callbacks and hands a phone string to each registered
 * listener in sendBroadCast. The CopyOnWriteArrayList lets a listener unregister during a
 * broadcast without breaking the loop. Registering the same listener twice notifies it twice, and
 * one unregister removes only one copy.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager5 {
	public static ListenerManager5 listenerManager;
	private List<IListener5> iListenerList = new CopyOnWriteArrayList<>();

	public static ListenerManager5 getInstance() {
		// The instance is created lazily on the first call; later calls return the same object.
		if (listenerManager == null) {
			listenerManager = new ListenerManager5();
		}
		return listenerManager;
	}

	public void registerListtener(IListener5 iListener) {
		iListenerList.add(iListener);
	}

	public void unRegisterListener(IListener5 iListener) {
		if (iListenerList.contains(iListener)) {
			iListenerList.remove(iListener);
		}
	}

	public void sendBroadCast(String phone) {
		for (IListener5 iListener : iListenerList) {
			iListener.notifyAllActivity5(phone);
		}
	}
}
