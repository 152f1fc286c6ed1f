// Stand-in for the media toolkit's record event callback (com.netease.transcoding.record.MessageHandler, vendor part).
package com.netease.transcoding.record;

public interface MessageHandler {
    void handleMessage(int what, Object obj);
}
