// Stand-in for the media toolkit's media info reader (com.netease.transcoding.MediaMetadata): reads the file
// with MediaMetadataRetriever instead of the native demuxer.
package com.netease.transcoding;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

public class MediaMetadata {

    public static class MetaData {
        public int duration;
        public int originDuration;
        public int width;
        public int height;
        public int rotation;
        public int fps;
        public int bitrate;
        public boolean hasVideo;
        public boolean hasAudio;

        @Override
        public String toString() {
            return "MetaData{duration=" + duration + ", originDuration=" + originDuration + ", width=" + width
                    + ", height=" + height + ", rotation=" + rotation + ", fps=" + fps + ", bitrate=" + bitrate
                    + ", hasVideo=" + hasVideo + ", hasAudio=" + hasAudio + "}";
        }
    }

    /** Returns null when the file can't be parsed. */
    public MetaData a(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            MetaData data = new MetaData();
            data.hasVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
            data.hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
            data.duration = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            data.originDuration = data.duration;
            data.width = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            data.height = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            data.rotation = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            data.bitrate = toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            data.fps = (int) toFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE));
            return data;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int toInt(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static float toFloat(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
