/*
 * Helpers for the legacy android.hardware.Camera API: finding the first front or back camera id,
 * opening it, turning the preview to match the screen, and choosing sizes by aspect ratio. Size
 * choice keeps the sizes within RATIO_TOLERANCE of the requested width-to-height ratio, or all
 * sizes when none match. It then orders them by area so callers can take the smallest adequate
 * size or the largest.
 */
package com.drarono.ycysj.app.utils.photoline;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 相机工具: 打开相机、预览方向、按比例挑选尺寸
 */
public class CameraUtils {

    /** 比例相差在此以内视为同一比例 */
    private static final float RATIO_TOLERANCE = 0.01f;

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getFrontCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public static int getBackCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /** 没有该朝向的相机时返回 -1 */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The lowest matching index wins when several cameras share a facing, and the -1 result
        // makes getCamera return null.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /** 打开失败 (无此相机、被占用、无权限) 时返回 null */
    public static Camera getCamera(int cameraId) {
        if (cameraId < 0) {
            return null;
        }
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 让预览方向与屏幕一致, 返回设置的角度 */
    public static int setCameraDisplayOrientation(Context context, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // Example: a back sensor at 90 with the screen at ROTATION_90 gives (90 - 90 + 360) % 360
        // = 0, and a front sensor at 270 with the screen at 0 gives 270, then (360 - 270) % 360 =
        // 90 to undo the mirroring.
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // 前置镜像
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        return result;
    }

    private static boolean isRatio(Camera.Size size, float ratio) {
        // Multiplying by 1f forces float division; 1920x1080 gives 1.7778, within 0.01 of 16/9,
        // while 1440x1080 gives 1.333 and fails.
        return Math.abs(size.width * 1f / size.height - ratio) < RATIO_TOLERANCE;
    }

    public static boolean hasThisRatio(List<Camera.Size> sizes, float ratio) {
        for (Camera.Size size : sizes) {
            if (isRatio(size, ratio)) {
                return true;
            }
        }
        return false;
    }

    /** 该比例的尺寸 (没有则全部), 按面积从小到大 */
    private static List<Camera.Size> sortedWithRatio(List<Camera.Size> sizes, float ratio) {
        List<Camera.Size> result = new ArrayList<>();
        for (Camera.Size size : sizes) {
            if (isRatio(size, ratio)) {
                result.add(size);
            }
        }
        // Because of this fallback, the list is empty only when the input is empty.
        if (result.isEmpty()) {
            result.addAll(sizes);
        }
        Collections.sort(result, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                // The list is sorted ascending by pixel count, so the last element is the largest
                // candidate.
                return Integer.compare(a.width * a.height, b.width * b.height);
            }
        });
        return result;
    }

    /** 该比例下短边不小于 minSide 的最小尺寸; 都不够时取最大的 */
    public static Camera.Size getOptimalSize(List<Camera.Size> sizes, float ratio, int minSide) {
        List<Camera.Size> sorted = sortedWithRatio(sizes, ratio);
        for (Camera.Size size : sorted) {
            // Example with 16:9 sizes 1280x720 and 1920x1080: minSide 720 returns 1280x720,
            // minSide 1200 fits neither and returns 1920x1080, and an empty input list makes
            // get(-1) throw.
            if (Math.min(size.width, size.height) >= minSide) {
                return size;
            }
        }
        return sorted.get(sorted.size() - 1);
    }

    public static Camera.Size getBiggestSize(List<Camera.Size> sizes, float ratio) {
        List<Camera.Size> sorted = sortedWithRatio(sizes, ratio);
        return sorted.get(sorted.size() - 1);
    }

    /** 设备不单独列出录像尺寸时, 录像尺寸即预览尺寸 */
    public static List<Camera.Size> getSupportedVideoSizes(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> sizes = params.getSupportedVideoSizes();
        return sizes != null ? sizes : params.getSupportedPreviewSizes();
    }
}
