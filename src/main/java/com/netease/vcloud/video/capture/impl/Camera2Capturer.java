/*
 * Implements the capture interface with no behavior and no state: every method that returns
 * nothing has an empty body, and every query returns 0 or null. Choosing this capturer gives no
 * preview, capture, zoom, flash, exposure or focus control.
 */
package com.netease.vcloud.video.capture.impl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.capture.CapturerObserver;

public class Camera2Capturer implements CameraVideoCapturer
{
    @Override
    public void initialize(Context applicationContext, CapturerObserver capturerObserver, SurfaceView previewDisplay) {

    }

    @Override
    public void setCallbackBufferNum(int num) {

    }

    @Override
    public void setSupportedSizeRatio(boolean size16v9) {

    }

    /**
     * Always null, so callers cannot rely on a texture being present.
     */
    @Override
    public SurfaceTexture getCameraTexture() {
        return null;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {

    }

    /**
     * Returns at once; despite the declared InterruptedException, nothing here blocks.
     */
    @Override
    public void stopCapture() throws InterruptedException {

    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void setAutoFocus(boolean auto) {

    }

    @Override
    public void setZoom(int zoom) {

    }

    /**
     * Both zoom queries report 0, so any zoom range derived from them is empty.
     */
    @Override
    public int getCurrentZoom() {
        return 0;
    }

    @Override
    public int getMaxZoom() {
        return 0;
    }

    /**
     * Returns 0 whatever flashOn is, and the requested state is not kept.
     */
    @Override
    public int setFlash(boolean flashOn) {
        return 0;
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {

    }

    @Override
    public void setFocus() {

    }

    @Override
    public void setFocusArea(float x, float y, int radius) {

    }

    @Override
    public void setFocusAreaCallback(AreaFocusCallback cb) {

    }

    @Override
    public void onConfigurationChanged() {

    }

    @Override
    public int getExposureCompensation() {
        return 0;
    }

    @Override
    public void setExposureCompensation(int value) {

    }

    @Override
    public int getMaxExposureCompensation() {
        return 0;
    }

    @Override
    public int getMinExposureCompensation() {
        return 0;
    }
}
