// Stand-in for the media toolkit's public record API types (com.netease.transcoding.record.MediaRecord, vendor part):
// the parameters app.transcode.impl.record.MediaRecordImpl reads.
package com.netease.transcoding.record;

import android.content.Context;

public class MediaRecord {

    public enum VideoQuality {
        HIGH, MEDIUM, LOW
    }

    public static class MediaRecordPara {
        private String appKey;
        private Context context;
        private MessageHandler messageHandler;

        public MediaRecordPara(Context context, String appKey, MessageHandler messageHandler) {
            this.context = context;
            this.appKey = appKey;
            this.messageHandler = messageHandler;
        }

        public String getAppKey() { return appKey; }
        public Context getContext() { return context; }
        public MessageHandler getMessageHandler() { return messageHandler; }
    }

    public static class VideoPara {
        private int width;
        private int height;
        private int fps;
        private int bitrate;

        public VideoPara(int width, int height, int fps, int bitrate) {
            this.width = width;
            this.height = height;
            this.fps = fps;
            this.bitrate = bitrate;
        }

        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getFps() { return fps; }
        public int getBitrate() { return bitrate; }
    }
}
