// Stand-in for StarrySky's ExoDownload: cache settings are accepted; nothing is downloaded here.
package com.lzx.starrysky.playback.download;

public class ExoDownload {
    private static final ExoDownload INSTANCE = new ExoDownload();

    public static ExoDownload getInstance() {
        return INSTANCE;
    }

    public void setOpenCache(boolean openCache) {
    }

    public void setShowNotificationWhenDownload(boolean show) {
    }

    public void setCacheDestFileDir(String destFileDir) {
    }
}
