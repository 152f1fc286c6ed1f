/*
 * Shares one lazily created list of IListener callbacks and forwards a result string to each
 * through notifyAllActivity, in registration order.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*消息处理类*/
public class ListenerManager {
    public static ListenerManager listenerManager;
    private List<IListener> iListenerList = new CopyOnWriteArrayList<IListener>();

    public static ListenerManager getInstance() {
        if (listenerManager == null) {
            listenerManager = new ListenerManager();
        }
        return listenerManager;

    }

    public void registerListtener(IListener iListener) {
        // Duplicates are not filtered. Registering the same listener twice delivers each broadcast
        // to it twice, and one unRegisterListener call removes only one copy.
        iListenerList.add(iListener);
    }

    public void unRegisterListener(IListener iListener) {
        if (iListenerList.contains(iListener)) {
            iListenerList.remove(iListener);
        }
    }

    public void sendBroadCast(String result) {
        for (IListener iListener : iListenerList) {
            iListener.notifyAllActivity(result);
        }
    }
}
