/*
 * Contract for a camera capture source. initialize binds it to a context, to a CapturerObserver
 * that receives frames and to a SurfaceView for preview. startCapture, changeCaptureFormat and
 * stopCapture then drive capture, and dispose ends it. Zoom, flash, focus, exposure and camera
 * switching act on the open camera. The nested handler interfaces report errors, first frame,
 * close, freeze and switch results back to the caller.
 */
package com.netease.vcloud.video.capture;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

/**
 * 相机采集接口
 */
public interface CameraVideoCapturer {

    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onFirstFrameAvailable();

        void onCameraClosed();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(int cameraId);
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    interface AreaFocusCallback {
        void FocusArea(Rect rect);
    }

    void initialize(Context applicationContext, CapturerObserver capturerObserver, SurfaceView previewDisplay);

    void setCallbackBufferNum(int num);

    void setSupportedSizeRatio(boolean size16v9);

    SurfaceTexture getCameraTexture();

    void startCapture(int width, int height, int framerate);

    /**
     * Declared to throw InterruptedException, so callers must handle being interrupted while
     * capture is stopping.
     */
    void stopCapture() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int framerate);

    void dispose();

    void setAutoFocus(boolean auto);

    void setZoom(int zoom);

    int getCurrentZoom();

    int getMaxZoom();

    int setFlash(boolean flashOn);

    void switchCamera(CameraSwitchHandler switchEventsHandler);

    void setFocus();

    void setFocusArea(float x, float y, int radius);

    void setFocusAreaCallback(AreaFocusCallback cb);

    void onConfigurationChanged();

    int getExposureCompensation();

    void setExposureCompensation(int value);

    int getMaxExposureCompensation();

    int getMinExposureCompensation();
}
