/*
 * Keeps one shared list of IListenermoney callbacks and forwards three strings to each of them.
 * Callers get the instance through getInstance, register and unregister listeners, and
 * sendBroadCast calls them in registration order.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManagermoney {
    public static ListenerManagermoney listenerManager;
    /**
     * A copy-on-write list lets a listener unregister itself during sendBroadCast, because
     * iteration walks a snapshot of the list.
     */
    private List<IListenermoney> iListenerList=new CopyOnWriteArrayList<>();
    public static ListenerManagermoney getInstance(){
        if(listenerManager==null){
            listenerManager=new ListenerManagermoney();
        }
        return listenerManager;
    }

    /**
     * Duplicates are not filtered, so a listener registered twice is notified twice per broadcast.
     */
    public void registerListtener(IListenermoney iListener){
        iListenerList.add(iListener);
    }

    public void unRegisterListener(IListenermoney iListener){
        if (iListenerList.contains(iListener)){
            iListenerList.remove(iListener);
        }
    }

    public void sendBroadCast(String money1,String money2,String money3){
        for (IListenermoney iListener : iListenerList) {
            iListener.notifyAllActivity6(money1,money2,money3);
        }
    }
}
