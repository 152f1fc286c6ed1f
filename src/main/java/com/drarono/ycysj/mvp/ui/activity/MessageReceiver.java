/*
 * Broadcast receiver that logs every intent it receives, reads the "key" string extra from it and
 * passes that string to one registered UpdateUIListenner.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarono.ycysj.app.utils.Logger;

public class MessageReceiver extends BroadcastReceiver {
    UpdateUIListenner updateUIListenner;

    public void onReceive(Context context, Intent intent) {
        Logger.i("MessageReceiver","11111");
        String key=intent.getStringExtra("key");
        updateUIListenner.UpdateUI(key);
    }

    /**
     * Only one listener is held, so a later call replaces any earlier one.
     */
    public void SetOnUpdateUIListenner(UpdateUIListenner updateUIListenner){
        this.updateUIListenner=updateUIListenner;
    }
    public interface UpdateUIListenner {
        void UpdateUI(String data);
    }
}
