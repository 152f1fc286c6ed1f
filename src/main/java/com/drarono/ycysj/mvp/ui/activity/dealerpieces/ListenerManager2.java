/*
 * Keeps one shared list of SignListener1 callbacks and passes a string to each of them.
 * getInstance creates the shared instance on first use. Screens register and unregister
 * themselves, and sendBroadCast calls notifyAllActivity on every registered listener in the order
 * they were added.
 */
package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*消息处理类*/
public class ListenerManager2 {
    public static ListenerManager2 listenerManager;
    /**
     * Iteration works on a snapshot, so a listener may unregister itself inside notifyAllActivity
     * without breaking the loop in sendBroadCast.
     */
    private List<SignListener1> iListenerList = new CopyOnWriteArrayList<SignListener1>();

    public static ListenerManager2 getInstance() {
        if (listenerManager == null) {
            listenerManager = new ListenerManager2();
        }
        return listenerManager;

    }

    public void registerListtener(SignListener1 iListener) {
        // Duplicates are not rejected: a listener added twice is notified twice, and each remove
        // drops only one copy.
        iListenerList.add(iListener);
    }

    public void unRegisterListener(SignListener1 iListener) {
        if (iListenerList.contains(iListener)) {
            iListenerList.remove(iListener);
        }
    }

    public void sendBroadCast(String result) {
        for (SignListener1 iListener : iListenerList) {
            iListener.notifyAllActivity(result);
        }
    }
}
