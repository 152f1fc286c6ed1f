/*
 * Turns a tap on the screen into a focus and metering request for the legacy
 * android.hardware.Camera API, then reports the result. The owner passes the context at
 * construction, then the camera through setCamera and, optionally, a listener through
 * setFocusCallback; focusArea does nothing until a camera is set. focusArea converts the tap with
 * calculateTapArea, which also records the tapped square in screen pixels in mCurrentRect. It then
 * starts an auto focus whose callback hands that square to the listener and returns the camera to
 * continuous video focus. destory drops every reference, after which focusArea returns at once.
 */
package com.netease.vcloud.video.capture.impl;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.WindowManager;

import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CameraVideoCapturer;

import java.util.ArrayList;
import java.util.List;

public class AreaFocus {
    private String TAG = "AreaFocus";
    private Context mContext;
    private Camera mCamera;
    private Camera.AutoFocusCallback mAutoFocusCallback;
    /**
     * Tap square in screen pixels, rewritten on every calculateTapArea call and handed to the
     * listener when focus succeeds.
     */
    private Rect mCurrentRect;
    private CameraVideoCapturer.AreaFocusCallback mCallback;

    AreaFocus(Context context) {
        mContext = context;
        // Built once here and reused for every focus request; destory nulls it, which is one of
        // the two conditions that make focusArea return early.
        mAutoFocusCallback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                AbstractLog.i(TAG, "Camera AreaFocus success:" + success + " Rect: " + mCurrentRect);
                if (mCallback != null) {
                    // On failure the listener gets null instead of a rectangle.
                    mCallback.FocusArea(success ? mCurrentRect : null);
                }
                try {
                    // Ends the one-shot auto focus, then switches to continuous video focus when
                    // the device lists that mode; otherwise the parameters are reapplied
                    // unchanged. Any failure here is only logged.
                    camera.cancelAutoFocus();
                    camera.autoFocus(null);
                    Camera.Parameters parameters = camera.getParameters();
                    List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                    if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                        AbstractLog.i(TAG, "set focus mode " + Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    }
                    mCamera.setParameters(parameters);
                } catch (Exception e) {
                    AbstractLog.e(TAG, "Camera AreaFocus reset FOCUS_MODE_CONTINUOUS_VIDEO failed:", e);
                }
            }
        };

    }

    void setCamera(Camera mCamera) {
        this.mCamera = mCamera;
    }

    void setFocusCallback(CameraVideoCapturer.AreaFocusCallback cb) {
        mCallback = cb;
    }


    void destory() {
        mContext = null;
        mCamera = null;
        mAutoFocusCallback = null;
        mCallback = null;
    }

    void focusArea(float x, float y, int radius) {
        if (mCamera == null || mAutoFocusCallback == null) {
            return;
        }
        // Cancels any focus cycle still in progress before the new areas are applied.
        mCamera.cancelAutoFocus();
        // The focus square uses the radius as its side in camera area units and the metering
        // square uses 1.5 times that; e.g. radius 200 gives 200 and 300.
        Rect focusRect = calculateTapArea(x, y, 1f, radius);
        Rect meteringRect = calculateTapArea(x, y, 1.5f, radius);

        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        // Areas are applied and auto focus started only when the device accepts at least one focus
        // area; otherwise the FOCUS_MODE_AUTO change above is never sent to the camera. Metering
        // is added only when metering areas are also supported.
        if (parameters.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<>();
            // 1000 is the largest weight a Camera.Area accepts; with a single area per list it
            // only needs to be valid.
            focusAreas.add(new Camera.Area(focusRect, 1000));

            parameters.setFocusAreas(focusAreas);

            if (parameters.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> meteringAreas = new ArrayList<>();
                meteringAreas.add(new Camera.Area(meteringRect, 1000));
                parameters.setMeteringAreas(meteringAreas);
            }

            try {
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                AbstractLog.e(TAG, "focusArea failed", e);
            }
            // Runs even when setParameters threw; that failure is only logged.
            mCamera.autoFocus(mAutoFocusCallback);
        }
    }

    /**
     * Display rotation as a Surface.ROTATION_* value from 0 to 3, or 0 without a context.
     */
    private int getRotation() {
        if (mContext == null) {
            return 0;
        }
        WindowManager windowService = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return windowService.getDefaultDisplay().getRotation();
    }

    /**
     * Maps a tap in screen pixels into the -1000..1000 space used by Camera.Area. Rotations 0 and
     * 2 map linearly, 3 negates x, and 1 negates both; the area's left edge then comes from the
     * screen y value and its top from the x value. Example at rotation 0 on a 1080x1920 screen,
     * tap (540, 480), size 200: x maps to 0 and y to -500, giving left -600, top -100, right -400,
     * bottom 100.
     */
    private Rect calculateTapArea(float px, float py, float coefficient, int radius) {
        if (mContext == null) {
            return null;
        }
        float x_Degree = px;
        float y_Degree = py;

        // Truncates the scaled size, e.g. 200 * 1.5 gives 300.
        float focusAreaSize_Rotate = Float.valueOf(radius * coefficient).intValue();

        int top = 0, left = 0;
        int rotation = getRotation();

        float focus_x_degree = 0;
        float focus_y_degree = 0;
        int maxSize = 1000;

        WindowManager windowService = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = windowService.getDefaultDisplay().getWidth();
        int screenHeight = windowService.getDefaultDisplay().getHeight();

        // Uses integer halving of the radius; e.g. tap x 540 with radius 200 gives left 440 and
        // right 640.
        mCurrentRect = new Rect(Math.round(px - radius / 2), Math.round(py - radius / 2), Math.round(radius / 2 + px), Math.round(radius / 2 + py));

        if (rotation == 0) {
            focus_x_degree = (int) (x_Degree / screenWidth * 2 * maxSize - maxSize);
            focus_y_degree = (int) (y_Degree / screenHeight * 2 * maxSize - maxSize);
        } else if (rotation == 2) {
            focus_x_degree = (int) (x_Degree / screenWidth * 2 * maxSize - maxSize);
            focus_y_degree = (int) (y_Degree / screenHeight * 2 * maxSize - maxSize);
        } else if (rotation == 3) {
            focus_x_degree = (int) (-x_Degree / screenWidth * 2 * maxSize + maxSize);
            focus_y_degree = (int) (y_Degree / screenHeight * 2 * maxSize - maxSize);
        } else if (rotation == 1) {
            focus_x_degree = (int) (-x_Degree / screenWidth * 2 * maxSize + maxSize);
            focus_y_degree = (int) (-y_Degree / screenHeight * 2 * maxSize + maxSize);
        }

        // 对边做截取
        left = clamp(((int) focus_y_degree) - (int) focusAreaSize_Rotate / 2, -maxSize, maxSize);
        top = clamp(((int) focus_x_degree) - (int) focusAreaSize_Rotate / 2, -maxSize, maxSize);
        // Left and top are clamped before the size is added and right and bottom are capped
        // afterwards, so a tap near an edge yields a smaller rectangle that stays inside
        // -1000..1000; e.g. left 950 with size 200 gives right 1000.
        float right = left + focusAreaSize_Rotate;
        if (right > maxSize) {
            right = maxSize;
        } else if (right < -maxSize) {
            right = -maxSize;
        }
        float bottom = top + focusAreaSize_Rotate;
        if (bottom > maxSize) {
            bottom = maxSize;
        } else if (bottom < -maxSize) {
            bottom = -maxSize;
        }

        RectF rectF = new RectF(left, top, right, bottom);

        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * When min is at most max, returns x limited to the range [min, max].
     */
    private int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }
}
