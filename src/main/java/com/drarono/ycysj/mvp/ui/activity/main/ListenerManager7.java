/*
 * Keeps a static, lazily created registry of IListener7 callbacks and forwards each sendBroadCast
 * count and model string to all of them. MainActivity registers itself here in onCreate and
 * removes itself in onDestroy.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager7 {
	public static ListenerManager7 listenerManager;
	private List<IListener7> iListenerList = new CopyOnWriteArrayList<>();

	public static ListenerManager7 getInstance() {
		if (listenerManager == null) {
			listenerManager = new ListenerManager7();
		}
		return listenerManager;
	}

	/**
	 * There is no duplicate check, so a listener registered twice receives each broadcast twice.
	 */
	public void registerListtener(IListener7 iListener) {
		iListenerList.add(iListener);
	}

	public void unRegisterListener(IListener7 iListener) {
		if (iListenerList.contains(iListener)) {
			iListenerList.remove(iListener);
		}
	}

	public void sendBroadCast(int messagenum,String num) {
		for (IListener7 iListener : iListenerList) {
			iListener.notifyAllActivitytip(messagenum,num);
		}
	}
}
