package com.drarono.ycysj.app.utils.photoline;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.List;

/**
 * CameraView 用到的相机工具
 */
public class CameraUtils {
    private static final float RATIO_TOLERANCE = 0.01f;

    public static int getBackCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static int getFrontCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /** 打开失败时为 null */
    public static Camera getCamera(int id) {
        try {
            return Camera.open(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean sameRatio(Camera.Size size, float ratio) {
        return Math.abs((float) size.width / size.height - ratio) < RATIO_TOLERANCE;
    }

    public static boolean hasThisRatio(List<Camera.Size> sizes, float ratio) {
        for (Camera.Size size : sizes) {
            if (sameRatio(size, ratio)) {
                return true;
            }
        }
        return false;
    }

    /** 该比例下最大的尺寸 */
    public static Camera.Size getBiggestSize(List<Camera.Size> sizes, float ratio) {
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (sameRatio(size, ratio) && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    /** 该比例下短边不小于 minWidth 的最小尺寸，没有时取该比例下最大的 */
    public static Camera.Size getOptimalSize(List<Camera.Size> sizes, float ratio, int minWidth) {
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (sameRatio(size, ratio) && Math.min(size.width, size.height) >= minWidth
                    && (best == null || size.width * size.height < best.width * best.height)) {
                best = size;
            }
        }
        return best != null ? best : getBiggestSize(sizes, ratio);
    }

    public static List<Camera.Size> getSupportedVideoSizes(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> sizes = params.getSupportedVideoSizes();
        return sizes != null ? sizes : params.getSupportedPreviewSizes();
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** 按屏幕方向设置预览方向，返回设置的角度 */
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
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        return result;
    }
}
