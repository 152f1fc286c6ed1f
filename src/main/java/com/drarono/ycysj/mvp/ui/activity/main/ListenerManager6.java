/*
 * Keeps a process-wide list of IListener6 callbacks behind a lazily created static instance, and
 * sendBroadCast passes phone and type to every registered listener in registration order. The
 * copy-on-write list lets a listener unregister while a broadcast is still iterating.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager6 {
	public static ListenerManager6 listenerManager;
	private List<IListener6> iListenerList = new CopyOnWriteArrayList<>();

	public static ListenerManager6 getInstance() {
		if (listenerManager == null) {
			listenerManager = new ListenerManager6();
		}
		return listenerManager;
	}

	public void registerListtener(IListener6 iListener) {
		iListenerList.add(iListener);
	}

	public void unRegisterListener(IListener6 iListener) {
		if (iListenerList.contains(iListener)) {
			iListenerList.remove(iListener);
		}
	}

	public void sendBroadCast(String phone,String type) {
		for (IListener6 iListener : iListenerList) {
			iListener.notifyAllActivity6(phone,type);
		}
	}
}
