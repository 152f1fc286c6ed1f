/*
 * Static helpers over the legacy android.hardware.Camera API that enumerate cameras, name them,
 * and read their supported preview sizes and frame rates. getCameraNameByIndex builds a name from
 * the index, the facing and the sensor orientation. getCameraIndexByName finds an index by
 * rebuilding each name and comparing strings, so a name only matches if it was produced here.
 * Failures to read camera info or open a camera are logged and turned into false, null, -1 or an
 * empty list rather than thrown.
 */
package com.netease.vcloud.video.capture.impl;

import android.hardware.Camera;
import android.text.TextUtils;

import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CaptureConfig;

import java.util.ArrayList;
import java.util.List;

public class Camera1Helper {
    private static final String TAG = "Camera1Helper_J";

    /**
     * Copies each Camera.Size into the module's own Size type, keeping the order.
     */
    static List<Size> toCustomSize(java.util.List<Camera.Size> cameraSizeList){
        List<Size> customSizeList = new ArrayList<>();
        for (Camera.Size size : cameraSizeList){
            customSizeList.add(new Size(size.width, size.height));
        }
        return  customSizeList;
    }
    /**
     * Treats element 0 of each array as the minimum and element 1 as the maximum.
     */
    static List<CaptureConfig.FrameRateRange> toCustomFrameRateRange(java.util.List<int[]> frameRateRangeList){
        List<CaptureConfig.FrameRateRange> customFRRList = new ArrayList<>();
        for (int[] frameRateRange : frameRateRangeList){
            customFRRList.add(new CaptureConfig.FrameRateRange(frameRateRange[0], frameRateRange[1]));
        }

        return  customFRRList;
    }

    public static int getCameraCount() {
        return Camera.getNumberOfCameras();
    }
    static boolean isFrontFacing(Camera.CameraInfo cameraInfo) {
        return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    static boolean isBackFacing(Camera.CameraInfo cameraInfo) {
        return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK;
    }
    /**
     * An index outside 0 to count-1 and unreadable info both yield false, so false does not prove
     * the camera faces back.
     */
    public static boolean isFrontCamera(int cameraId) {
        if(cameraId >= 0 && cameraId < getCameraCount()) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            try {
                Camera.getCameraInfo(cameraId, cameraInfo);
                return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            } catch (Exception e) {
                AbstractLog.e(TAG, "getCameraInfo failed on index " + cameraId + " :" +e.getMessage());
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns -1 for an empty name, for no cameras or for no match; matching is exact string
     * equality against each generated name, e.g. "Camera[Index 1, Facing front, Orientation 270]".
     */
    public static int getCameraIndexByName(String cameraName) {
        if (TextUtils.isEmpty(cameraName)) {
            return -1;
        }
        int cameraCount = getCameraCount();
        if (cameraCount == 0) {
            return -1;
        }

        for (int i = 0; i < getCameraCount(); i++ )
        {
            if (cameraName.equals(getCameraNameByIndex(i))) {
                return i;
            }
        }

        return -1;
    }

    private static String getCameraNameByIndex(int cameraId) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, cameraInfo);
        } catch (Exception e) {
            AbstractLog.e(TAG, "getCameraInfo failed on index " + cameraId + " :" + e.getMessage());
            return null;
        }
        // Any facing other than front is labelled back.
        String facing = isFrontFacing(cameraInfo) ? "front" : "back";
        return "Camera[Index " + cameraId + ", Facing " + facing + ", Orientation " + cameraInfo.orientation + "]";
    }

    /**
     * Returns the name of the first camera whose facing equals the given constant; an index whose
     * info cannot be read is skipped, and null means no camera matched.
     */
    public static String getCameraNameByFacing(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for(int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            try {
                Camera.getCameraInfo(i, cameraInfo);
                if(cameraInfo.facing == facing) {
                    return getCameraNameByIndex(i);
                }
            } catch (Exception e) {
                AbstractLog.e(TAG, "getCameraInfo() failed on index " + i + " :" +e.getMessage());
            }
        }

        return null;
    }

    public static String[] getCameraNames() {
        // Array length equals the camera count; an entry is null where that camera's info could
        // not be read.
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            names[i] = getCameraNameByIndex(i);
        }
        return  names;
    }

    public static String getNameOfFrontFacingCamera() {
        return getCameraNameByFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public static String getNameOfBackFacingCamera() {
        return getCameraNameByFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * Opens the camera only to read a Parameters snapshot and releases it in finally before the
     * values are read, so the camera is not held while the list is built. An open failure returns
     * an empty list.
     */
    public static List<CaptureConfig> getCameraConfigByIndex(int cameraId) {
        Camera camera = null;
        Camera.Parameters parameters = null;
        try {
            AbstractLog.i(TAG, "Opening camera with index " + cameraId);
            camera = Camera.open(cameraId);
            parameters = camera.getParameters();
        } catch (RuntimeException e) {
            AbstractLog.e(TAG, "Open camera failed on camera index " + cameraId + " :" + e.getMessage());
            return new ArrayList<>();
        } finally {
            if (camera != null) {
                camera.release();
            }
        }

        List<CaptureConfig> customCaptureConfigList = new ArrayList<>();

        int minFps = 0;
        int maxFps = 0;
        try {
            List<int[]> supportedFpsList = parameters.getSupportedPreviewFpsRange();
            if(supportedFpsList != null) {
                // The last range in the supported list applies to every size; e.g. a last range of
                // {15000, 30000} gives minFps 15000 and maxFps 30000 for each entry. Without a
                // list both stay 0.
                int[] range = supportedFpsList.get(supportedFpsList.size() - 1);
                minFps = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
                maxFps = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            }

            List<Camera.Size> resList = parameters.getSupportedPreviewSizes();
            for(Camera.Size size : resList) {
                customCaptureConfigList.add(new CaptureConfig(size.width, size.height, minFps, maxFps ));
            }
        } catch (Exception e) {
            // A failure part-way through leaves the sizes added so far in the returned list.
            AbstractLog.e(TAG, "getSupportedFormats() failed on camera index " + cameraId + " :" +e.getMessage());
        }

        return customCaptureConfigList;
    }
}
