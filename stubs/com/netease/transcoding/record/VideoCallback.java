// Stand-in for the media toolkit's camera frame callback (com.netease.transcoding.record.VideoCallback, vendor part).
package com.netease.transcoding.record;

public interface VideoCallback {
    /** Returns the texture the frame was drawn into. */
    int onVideoCapture(byte[] data, int format, int width, int height, int rotation);
}
