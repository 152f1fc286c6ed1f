/*
 * Keeps a lazily created shared list of IListenercar callbacks and passes a URL string to each
 * registered one through notifyAllCar, in registration order.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManagercar {
	public static ListenerManagercar listenerManager;
	/**
	 * CopyOnWriteArrayList lets a listener unregister while sendBroadCast is iterating, since the
	 * loop walks a snapshot.
	 */
	private List<IListenercar> iListenerList = new CopyOnWriteArrayList<>();

	public static ListenerManagercar getInstance() {
		if (listenerManager == null) {
			listenerManager = new ListenerManagercar();
		}
		return listenerManager;
	}

	public void registerListtener(IListenercar iListener) {
		iListenerList.add(iListener);
	}

	public void unRegisterListener(IListenercar iListener) {
		if (iListenerList.contains(iListener)) {
			iListenerList.remove(iListener);
		}
	}

	public void sendBroadCast(String url) {
		for (IListenercar iListener : iListenerList) {
			iListener.notifyAllCar(url);
		}
	}
}
