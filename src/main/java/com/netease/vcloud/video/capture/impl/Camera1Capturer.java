/*
 * Captures camera video with the Android Camera1 API and delivers each frame to a
 * CapturerObserver, either as NV-style byte buffers through a preview callback or as a
 * SurfaceTexture when capturing to texture. The expected order is initialize, then startCapture,
 * then optional format changes, zoom, flash, focus or camera switches, then stopCapture, and
 * finally dispose. initialize creates a dedicated HandlerThread, and all opening, preview setup,
 * switching and release run on it as posted tasks tagged with this object as token.
 * mIsCameraRunning gates every posted task. mCaptureConfig records the active preview setup, so an
 * identical request is skipped.
 */
package com.netease.vcloud.video.capture.impl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CameraHelper;
import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.capture.CaptureConfig;
import com.netease.vcloud.video.capture.CapturerObserver;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 厂商API 一代摄像相机的视频采集
 */
public class Camera1Capturer implements CameraVideoCapturer, Camera.PreviewCallback, SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "Camera1Capturer";
    /**
     * Open attempts allowed before the failure is rethrown; with 1, the first failed Camera.open
     * makes the counter 1, which is not below 1, so no delayed retry is posted.
     */
    private static final int MAX_OPEN_CAMERA_ATTEMPTS = 1;
    private static final int OPEN_CAMERA_DELAY_MS = 500;
    /**
     * Upper bound stopCapture waits for the camera thread to finish releasing the camera.
     */
    private static final int CAMERA_STOP_TIMEOUT_MS = 3000;

    private Context mApplicationContext;
    private final CameraEventsHandler mEventsHandler;
    private final boolean mIsCapturingToTexture;
    private CapturerObserver mCaptureObserver = null;
    /**
     * Count of preview callback buffers allocated per preview start; a change through
     * setCallbackBufferNum takes effect at the next preview (re)start.
     */
    private int NUMBER_OF_CAPTURE_BUFFERS = 3;

    /**
     * Maps each byte array handed to the camera to its ByteBuffer. Arrays hash by identity, so
     * onPreviewFrame can tell its own current buffers from stale ones after a clear.
     */
    private final Map<byte[], ByteBuffer> mQueuedBuffers = new HashMap<byte[], ByteBuffer>();
    private SurfaceTexture mSurfaceTexture;
    private SurfaceView mPreviewDisplay;
    private int mSurfaceTextureId = 10;
    //true ： 使用自动对焦功能
    private boolean mIsNeededAutoFocus = false;
    /**
     * Volatile because it is set in initialize on the caller's thread and read from the camera
     * thread and the frame-available callback.
     */
    private volatile Handler mCameraThreadHandler;
    private Camera.AutoFocusCallback mAutoFocusCallBack;
    private AreaFocus mAreaFocus;
    private final Object mPendingCameraSwitchLock = new Object();
    /**
     * Set while a switch task is queued or running so a second switch request is refused rather
     * than queued; guarded by mPendingCameraSwitchLock.
     */
    private volatile boolean mPendingCameraSwitch;
    /**
     * Active preview configuration, or null when no preview is configured;
     * stopCaptureOnCameraThread nulls it so the next start always reapplies parameters.
     */
    private CaptureConfig mCaptureConfig;
    private Camera mCamera;
    /**
     * Reset at each camera open so onFirstFrameAvailable fires once per open, including after a
     * camera switch.
     */
    private boolean mFirstFrameReported;
    /**
     * True from startCapture until a full stop; posting helpers and camera-thread tasks check it,
     * so clearing it makes later tasks return early.
     */
    private final AtomicBoolean mIsCameraRunning = new AtomicBoolean();
    private Camera.CameraInfo mCameraInfo;

    /**
     * Index passed to Camera.open; read and changed under mCameraIdLock.
     */
    private int mCameraId;
    //requestWidth， requestHeight, requestFrameRate 用于没无感切换而重启
    private int mRequestedWidth;
    private int mRequestedHeight;
    private int mRequestedFrameRate;
    private int mDisplayOrientation;
    private int mOpenCameraAttempts;
    private final Object mCameraIdLock = new Object();
    //输出分辨率的宽高比
    private boolean mRatio = false;
    private int mZoomValue = 0;
    private int mMaxZoomValue = 0;

    /**
     * 创建一个视频采集Capture对象
     *
     * @param isFront              true : 前置摄像头  false : 后置摄像头
     * @param eventsHandler        异常事件回调
     * @param isCapturingToTexture true : 直接将Camera数据输出成SurfaceTexture数据 false : 输出Yuv数据
     */
    public Camera1Capturer(boolean isFront, CameraEventsHandler eventsHandler, boolean isCapturingToTexture) {
        // Fails fast when the device reports no cameras, before any state is stored.
        if (Camera1Helper.getCameraCount() == 0) {
            throw new RuntimeException("No cameras available");
        }
        // The facing constant is used directly as the camera index passed to Camera.open.
        if (isFront) {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        this.mEventsHandler = eventsHandler;
        this.mIsCapturingToTexture = isCapturingToTexture;
        AbstractLog.i(TAG, "Camera1Capturer isCapturingToTexture : " + mIsCapturingToTexture);
    }

    /**
     * 设置帧率、分辨率
     *
     * @param width
     * @param height
     * @param framerate
     */
    @Override
    public void changeCaptureFormat(final int width, final int height, final int framerate) {
        // Runs on the camera thread; the post is silently dropped when capture is not running,
        // because maybePostOnCameraThread then returns false.
        maybePostOnCameraThread(new Runnable() {
            @Override
            public void run() {
                startPreviewOnCameraThread(width, height, framerate);
            }
        });
    }

    //实现对焦监听, 聚焦一次即可
    private void fullScreenFocus() {
        // Requires a running camera; then triggers a single autofocus pass only when the supported
        // focus modes contain "auto", reporting a failed focus through mAutoFocusCallBack.
        if (!mIsCameraRunning.get()) {
            AbstractLog.e(TAG, "fullScreenFocus: Camera is stopped");
            return;
        }

        List<String> focusModes = null;
        //防止设置失败
        try {
            if (mCamera != null) {
                Camera.Parameters param = mCamera.getParameters();
                focusModes = param.getSupportedFocusModes();
            }
        } catch (Exception e) {
            AbstractLog.w(TAG, "Set Camera fullScreenFocus fail", e);
            e.printStackTrace();
        }
        if ((mCamera != null) && (focusModes != null)) {
            try {
                if (focusModes.contains("auto")) {
                    mCamera.autoFocus(mAutoFocusCallBack);
                }
            } catch (Exception e) {
                AbstractLog.w(TAG, "Set Camera fullScreenFocus fail", e);
            }
        }
    }

    @Override
    public void setFocus() {
    }

    /**
     * 设置手动对焦区域
     *
     * @param x
     * @param y
     * @param areaSize
     */
    @Override
    public void setFocusArea(float x, float y, int areaSize) {
        // Needs initialize and an open camera; the AreaFocus helper is created lazily and bound to
        // the current camera.
        if (!isInitialized() || (mCamera == null)) {
            AbstractLog.w(TAG, "setFocusArea failed because camera not initialized or mCamera == null");
            return;
        }
        if (mAreaFocus == null) {
            mAreaFocus = new AreaFocus(mApplicationContext);
            mAreaFocus.setCamera(mCamera);
        }
        mAreaFocus.focusArea(x, y, areaSize);
    }

    @Override
    public void setFocusAreaCallback(AreaFocusCallback callback) {
        // Only takes effect when an AreaFocus exists, that is after setFocusArea ran since the
        // last stop, because stopping destroys the helper.
        if (mAreaFocus != null) {
            mAreaFocus.setFocusCallback(callback);
        }
    }

    @Override
    public void setAutoFocus(boolean isAutoFocus) {
    }

    private void onSensorStop() {

    }

    private void onSensorResume() {

    }

    @Override
    public void setZoom(int zoomValue) {
        // The requested value is stored even when there is no camera or zoom is unsupported, so
        // getCurrentZoom returns it unclamped in those cases.
        mZoomValue = zoomValue;
        try {
            if (mCamera != null) {
                Camera.Parameters param = mCamera.getParameters();
                if (param.isZoomSupported()) {
                    mMaxZoomValue = param.getMaxZoom();
                    // Clamps into [0, max]: with a max of 60, a request of 80 becomes 60 and a
                    // request of -5 becomes 0.
                    if (mZoomValue > mMaxZoomValue) {
                        mZoomValue = mMaxZoomValue;
                    } else if (mZoomValue < 0) {
                        mZoomValue = 0;
                    }
                    param.setZoom(mZoomValue);
                    try {
                        mCamera.setParameters(param);
                    } catch (Exception exception) {
                        AbstractLog.w(TAG, "Camera setParameters Fail", exception);
                    }
                }
            }
        } catch (Exception e) {
            AbstractLog.w(TAG, "et camera zoom para fail", e);
            e.printStackTrace();
        }
    }

    @Override
    public int getCurrentZoom() {
        return mZoomValue;
    }

    @Override
    public int getMaxZoom() {
        // Both branches read the same maximum; when there is no camera, zoom is unsupported or the
        // query throws, the previously cached value is returned, which starts at 0.
        try {
            if (mCamera != null) {
                Camera.Parameters param = mCamera.getParameters();
                if (param.isZoomSupported() && param.isSmoothZoomSupported()) {
                    mMaxZoomValue = param.getMaxZoom();
                } else if (param.isZoomSupported()) {
                    mMaxZoomValue = param.getMaxZoom();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mMaxZoomValue;
    }

    @Override
    public int setFlash(boolean flash) {
        // Return codes: 0 when applied or when no camera is open, 2 when the camera lists no flash
        // modes or no torch mode, 1 when reading parameters throws. A failed setParameters is only
        // logged and still returns 0.
        int ret = 0;
        try {
            if (mCamera != null) {
                Camera.Parameters param = mCamera.getParameters();
                List<String> flashModes = param.getSupportedFlashModes();
                if (flashModes != null) {
                    if (flashModes.contains(param.FLASH_MODE_TORCH)) {
                        // Uses torch mode rather than a one-shot flash so the light stays on for
                        // the whole video.
                        String flashMode = flash ? param.FLASH_MODE_TORCH : param.FLASH_MODE_OFF;
                        param.setFlashMode(flashMode);
                        try {
                            mCamera.setParameters(param);
                        } catch (Exception exception) {
                            AbstractLog.w(TAG, "Camera setParameters setFlash failed", exception);
                        }
                    } else {
                        AbstractLog.i(TAG, "not supported torchflash");
                        ret = 2;
                    }
                } else {
                    ret = 2;
                }
            }
        } catch (Exception e) {
            AbstractLog.e(TAG, "set camera flash para Fail", e);
            ret = 1;
        }
        return ret;
    }

    @Override
    public void switchCamera(final CameraVideoCapturer.CameraSwitchHandler switchEventsHandler) {
        // 单个摄像头，不能切换
        if (Camera1Helper.getCameraCount() < 2) {
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("No camera to switch to.");
            }
            return;
        }

        // The check and the set happen under one lock so two concurrent callers cannot both pass.
        synchronized (mPendingCameraSwitchLock) {
            if (mPendingCameraSwitch) {
                // Do not handle multiple camera switch request to avoid blocking
                // camera thread by handling too many switch request from a queue.
                AbstractLog.e(TAG, "Ignoring camera switch request.");
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchError("Pending camera switch already in progress.");
                }
                return;
            }
            mPendingCameraSwitch = true;
        }

        // 抛给Camera子线程进行前后摄像头切换
        boolean didPost = maybePostOnCameraThread(new Runnable() {
            @Override
            public void run() {
                // Runs entirely on the camera thread, so it is ordered after any earlier start or
                // format change; the flag is cleared before the done callback so the handler can
                // request another switch from inside it.
                switchCameraOnCameraThread();
                setFocus();

                synchronized (mPendingCameraSwitchLock) {
                    mPendingCameraSwitch = false;
                }

                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchDone(Camera1Helper.isFrontFacing(mCameraInfo));
                }
            }
        });
        // A failed post means the camera is not running or there is no handler. The pending flag
        // is cleared in that case, so later switch requests are not rejected.
        if (!didPost) {
            synchronized (mPendingCameraSwitchLock) {
                mPendingCameraSwitch = false;
            }
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("Camera is stopped.");
            }
        }
    }

    @Override
    public void onConfigurationChanged() {
        try {
            // Updates only the stored display orientation reported with later frames. If the
            // camera has not been opened, mCameraInfo is null and the resulting exception is
            // caught and logged.
            int orientation = getDeviceOrientation();
            mDisplayOrientation = getCameraDisplayOrientation(orientation, mCameraInfo);
            AbstractLog.i(TAG, "onConfigurationChanged Camera orientation: " + mCameraInfo.orientation
                    + " .Device orientation: " + orientation
                    + " setDisplayOrientation: " + mDisplayOrientation);
        } catch (Exception e) {
            AbstractLog.w(TAG, "onConfigurationChanged failed", e);
        }
    }

    @Override
    public int getExposureCompensation() {
        try {
            // Each exposure getter returns 0 when no camera is open or when reading parameters
            // throws.
            return mCamera != null ? mCamera.getParameters().getExposureCompensation() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void setExposureCompensation(final int value) {
        // No range check is done here; an unsupported value surfaces as an exception from
        // setParameters, which is logged.
        if (mCamera != null) {
            try {
                Camera.Parameters param = mCamera.getParameters();
                param.setExposureCompensation(value);
                mCamera.setParameters(param);
            } catch (Exception exception) {
                AbstractLog.w(TAG, "Camera setParameters setFlash failed", exception);
            }
        }
    }

    @Override
    public int getMaxExposureCompensation() {
        try {
            return mCamera != null ? mCamera.getParameters().getMaxExposureCompensation() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getMinExposureCompensation() {
        try {
            return mCamera != null ? mCamera.getParameters().getMinExposureCompensation() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private void switchCameraOnCameraThread() {
        checkIsOnCameraThread();
        if (!mIsCameraRunning.get()) {
            AbstractLog.e(TAG, "switchCameraOnCameraThread: Camera is stopped");
            return;
        }
        AbstractLog.i(TAG, "switchCameraOnCameraThread");
        // Passing false releases the camera but keeps mIsCameraRunning and queued tasks, so the
        // start below still passes its running check.
        stopCaptureOnCameraThread(false);
        synchronized (mCameraIdLock) {
            // Cycles through camera indices: with two cameras, 0 becomes 1 and 1 becomes 0.
            mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
        }
        startCaptureOnCameraThread(mRequestedWidth, mRequestedHeight, mRequestedFrameRate);
        AbstractLog.i(TAG, "switchCameraOnCameraThread done");
    }

    @Override
    public void startCapture(final int width, final int height, final int framerate) {
        AbstractLog.i(TAG, "startCapture requested: " + width + "x" + height + "@" + framerate);
        // Requires initialize first. A missing SurfaceTexture, which occurs after dispose, is
        // reported as a failed start instead of an exception.
        if (!isInitialized()) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        }
        if (mSurfaceTexture == null) {
            mCaptureObserver.onCapturerStarted(false /* success */);
            if (mEventsHandler != null) {
                mEventsHandler.onCameraError("No SurfaceTexture created.");
            }
            return;
        }

        // getAndSet makes only the first caller proceed. The flag must be true before posting,
        // because maybePostOnCameraThread refuses to post while it is false.
        if (mIsCameraRunning.getAndSet(true)) {
            AbstractLog.e(TAG, "Camera has already been started.");
            return;
        }

        boolean didPost = maybePostOnCameraThread(new Runnable() {
            @Override
            public void run() {
                // Resets the open retry counter for a fresh start; a retry posted from
                // startCaptureOnCameraThread does not come through here, so its count carries on.
                mOpenCameraAttempts = 0;
                startCaptureOnCameraThread(width, height, framerate);
            }
        });
        if (!didPost) {
            mCaptureObserver.onCapturerStarted(false /* success */);
            if (mEventsHandler != null) {
                mEventsHandler.onCameraError("Could not post task to camera thread.");
            }
            // Undoes the running flag when the task could not be queued, so a later startCapture
            // can try again.
            mIsCameraRunning.set(false);
        }
    }

    // Camera线程开始采集
    private void startCaptureOnCameraThread(final int width, final int height, final int framerate) {
        checkIsOnCameraThread();
        // A stop may run between posting and executing this task; the running flag and the mCamera
        // check make late or duplicate starts no-ops.
        if (!mIsCameraRunning.get()) {
            AbstractLog.e(TAG, "startCaptureOnCameraThread: Camera is stopped");
            return;
        }
        if (mCamera != null) {
            AbstractLog.e(TAG, "startCaptureOnCameraThread: Camera has already been started.");
            return;
        }

        mFirstFrameReported = false;

        try {
            try {
                // Held while opening so a concurrent switch cannot change mCameraId between the
                // log, the event callback and Camera.open.
                synchronized (mCameraIdLock) {
                    AbstractLog.i(TAG, "Opening camera " + mCameraId);
                    if (mEventsHandler != null) {
                        mEventsHandler.onCameraOpening(mCameraId);
                    }
                    mCamera = Camera.open(mCameraId);
                    //需要在camera初始化完成之后才能去调用setCamera
                    if (mAreaFocus != null) {
                        mAreaFocus.setCamera(mCamera);
                    }
                    // Camera info is read for the same index just opened; its facing and
                    // orientation drive display orientation and the front-facing flag sent with
                    // frames.
                    mCameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(mCameraId, mCameraInfo);
                }
            } catch (RuntimeException e) {
                mOpenCameraAttempts++;
                if (mOpenCameraAttempts < MAX_OPEN_CAMERA_ATTEMPTS) {
                    AbstractLog.e(TAG, "Camera.open failed, retrying " + e.getMessage());
                    // A delayed retry keeps the same token, so a stop with stopHandler true
                    // cancels it.
                    maybePostDelayedOnCameraThread(OPEN_CAMERA_DELAY_MS, new Runnable() {
                        @Override
                        public void run() {
                            startCaptureOnCameraThread(width, height, framerate);
                        }
                    });
                    return;
                }
                throw e;
            }

            // A supplied SurfaceView takes priority as the preview target; otherwise frames go to
            // the SurfaceTexture created in initialize.
            if (mPreviewDisplay != null) {
                mCamera.setPreviewDisplay(mPreviewDisplay.getHolder());
                AbstractLog.i(TAG, "use display preview");
            } else {
                mCamera.setPreviewTexture(mSurfaceTexture);
                AbstractLog.i(TAG, "set surfaceTexture preview");
            }

            mCamera.setErrorCallback(mCameraErrorCallback);

            startPreviewOnCameraThread(width, height, framerate);
            // Success is reported after the preview has started; on a camera switch this runs
            // again, so the observer gets a second started event.
            mCaptureObserver.onCapturerStarted(true /* success */);
            if (mIsCapturingToTexture) {
                mSurfaceTexture.setOnFrameAvailableListener(this);
            }
        } catch (IOException | RuntimeException e) {
            AbstractLog.e(TAG, "startCapture failed " + e.getMessage());
            // Any open or preview failure releases everything and clears the running flag through
            // stopHandler true, leaving the capturer ready for a new startCapture.
            stopCaptureOnCameraThread(true /* stopHandler */);
            mCaptureObserver.onCapturerStarted(false /* success */);
            if (mEventsHandler != null) {
                mEventsHandler.onCameraError("Camera can not be started.");
            }
            return;
        }
    }

    private void startPreviewOnCameraThread(int width, int height, int framerate) {
        checkIsOnCameraThread();
        if (!mIsCameraRunning.get() || (mCamera == null)) {
            AbstractLog.e(TAG, "startPreviewOnCameraThread: Camera is stopped");
            return;
        }
        AbstractLog.i(TAG, "startPreviewOnCameraThread requested: " + width + "x" + height + "@" + framerate);

        // The request is stored before any early return so a later camera switch reuses what the
        // caller asked for, not the size the camera chose.
        mRequestedWidth = width;
        mRequestedHeight = height;
        mRequestedFrameRate = framerate;

        Camera.Parameters parameters = mCamera.getParameters();
        final List<CaptureConfig.FrameRateRange> frameRateRangeList = Camera1Helper.toCustomFrameRateRange(parameters.getSupportedPreviewFpsRange());
        AbstractLog.i(TAG, "Supported fps ranges: " + frameRateRangeList);
        List<CaptureConfig.FrameRateRange> bigThanFramerateList = new ArrayList<>();
        for (int index = 0; index < frameRateRangeList.size(); index++) {
            // Camera1 fps ranges are scaled by 1000: for 30 fps, ranges [15000,30000] and
            // [30000,30000] are kept and [7000,24000] is dropped. If no range reaches the target,
            // the full list is used instead.
            if (frameRateRangeList.get(index).max >= framerate * 1000) {
                bigThanFramerateList.add(frameRateRangeList.get(index));
            }
        }
        List<CaptureConfig.FrameRateRange> choiseFramesList = bigThanFramerateList.isEmpty() ? frameRateRangeList : bigThanFramerateList;
        AbstractLog.i(TAG, "Available fps ranges: " + choiseFramesList);
        final CaptureConfig.FrameRateRange frameRateRange = CameraHelper.getClosestSupportedFramerateRange(choiseFramesList, framerate);
        AbstractLog.i(TAG, "choose fps ranges: " + frameRateRange);

        final Size size;
        List<Size> customSizeList = Camera1Helper.toCustomSize(parameters.getSupportedPreviewSizes());
        if (mRatio) {
            size = CameraHelper.getClosestSupportedSizeRatio(customSizeList, width, height);
        } else {
            size = CameraHelper.getClosestSupportedSize(customSizeList, width, height);
        }
        final CaptureConfig captureConfig =
                new CaptureConfig(size.getWidth(), size.getHeight(), frameRateRange);

        // An unchanged size and fps range returns here without touching the running preview, so
        // repeated identical requests cost only a parameters read.
        if (captureConfig.equals(mCaptureConfig)) {
            return;
        }

        //setAdvancedCameraParameters
        setAdvancedCameraParameters(parameters);

        // A range whose max is 0 or less is not applied and the camera keeps its current fps
        // range.
        if (captureConfig.framerate.max > 0) {
            parameters.setPreviewFpsRange(captureConfig.framerate.min, captureConfig.framerate.max);
        }

        //set preview size
        parameters.setPreviewSize(size.getWidth(), size.getHeight());
        // The pixel format is only needed when frames arrive as byte buffers; in texture mode the
        // SurfaceTexture receives them.
        if (!mIsCapturingToTexture) {
            parameters.setPreviewFormat(captureConfig.imageFormat());
        }

        // 设置分辨率
        final Size pictureSize = CameraHelper.getClosestSupportedSize(Camera1Helper.toCustomSize(parameters.getSupportedPictureSizes()), width, height);
        parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());

        // Check if we are already using this capture config or if we can apply the
        // change on the fly.  Changing resolution or pixel format may require restarting the
        // camera.
        if (mCaptureConfig != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallbackWithBuffer(null);
        }

        AbstractLog.i(TAG, "Start capturing: " + captureConfig);
        this.mCaptureConfig = captureConfig;

        mCamera.setParameters(parameters);
        int orientation = getDeviceOrientation();
        mDisplayOrientation = getCameraDisplayOrientation(orientation, mCameraInfo);
        AbstractLog.i(TAG, "Camera orientation: " + mCameraInfo.orientation + " .Device orientation: " + orientation
                + " setDisplayOrientation: " + mDisplayOrientation);
        mCamera.setDisplayOrientation(mDisplayOrientation);
        // Fresh buffers of the new frame size replace the old ones; clearing the map first means a
        // late callback with an old array is ignored in onPreviewFrame.
        if (!mIsCapturingToTexture) {
            mQueuedBuffers.clear();
            int frameSize = captureConfig.frameSize();
            for (int index = 0; index < NUMBER_OF_CAPTURE_BUFFERS; index++) {
                final ByteBuffer buffer = ByteBuffer.allocateDirect(frameSize);
                mQueuedBuffers.put(buffer.array(), buffer);
                mCamera.addCallbackBuffer(buffer.array());
            }
            mCamera.setPreviewCallbackWithBuffer(this);
        }
        mCamera.startPreview();
        onSensorResume();
        AbstractLog.i(TAG, "Start capturing done");
    }

    /**
     * 设置一些高级的参数如后置摄像头闪关灯、白平衡、对焦模式等
     *
     * @param parameters
     */
    private void setAdvancedCameraParameters(final Camera.Parameters parameters) {
        // flash mode
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            AbstractLog.i(TAG, "set flash mode off");
        }

        // white balance 白平衡
        List<String> whiteBalances = parameters.getSupportedWhiteBalance();
        if (whiteBalances != null && whiteBalances.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            AbstractLog.i(TAG, "set white balance auto");
        }

        // focus mode
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            AbstractLog.i(TAG, "set focus mode continuous-video");
        }

        // anti banding
        List<String> abModes = parameters.getSupportedAntibanding();
        if (abModes != null && abModes.contains(Camera.Parameters.ANTIBANDING_AUTO)) {
            parameters.setAntibanding(Camera.Parameters.ANTIBANDING_AUTO);
            AbstractLog.i(TAG, "set anti banding auto");
        }

        //set video stabilization
        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
            AbstractLog.i(TAG, "set video stabilization true");
        }
    }

    private int getExternalOESTextureID() {
        return mSurfaceTextureId;
    }

    @Override
    public void stopCapture() throws InterruptedException {
        AbstractLog.i(TAG, "stopCapture");

        final CountDownLatch barrier = new CountDownLatch(1);
        // The stop runs as a camera-thread task so it is ordered after any pending start, preview
        // or switch task already queued.
        final boolean didPost = maybePostOnCameraThread(new Runnable() {
            @Override
            public void run() {
                stopCaptureOnCameraThread(true /* stopHandler */);
                barrier.countDown();
            }
        });
        if (!didPost) {
            AbstractLog.e(TAG, "Calling stopCapture() for already stopped camera.");
            return;
        }
        if (!barrier.await(CAMERA_STOP_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
            AbstractLog.e(TAG, "Camera stop timeout");
            // Logs the camera thread's current stack to show where it is blocked when release does
            // not finish in time.
            printStackTrace();
            if (mEventsHandler != null) {
                mEventsHandler.onCameraError("Camera stop timeout");
            }
        }
        mCaptureObserver.onCapturerStopped();
        AbstractLog.i(TAG, "stopCapture done");
    }

    /**
     * Shared by stopCapture, failed starts and camera switches; stopHandler chooses a full stop
     * rather than a temporary release for reopening.
     */
    private void stopCaptureOnCameraThread(boolean stopHandler) {
        checkIsOnCameraThread();
        AbstractLog.i(TAG, "stopCaptureOnCameraThread");
        if (stopHandler) {
            // Clearing the flag first makes any frame callback that is already queued return
            // early. Removing callbacks by this token cancels pending start, retry and format
            // tasks, but not frame tasks from onFrameAvailable, which are posted without a token
            // and check the flag themselves.
            mIsCameraRunning.set(false);
            mCameraThreadHandler.removeCallbacksAndMessages(this);
        }
        AbstractLog.i(TAG, "Stop preview.");
        if (mCamera != null) {
            // Preview teardown failures are logged and skipped so the camera is still released
            // below.
            try {
                onSensorStop();
                mCamera.stopPreview();
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.setPreviewTexture(null);
            } catch (Exception e) {
                AbstractLog.e(TAG, "stopPreview failed " + e.getMessage());
            }
        }
        mQueuedBuffers.clear();
        mCaptureConfig = null;
        AbstractLog.i(TAG, "Release camera.");
        // The focus helper holds the released camera, so it is destroyed and recreated lazily by
        // the next setFocusArea.
        if (mAreaFocus != null) {
            mAreaFocus.destory();
            mAreaFocus = null;
        }
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        if (mEventsHandler != null) {
            mEventsHandler.onCameraClosed();
        }
        AbstractLog.i(TAG, "stopCaptureOnCameraThread done");
    }

    @Override
    public void initialize(Context applicationContext, CapturerObserver capturerObserver,
                           SurfaceView previewDisplay) {
        AbstractLog.i(TAG, "initialize");
        // Both arguments are required, and a second call is rejected because isInitialized becomes
        // true once they are stored.
        if (applicationContext == null) {
            throw new IllegalArgumentException("applicationContext not set.");
        }
        if (capturerObserver == null) {
            throw new IllegalArgumentException("frameObserver not set.");
        }
        if (isInitialized()) {
            throw new IllegalStateException("Already initialized");
        }
        this.mApplicationContext = applicationContext;
        this.mCaptureObserver = capturerObserver;
        // The texture wraps the stored texture name; in texture mode it reports new frames to
        // onFrameAvailable.
        this.mSurfaceTexture = new SurfaceTexture(getExternalOESTextureID());
        if (mIsCapturingToTexture) {
            this.mSurfaceTexture.setOnFrameAvailableListener(this);
        }
        this.mPreviewDisplay = previewDisplay;

        // One camera thread per capturer; it lives until dispose quits its looper.
        HandlerThread cameraThread = new HandlerThread("Camera1CaptureThread");
        cameraThread.start();
        mCameraThreadHandler = new Handler(cameraThread.getLooper());
        //回调监听只初始化一次
        mAutoFocusCallBack = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (!success) {
                    AbstractLog.w(TAG, "Camera focusCallBack success false");
                }
            }
        };
    }

    @Override
    public void setCallbackBufferNum(int bufferNum) {
        // Not applied to a running preview; it is read each time preview buffers are allocated.
        NUMBER_OF_CAPTURE_BUFFERS = bufferNum;
    }

    @Override
    public void setSupportedSizeRatio(boolean ratio) {
        mRatio = ratio;
    }

    @Override
    public SurfaceTexture getCameraTexture() {
        return mSurfaceTexture;
    }

    @Override
    public void dispose() {
        mAutoFocusCallBack = null;
        mCameraThreadHandler.getLooper().quit();
        releaseSurfaceTexture();
        AbstractLog.i(TAG, "dispose");
    }

    private void releaseSurfaceTexture() {
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
            AbstractLog.i(TAG, "releaseSurfaceTexture done");
        }
    }

    /**
     * True once initialize has stored both the context and the observer; nothing here resets it.
     */
    private boolean isInitialized() {
        return mApplicationContext != null && mCaptureObserver != null;
    }

    private boolean maybePostOnCameraThread(Runnable runnable) {
        return maybePostDelayedOnCameraThread(0 /* delayMs */, runnable);
    }

    /**
     * Returns false when there is no handler, capture is not running, or the looper refuses the
     * message. The token this lets stopCaptureOnCameraThread cancel these tasks in bulk.
     */
    private boolean maybePostDelayedOnCameraThread(int delayMs, Runnable runnable) {
        return mCameraThreadHandler != null && mIsCameraRunning.get() &&
                mCameraThreadHandler.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMs);
    }

    private void checkIsOnCameraThread() {
        // Before initialize there is no thread to compare against, so the check only logs.
        // Afterwards, calls from another thread throw.
        if (mCameraThreadHandler == null) {
            AbstractLog.e(TAG, "Camera is not initialized - can't check thread.");
        } else if (Thread.currentThread() != mCameraThreadHandler.getLooper().getThread()) {
            throw new IllegalStateException("Wrong thread");
        }
    }

    private int getDeviceOrientation() {
        // Converts the display rotation constant into degrees: ROTATION_90 gives 90, and unknown
        // values fall back to 0.
        WindowManager wm = (WindowManager) mApplicationContext.getSystemService(Context.WINDOW_SERVICE);
        int orientation = 0;

        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                orientation = 90;
                break;
            case Surface.ROTATION_180:
                orientation = 180;
                break;
            case Surface.ROTATION_270:
                orientation = 270;
                break;
            case Surface.ROTATION_0:
            default:
                orientation = 0;
                break;
        }
        return orientation;
    }

    private int getCameraDisplayOrientation(int deviceOrientation, Camera.CameraInfo info) {
        int result = 0;
        // Front cameras are mirrored, so the sum is taken and then inverted. With sensor 270 and
        // device 0, (270+0)%360=270 and (360-270)%360=90. Back cameras subtract: sensor 90 and
        // device 270 give (90-270+360)%360=180.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + deviceOrientation) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - deviceOrientation + 360) % 360;
        }
        return result;
    }

    /**
     * Reports asynchronous camera errors to the events handler; the camera is not stopped or
     * released here.
     */
    private final Camera.ErrorCallback mCameraErrorCallback = new Camera.ErrorCallback() {
        @Override
        public void onError(int error, Camera camera) {
            String errorMessage;
            if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
                errorMessage = "Camera server died!";
            } else {
                errorMessage = "Camera error: " + error;
            }
            AbstractLog.e(TAG, errorMessage);
            if (mEventsHandler != null) {
                mEventsHandler.onCameraError(errorMessage);
            }
        }
    };

    private void printStackTrace() {
        Thread cameraThread = null;
        if (mCameraThreadHandler != null) {
            cameraThread = mCameraThreadHandler.getLooper().getThread();
        }
        if (cameraThread != null) {
            StackTraceElement[] cameraStackTraces = cameraThread.getStackTrace();
            if (cameraStackTraces.length > 0) {
                AbstractLog.i(TAG, "Camera1Capturer stacks trace:");
                for (StackTraceElement stackTrace : cameraStackTraces) {
                    AbstractLog.i(TAG, stackTrace.toString());
                }
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera callbackCamera) {
        checkIsOnCameraThread();
        if (!mIsCameraRunning.get()) {
            AbstractLog.e(TAG, "onPreviewFrame: Camera is stopped");
            return;
        }

        // An array not found in the map belongs to an earlier buffer set or a stopped camera and
        // is dropped without being returned to the camera.
        final ByteBuffer captureBuffer = mQueuedBuffers.get(data);
        if (captureBuffer == null) {
            // The camera already stopped.
            AbstractLog.w(TAG, "onPreviewFrame: data is not in queuedBuffer");
            return;
        }
        // Frames must come from the currently open camera; anything else throws.
        if (mCamera != callbackCamera) {
            throw new RuntimeException("Unexpected camera in callback!");
        }

        if (mEventsHandler != null && !mFirstFrameReported) {
            mEventsHandler.onFirstFrameAvailable();
            mFirstFrameReported = true;
        }

        // The observer gets the sensor orientation, the display orientation and the facing. The
        // array goes back to the camera only after this call returns, so the observer must copy
        // data it wants to keep.
        mCaptureObserver.onByteBufferFrameCaptured(mSurfaceTextureId, data, mCaptureConfig, mCameraInfo.orientation, mDisplayOrientation,
                Camera1Helper.isFrontFacing(mCameraInfo), SystemClock.elapsedRealtime());
        callbackCamera.addCallbackBuffer(data);
    }

    @Override
    public void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        // The texture can signal after dispose has quit the camera looper, so a dead or missing
        // camera thread drops the frame.
        if (mCameraThreadHandler == null || null == mCameraThreadHandler.getLooper() ||
                !mCameraThreadHandler.getLooper().getThread().isAlive()) {
            AbstractLog.w(TAG, "onTextureFrameAvailable: Camera is stopped and mCameraThreadHandler exit");
            return;
        }
        mCameraThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // After a stop it still tries updateTexImage to consume the pending frame.
                // Exceptions are ignored, because that call can fail on a thread without the
                // matching GL context.
                if (!mIsCameraRunning.get()) {
                    AbstractLog.e(TAG, "onTextureFrameAvailable: Camera is stopped");
                    try {
                        surfaceTexture.updateTexImage();
                    } catch (Exception e) {

                    }
                    return;
                }
                if (mEventsHandler != null && !mFirstFrameReported) {
                    mEventsHandler.onFirstFrameAvailable();
                    mFirstFrameReported = true;
                }
                // Texture frames report the configured preview size from mCaptureConfig, not a
                // size read from the texture itself.
                mCaptureObserver.onTextureFrameCaptured(mSurfaceTextureId, surfaceTexture, mCaptureConfig.width, mCaptureConfig.height,
                        mCameraInfo.orientation, mDisplayOrientation, Camera1Helper.isFrontFacing(mCameraInfo), SystemClock.elapsedRealtime());
            }
        });
    }
}
