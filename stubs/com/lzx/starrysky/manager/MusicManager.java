// Stand-in for StarrySky's MusicManager: setup is accepted; nothing is played here.
package com.lzx.starrysky.manager;

import android.content.Context;

import com.lzx.starrysky.notification.NotificationConstructor;
import com.lzx.starrysky.utils.imageloader.ILoaderStrategy;

public class MusicManager {
    private static final MusicManager INSTANCE = new MusicManager();

    /**
     * Does nothing here; StarrySky's own initMusicManager sets up its playback service.
     */
    public static void initMusicManager(Context context) {
    }

    public static void setImageLoader(ILoaderStrategy loader) {
    }

    public static MusicManager getInstance() {
        return INSTANCE;
    }

    public void setNotificationConstructor(NotificationConstructor constructor) {
    }
}
