/*
 * Receives capture output: a start result, a stop notice, and each frame either as bytes with its
 * CaptureConfig or as an OES texture with its SurfaceTexture, plus rotation, flags, facing and a
 * nanosecond timestamp.
 */
package com.netease.vcloud.video.capture;

import android.graphics.SurfaceTexture;

/**
 * 采集数据回调
 */
public interface CapturerObserver {

    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onByteBufferFrameCaptured(int frameFormat, byte[] data, CaptureConfig config, int rotation, int frameFlags,
                                   boolean isFrontCamera, long timestampNs);

    void onTextureFrameCaptured(int oesTextureId, SurfaceTexture surfaceTexture, int width, int height, int rotation,
                                int frameFlags, boolean isFrontCamera, long timestampNs);

    void onOutputFormatRequest(int width, int height, int framerate);
}
