/*
 * Wraps a legacy android.hardware.Camera in a FrameLayout holding a SurfaceView for the preview
 * and an ImageView used as a tap-to-focus marker. The public start opens the camera for mFacing,
 * sets the display orientation, applies focus, flash, preview size, picture size and rotation, and
 * binds the preview once the surface has a size; stop releases everything. surfaceChanged records
 * the surface size that preview sizing, focus-area mapping and video sizing all read. The mLocked
 * flag is shared by tap focus and takePicture, so neither starts while the other is pending.
 * Recording unlocks the camera for a MediaRecorder, and releasing the recorder relocks it.
 */
package com.drarono.ycysj.app.utils.photoline;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.MediaFileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照工具
 * <p>
 * {@link SurfaceView 绑定 Camera }
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "CameraView";
    /*default render view size*/
    private static final int DEFAULT_WIDTH = 300, DEFAULT_HEIGHT = 300;
    /*display orientation*/
    private int mDisplayOrientation;
    /*camera facing: front or back*/
    public static final int FACING_FRONT = 1;
    /**
     * Facing, focus and flash codes are plain ints that the constructor reads from XML attributes;
     * setFacing and setFocus throw IllegalArgumentException for other values, and so does setFlash
     * once a camera with flash modes is open.
     */
    public static final int FACING_BACK = 2;
    /**
     * Only FACING_FRONT or FACING_BACK is stored here; it selects the camera id in getCamera, the
     * front or back focus value, the rotation formula and the recorder orientation hint.
     */
    @Facing
    private int mFacing;
    /*camera focus*/
    public static final int FOCUS_AUTO = 1;
    public static final int FOCUS_CONTINUOUS_PICTURE = 2;
    public static final int FOCUS_CONTINUOUS_VIDEO = 3;
    public static final int FOCUS_OFF = 4;
    /**
     * Focus is kept per facing, so switching cameras restores each camera's own mode through
     * setFocusInternal; setFocus records the mode it actually applied, which is FOCUS_OFF when the
     * requested one is unsupported.
     */
    @Focus
    private int mFrontFocus, mBackFocus;
    /*camera flash*/
    public static final int FLASH_OFF = 1;
    public static final int FLASH_ON = 2;
    public static final int FLASH_AUTO = 3;
    public static final int FLASH_TORCH = 4;
    /**
     * Starts as the XML value and changes only when setFlash applies a supported mode; openCamera
     * reapplies it to each newly opened camera.
     */
    @Flash
    private int mFlash;
    /*camera ratio*/
    private static final String DEFAULT_RATIO = "4:3";
    /**
     * Target ratio in landscape terms; onMeasure inverts it in portrait, and setPreviewSize or
     * setPictureSize replace it with 4:3 when the device lists no size with that ratio.
     */
    private Ratio mRatio;
    /*camera*/
    private Camera mCamera;
    /**
     * Set as a side effect of getCamera and read by setDisplayOrientation, so it must be assigned
     * before the orientation is set.
     */
    private int mCameraId;
    /**
     * Created per recording in prepareVideoRecorder and nulled in releaseMediaRecorder, whose
     * non-null check also decides whether the camera is relocked.
     */
    private MediaRecorder mMediaRecorder;
    /*当前是否正在录制*/
    private boolean mIsRecording;
    /*whether the preview is currently showing*/
    private boolean mIsShowingPreview;
    /*当前Camera是否锁住了，不允许操作*/
    private boolean mLocked;

    private Context mContext;
    /**
     * Its callbacks feed surfaceChanged, and it is the display target for both the camera preview
     * and the recorder preview.
     */
    private SurfaceHolder mHolder;
    private SurfaceView surfaceView;
    
    /**
     * Placed at the tap point during focus and hidden 100 ms after focusing completes; onMeasure
     * sizes it to a fifth of the shorter view side.
     */
    private ImageView ivFocus;

    /*SurfaceView Size*/
    private int mSurfaceViewWidth, mSurfaceViewHeight;

    /*录制的视频 文件 路径*/
    public String video_uri;

    /*需要设置的 Focus Area*/
    private List<Camera.Area> mFocusAreas = new ArrayList<>();

    /**
     * Measured size of this view after onMeasure swaps AT_MOST dimensions for the 300 px defaults.
     */
    private int mViewWidth, mViewHeight;
    /**
     * Always equal, since resetFocusRectSize writes the same value to both; focusOnTouch centres
     * the marker using the width for both axes.
     */
    private int mFocusRectWidth, mFocusRectHeight;
    /*是否展示 Focus 区域的提示*/
    private boolean mShowMarker;

    /**
     * Code-only construction takes the same defaults as the no-attributes branch of the main
     * constructor.
     */
    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        // The SurfaceView is added before the marker, so the marker, as the later child, draws on
        // top of the preview.
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ivFocus = new ImageView(context);
        //设置一个背景色 和 设置一个 width height, 方便后续的 增大
        ivFocus.setImageResource(R.drawable.focus_rect);
        ivFocus.setVisibility(GONE);
        addView(ivFocus, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHolder = surfaceView.getHolder();
        // Registering the callback is how the view learns the surface size; the camera itself is
        // opened only by start or setFacing.
        mHolder.addCallback(this);


        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CameraView);
            // Missing attributes fall back to back camera, front focus off, back
            // continuous-picture focus, flash off and no marker, matching the no-attributes branch
            // below.
            mFacing = typedArray.getInt(R.styleable.CameraView_facing, FACING_BACK);
            mFrontFocus = typedArray.getInt(R.styleable.CameraView_front_focus, FOCUS_OFF);
            mBackFocus = typedArray.getInt(R.styleable.CameraView_back_focus, FOCUS_CONTINUOUS_PICTURE);
            mFlash = typedArray.getInt(R.styleable.CameraView_flash, FLASH_OFF);
            mShowMarker = typedArray.getBoolean(R.styleable.CameraView_showMarker, false);
            String ratio = typedArray.getString(R.styleable.CameraView_ratio);
            // A null or malformed ratio string falls back to 4:3.
            if (ratio == null || !Ratio.isLeagalRatio(ratio)) {
                mRatio = new Ratio(DEFAULT_RATIO);
            } else {
                mRatio = new Ratio(ratio);
            }
            // The TypedArray is recycled only after every attribute has been read.
            typedArray.recycle();
        } else {
            mFacing = FACING_BACK;
            mFrontFocus = FOCUS_OFF;
            mBackFocus = FOCUS_CONTINUOUS_PICTURE;
            mFlash = FLASH_OFF;
            mShowMarker = false;
            mRatio = new Ratio(DEFAULT_RATIO);
        }

    }

    /*Need to receive frames*/
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Nothing is bound here; binding waits for surfaceChanged, which carries the size that
        // isPreviewReady needs.
        Log.i(TAG, "-----------------  surfaceCreated");

    }

    /*surfaceView maybe changed*/
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The size is stored before the reconfiguration below because setPreviewSize and
        // isPreviewReady read these fields.
        Log.i(TAG, "-----------------  surfaceChanged");
        //可能发生变化
        mSurfaceViewWidth = width;
        mSurfaceViewHeight = height;

        // If the surface size changes while the camera is open, the preview is stopped and the
        // preview size and the binding are redone for the new dimensions.
        if (isCameraOpened()) {
            mCamera.stopPreview();
            ajustCameraParameters();
            setupPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not released here; callers must call stop to free it.
        Log.i(TAG, "-----------------  surfaceDestroyed");
    }

    /*如下的处理, 可以保证 width height 都是一个固定值*/
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST dimensions are replaced by the 300 px defaults and exact ones pass through; for
        // example an AT_MOST width with an exact 1440 height measures as 300 by 1440.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT, MeasureSpec.EXACTLY);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH, MeasureSpec.EXACTLY);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();

        //调整 目标view 的 ratio
        Ratio ratio = mRatio;
        // In portrait the inverted ratio is used, so the preview shape follows the rotated screen.
        if (!CameraUtils.isLandscape(mContext)) {
            //竖屏
            ratio = mRatio.invert();
        }
        // The preview covers the view: the side too short for the ratio grows, so the surface may
        // overflow the view rather than leave bars. For a 1440x1080 view and ratio 1.78, 1.78 >
        // 1.33, so width becomes 1.78 * 1080 = 1920; for a 1080x1440 view and ratio 0.5625, height
        // becomes 1080 / 0.5625 = 1920.
        int previewWidth = mViewWidth, previewHeight = mViewHeight;
        if (ratio.getRatioValue() > (float) mViewWidth / mViewHeight) {
            previewWidth = (int) (ratio.getRatioValue() * previewHeight);
        } else {
            previewHeight = (int) (previewWidth / ratio.getRatioValue());
        }
        // Only the SurfaceView gets this covering size; the FrameLayout keeps mViewWidth by
        // mViewHeight, and the marker is then resized to a fifth of the shorter view side.
        surfaceView.measure(MeasureSpec.makeMeasureSpec(previewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(previewHeight, MeasureSpec.EXACTLY));

        //调整 focus_rect 的大小
        resetFocusRectSize(Math.min(mViewWidth, mViewHeight) / 5);
    }

    /*设置 focus rect 大小*/
    private void resetFocusRectSize(int rectSize) {
        // Runs on every measure pass; for a 1080x1440 view the rect side is 1080 / 5 = 216 px,
        // stored in both fields for centring the marker.
        ViewGroup.LayoutParams layoutParams = ivFocus.getLayoutParams();
        layoutParams.width = rectSize;
        layoutParams.height = rectSize;
        ivFocus.setLayoutParams(layoutParams);

        mFocusRectWidth = rectSize;
        mFocusRectHeight = rectSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN returns true so the view keeps receiving the gesture and sees ACTION_UP,
        // where focusing starts; every other action goes to the default handling.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                focusOnTouch(event);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 创建 Camera 实例
     *
     * @return
     */
    private Camera getCamera() {
        // The chosen id is kept in mCameraId for setDisplayOrientation; openCamera treats a null
        // result from CameraUtils.getCamera as no camera.
        switch (mFacing) {
            case FACING_FRONT:
                mCameraId = CameraUtils.getFrontCamera();
                break;
            case FACING_BACK:
                mCameraId = CameraUtils.getBackCamera();
                break;
        }
        return CameraUtils.getCamera(mCameraId);
    }

    /**
     * 打开一个摄像头
     */
    private void openCamera() {
        // A camera already held is released first, which is how setFacing switches from one camera
        // to the other.
        if (mCamera != null) {
            releaseCamera();
        }
        mCamera = getCamera();
        // Without a camera the method returns with mCamera null, and setFlash, setFocus,
        // takePicture and startRecord then do nothing.
        if (mCamera == null) {
            return;
        }

        // Orientation is set first because setRotation, run inside ajustCameraParameters, reads
        // mDisplayOrientation.
        setDisplayOrientation();

        //设置 相机参数
        ajustCameraParameters();

        // Binding happens here only if surfaceChanged already reported a size; otherwise
        // surfaceChanged binds it later, since it sees the camera open.
        if (isPreviewReady()) {
            setupPreview();
        }
    }

    /**
     * 手动聚焦
     *
     * @param event
     */
    private void focusOnTouch(MotionEvent event) {
        if (mCamera == null) {
            return;
        }
        if (mLocked) {
            //当前设备正在 focus ，忽略当前命令
            return;
        }

        final float x = event.getX();
        final float y = event.getY();
        //set focus mode
        boolean succ = toggleToAutoFocus();
        // The lock is taken only when auto focus mode could be set; on a device without it the tap
        // is ignored and the lock stays free.
        if (succ) {
            mLocked = true;
            //show focus rect
            if (mShowMarker) {
                // Centres the square marker on the tap; width and height are equal, so the width
                // serves both offsets.
                ivFocus.setX(x - mFocusRectWidth / 2);
                ivFocus.setY(y - mFocusRectWidth / 2);
                ivFocus.setVisibility(VISIBLE);
            }

            // Parameters are read again after toggleToAutoFocus so the focus area is added on top
            // of the auto mode just applied.
            Camera.Parameters parameters = mCamera.getParameters();

            //设置 focus area
            int maxFocusAreas = parameters.getMaxNumFocusAreas();
            // A focus area is set only when the device supports at least one; otherwise autoFocus
            // runs without an area from this view.
            if (maxFocusAreas > 0) {
                mFocusAreas.clear();
                // One area of weight 100 around the tap, mapped into the camera's -1000..1000
                // coordinate space.
                mFocusAreas.add(new Camera.Area(toFocusArea((int) x, (int) y), 100));
                parameters.setFocusAreas(mFocusAreas);
                mCamera.setParameters(parameters);
            }

            //autoFocus
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // Clearing the lock in the callback means another tap or takePicture is
                    // accepted only after focusing finishes.
                    mLocked = false;
                    //聚焦完成后，立马取消 camera 的 focus 状态
                    mCamera.cancelAutoFocus();
                    //设置回之前默认的 focusMode
                    setFocusInternal();

                    //隐藏 focus rect
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ivFocus.setVisibility(GONE);
                        }
                    }, 100);
                }
            });
        }
    }

    /*根据 touch 区域 设置 相机的 focus 区域*/
    private Rect toFocusArea(int x, int y) {
        // The mapping is chosen by the current configuration orientation, because portrait needs
        // the touch axes swapped.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            return mapToFocusAreaForLandscape(x, y);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            return mapToFocusAreaForPortrait(x, y);
        }

        return null;
    }

    /*竖屏时， 根据 touch 区域 设置 相机的 focus 区域*/
    private Rect mapToFocusAreaForPortrait(int x, int y) {
        // A 300 px square centred on the tap is built in view pixels before being swapped and
        // scaled.
        int range = 300;
        //Rect
        Rect touchRect = new Rect(x - range / 2, y - range / 2,
                x + range / 2, y + range / 2);

        //竖屏时 x y 对调，转换到 横向的 预览坐标
        Rect targetRect = new Rect(touchRect.top, mSurfaceViewWidth - touchRect.right,
                touchRect.bottom, mSurfaceViewWidth - touchRect.left);

        // 将 当前触摸区域 转化到 Camera 支持的 [-1000,1000]
        targetRect = new Rect(
                //left,top
                (2000 * targetRect.left / mSurfaceViewHeight) - 1000,
                (2000 * targetRect.top / mSurfaceViewWidth) - 1000,
                (2000 * targetRect.right / mSurfaceViewHeight) - 1000,
                (2000 * targetRect.bottom / mSurfaceViewWidth) - 1000
        );
        //fix
        targetRect.left = targetRect.left < -1000 ? -1000 : targetRect.left;
        // Only outward edges are clamped, left and top at -1000 and right and bottom at 1000, so a
        // tap near a border gives a smaller area that stays in range.
        targetRect.top = targetRect.top < -1000 ? -1000 : targetRect.top;
        targetRect.right = targetRect.right > 1000 ? 1000 : targetRect.right;
        targetRect.bottom = targetRect.bottom > 1000 ? 1000 : targetRect.bottom;

        // Example: a 1080x1440 portrait surface tapped at (540, 720) gives the square
        // (390,570)-(690,870), swapped to (570,390)-(870,690), then scaled to
        // (-209,-278)-(208,277), near the centre.
        Log.i(TAG, "变换后：" + targetRect.left + " , " + targetRect.top + " , " + targetRect.right + " , " + targetRect.bottom);

        return new Rect(
                targetRect.left,
                targetRect.top,
                targetRect.right,
                targetRect.bottom
        );
    }

    /*横屏时， 根据 touch 区域 设置 相机的 focus 区域*/
    private Rect mapToFocusAreaForLandscape(int x, int y) {
        // No axis swap is applied here, only scaling. Example: a 1440x1080 surface tapped at (720,
        // 540) gives (570,390)-(870,690), which scales to (-209,-278)-(208,277).
        int range = 300;
        //Rect
        Rect targetRect = new Rect(x - range / 2, y - range / 2,
                x + range / 2, y + range / 2);

        // 将 当前触摸区域 转化到 Camera 支持的 [-1000,1000]
        targetRect = new Rect(
                //left,top
                (2000 * targetRect.left / mSurfaceViewWidth) - 1000,
                (2000 * targetRect.top / mSurfaceViewHeight) - 1000,
                (2000 * targetRect.right / mSurfaceViewWidth) - 1000,
                (2000 * targetRect.bottom / mSurfaceViewHeight) - 1000
        );
        //fix
        targetRect.left = targetRect.left < -1000 ? -1000 : targetRect.left;
        targetRect.top = targetRect.top < -1000 ? -1000 : targetRect.top;
        targetRect.right = targetRect.right > 1000 ? 1000 : targetRect.right;
        targetRect.bottom = targetRect.bottom > 1000 ? 1000 : targetRect.bottom;

        Log.i(TAG, "变换后：" + targetRect.left + " , " + targetRect.top + " , " + targetRect.right + " , " + targetRect.bottom);

        return targetRect;
    }

    /*调整 Camera 的 FocusMode 为 自动 ，返回 是否 调整成功*/
    private boolean toggleToAutoFocus() {
        if (mCamera == null) {
            return false;
        }
        //停止 之前的 聚焦
        mCamera.cancelAutoFocus();

        Camera.Parameters params = mCamera.getParameters();
        List<String> suppotedFocusModes = params.getSupportedFocusModes();
        // Only FOCUS_MODE_AUTO is accepted; without it the method returns false having changed no
        // parameters, and focusOnTouch skips the tap.
        if (suppotedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            mCamera.setParameters(params);
            return true;
        }
        return false;
    }

    /*设置 自动聚焦的 模式，不过 会在设置前先检查设备是否支持*/
    private void setFocusInternal() {
        // Reapplies the stored focus for the current facing; it runs in ajustCameraParameters and
        // after each tap focus to leave auto mode.
        if (mFacing == FACING_FRONT) {
            setFocus(mFrontFocus);
        } else {
            setFocus(mBackFocus);
        }
    }

    /*设置闪光灯 模式*/
    private void setFlashInternal() {
        // Pushes mFlash onto a newly opened or reconfigured camera, since a fresh camera does not
        // carry the previous mode.
        setFlash(mFlash);
    }

    /*设置 展示 预览图像的 方向*/
    private void setDisplayOrientation() {
        // Keeps the value CameraUtils returns so setRotation can derive the picture rotation from
        // it.
        mDisplayOrientation = CameraUtils.setCameraDisplayOrientation(mContext, mCameraId, mCamera);
        Log.i(TAG, "display orientation = " + mDisplayOrientation);
    }

    /*设置预览尺寸*/
    private void setPreviewSize() {
        //调整 ratio， 如果当前设备不支持当前 的 Ratio ,则使用默认的 4/3
        Camera.Parameters params = mCamera.getParameters();
        List<Camera.Size> sizeList = params.getSupportedPreviewSizes();
        if (mRatio == null || !CameraUtils.hasThisRatio(sizeList, mRatio.getRatioValue())) {
            mRatio = new Ratio(DEFAULT_RATIO);
        }
        Camera.Size pictureSize;
        // Before the surface has a size the last argument is 0; afterwards it is the shorter
        // surface side, for example 1080 for a 1080x1440 surface.
        if (!isPreviewReady()) {
            pictureSize = CameraUtils.getOptimalSize(sizeList, mRatio.getRatioValue(), 0);
        } else {
            pictureSize = CameraUtils.getOptimalSize(sizeList, mRatio.getRatioValue(),
                    Math.min(mSurfaceViewWidth, mSurfaceViewHeight));
        }
        // The chosen size need not match the surface; onMeasure shapes the surface from mRatio,
        // not from this size.
        params.setPreviewSize(pictureSize.width, pictureSize.height);
        mCamera.setParameters(params);
        Log.i(TAG, "设置的 preview size :" + pictureSize.width + " , " + pictureSize.height);
    }

    /**
     * True once surfaceChanged has reported a nonzero size; until then preview binding is
     * deferred.
     */
    private boolean isPreviewReady() {
        return mSurfaceViewWidth != 0 && mSurfaceViewHeight != 0;
    }

    /*设置拍照尺寸*/
    private void setPictureSize() {
        //调整 ratio， 如果当前设备不支持当前 的 Ratio ,则使用默认的 4/3
        Camera.Parameters params = mCamera.getParameters();
        List<Camera.Size> sizeList = params.getSupportedPictureSizes();
        if (mRatio == null || !CameraUtils.hasThisRatio(sizeList, mRatio.getRatioValue())) {
            mRatio = new Ratio(DEFAULT_RATIO);
        }
        // Runs after setPreviewSize in ajustCameraParameters, so a 4:3 fallback made there is
        // already in mRatio when picture sizes are checked.
        Camera.Size pictureSize = CameraUtils.getBiggestSize(sizeList, mRatio.getRatioValue());
        params.setPictureSize(pictureSize.width, pictureSize.height);
        mCamera.setParameters(params);
        Log.i(TAG, "设置的 picture size :+PPP" + pictureSize.width + " , " + pictureSize.height);
    }

    /*设置 相机的 旋转方向*/
    private void setRotation() {
        // The front camera's rotation is mirrored: with display orientation 90 it gets (360 - 90)
        // % 360 = 270 while the back camera gets 90, and the modulo maps 0 to 0 rather than 360.
        Camera.Parameters params = mCamera.getParameters();
        if (mFacing == FACING_FRONT) {
            params.setRotation((360 - mDisplayOrientation) % 360);
        } else {
            params.setRotation(mDisplayOrientation);
        }
        mCamera.setParameters(params);
    }

    /*重新绑定到预览窗口 相同的参数，可以直接调用预览*/
    private void setupPreview() {
        // Binds the holder and starts the preview; an IOException from setPreviewDisplay is only
        // printed and leaves mIsShowingPreview unchanged.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mCamera.stopPreview();
            }
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
            mIsShowingPreview = true;

        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /*打开相机或重置相机时，调用以下方法，最后设置rotation*/
    private void ajustCameraParameters() {
        // Each setter reads and writes the whole Parameters set, and preview size precedes picture
        // size, so a ratio fallback in either carries through the rest.
        setFocusInternal();
        setFlashInternal();
        setPreviewSize();
        setPictureSize();
        setRotation();
    }

    private boolean isCameraOpened() {
        return mCamera != null;
    }

    /*--------------- Exp and API --------------------
     * -------------------------------------*/

    /**
     * 设置 相机拍照 比例；若传入参数不合法，则进行默认操作
     *
     * @param ratio 比例，形如  "4:3"  "2:3" 等比例形式
     * @return 是否设置成功
     */
    public boolean setRatio(String ratio) {
        // With no ratio or no open camera the string, or 4:3 if malformed, is only stored and
        // applied at the next open. With an open camera, a legal ratio differing ignoring case
        // stops the preview, reapplies every parameter and rebinds. Returns false when the camera
        // is open and the string is the same or malformed.
        boolean flag = false;
        boolean needCallRequestLayout = false;
        //判断ratio 是否需要重置
        if (mRatio == null || !isCameraOpened()) {
            needCallRequestLayout = true;
            if (!Ratio.isLeagalRatio(ratio)) {
                mRatio = new Ratio(DEFAULT_RATIO);
            } else {
                mRatio = new Ratio(ratio);
            }
            flag = true;
        } else if (!mRatio.getRatio().equalsIgnoreCase(ratio) && Ratio.isLeagalRatio(ratio)) {
            mRatio = new Ratio(ratio);
            needCallRequestLayout = true;
            flag = true;
            mCamera.stopPreview();
            ajustCameraParameters();
            if (isPreviewReady()) {
                setupPreview();
            }
        }
        //判断是否需要通知重绘
        if (flag && isPreviewReady() && needCallRequestLayout) {
            requestLayout();
        }
        return flag;
    }

    /**
     * 服务停止时 调用
     */
    private void releaseCamera() {
        // Nulling mCamera makes isCameraOpened false, so a later surfaceChanged leaves the camera
        // alone.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();   // clear recorder configuration
            mMediaRecorder.release(); // release the recorder object
            mMediaRecorder = null;
            // Relocking is tried because prepareVideoRecorder unlocked the camera for the
            // recorder; any exception, such as one from a camera already released, is caught and
            // logged.
            try {
                mCamera.lock();           // lock camera for later use
            } catch (Exception ex) {
                Log.i(TAG, ex.toString());
            }
        }
    }

    /**
     * 为录制设置 Camera
     *
     * @return true if successful.
     */
    private boolean prepareVideoRecorder(boolean defaultProfile) {
        int videoWidth = 0, videoHeight = 0;
        if (!defaultProfile) {
            //过滤出一个满足要求的width height
            Camera.Size videoSize = CameraUtils.getOptimalSize(CameraUtils.getSupportedVideoSizes(mCamera),
                    mRatio.getRatioValue(),
                    Math.min(mSurfaceViewWidth, mSurfaceViewHeight));
            videoWidth = videoSize.width;
            videoHeight = videoSize.height;
        }

        // Unlocked before the recorder is created so MediaRecorder.setCamera can take it over;
        // releaseMediaRecorder relocks it.
        mCamera.unlock();

        mMediaRecorder = new MediaRecorder();

        //Rotate or flip the video frames during recording
        if (mFacing == FACING_FRONT) {
            // Orientation hints are fixed, 270 for front and 90 for back, independent of
            // mDisplayOrientation.
            mMediaRecorder.setOrientationHint(270);
        } else {
            mMediaRecorder.setOrientationHint(90);
        }

        // Step 1: Set camera to MediaRecorder
        mMediaRecorder.setCamera(mCamera);
        // Step 2: Set sources
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        // Sources are set before the profile or output format because MediaRecorder requires that
        // order; steps 2 and 3 cannot be swapped.
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        // Step 3 :set profile
        if (defaultProfile) {
            // The CIF camcorder profile sets output format, encoders and frame size in one call.
            mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_CIF));
        } else {
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // The fixed 960x720 size is set only from API 23 on and not for the device model named
            // in the check; the bitrate is 1024 * 1024 = 1,048,576 bits per second.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !Build.MODEL.trim().equals("ONEPLUS A5010")) {
                mMediaRecorder.setVideoSize(960, 720);  //限制 录制的范围
            }
            mMediaRecorder.setVideoEncodingBitRate(1024 * 1024);
        }

        // Step 4: Set output file
        File mediaFile = MediaFileUtils.getOutputMediaFile(2);
        // video_uri keeps the output path so callers can find the recording after stopRecord.
        mMediaRecorder.setOutputFile(mediaFile.getAbsolutePath());
        video_uri = mediaFile.toString();

        // Step 5: Set the preview output
        mMediaRecorder.setPreviewDisplay(mHolder.getSurface());

        // Step 6: Prepare configured MediaRecorder
        try {
            // A failed prepare releases the recorder, which also relocks the camera, and false
            // tells startRecord to clear its flag.
            mMediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Log.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        } catch (IOException e) {
            Log.d(TAG, "IOException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        }
        return true;

    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        // A front-facing view switches to back and any other to front, both through setFacing,
        // which reopens the camera.
        if (mFacing == FACING_FRONT) {
            setFacing(FACING_BACK);
        } else {
            setFacing(FACING_FRONT);
        }
    }

    /**
     * 设置 相机的 Facing 方向
     *
     * @param facing
     */
    public void
    setFacing(@Facing int facing) {
        // Validation comes before the no-change check, and a real change reopens the camera even
        // if start was never called.
        if (facing != FACING_FRONT && facing != FACING_BACK) {
            throw new IllegalArgumentException("param must be Facing.Front or Facing.Back");
        }
        //更改
        if (mFacing == facing) {
            return;
        }
        mFacing = facing;
        //重新 打开 相机
        openCamera();
    }

    /**
     * Chooses camera flash mode.
     *
     * @param flash The desired flash mode. One of:
     *              <ul>
     *              <li>{@link #FLASH_OFF}</li>
     *              <li>{@link #FLASH_ON}</li>
     *              <li>{@link #FLASH_TORCH}</li>
     *              <li>{@link #FLASH_AUTO}</li>
     *              </ul>
     */
    public void setFlash(@Flash int flash) {
        // With no camera or no reported flash modes nothing is applied or stored; openCamera later
        // pushes the stored mFlash.
        if (mCamera == null) {
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        List<String> modes = params.getSupportedFlashModes();
        if (modes == null) {
            return;
        }
        // A mode is applied and remembered only if the device lists it; an unsupported one leaves
        // the camera and mFlash unchanged, and an unknown code throws.
        switch (flash) {
            case FLASH_OFF:
                if (modes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                    mFlash = flash;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    mCamera.setParameters(params);
                }
                break;
            case FLASH_ON:
                if (modes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                    mFlash = flash;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    mCamera.setParameters(params);
                }
                break;
            case FLASH_TORCH:
                if (modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    mFlash = flash;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(params);
                }
                break;
            case FLASH_AUTO:
                if (modes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                    mFlash = flash;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    mCamera.setParameters(params);
                }
                break;
            default:
                throw new IllegalArgumentException("参数错误");
        }
    }

    /**
     * Chooses camera focus .
     *
     * @param focus The desired focus mode. One of:
     *              <ul>
     *              <li>{@link #FOCUS_AUTO}</li>
     *              <li>{@link #FOCUS_CONTINUOUS_PICTURE}</li>
     *              <li>{@link #FOCUS_CONTINUOUS_VIDEO}</li>
     *              <li>{@link #FOCUS_OFF}</li>
     *              </ul>
     */
    public void setFocus(@Focus int focus) {
        // A closed camera ignores the call, so the stored focus values keep their XML or earlier
        // values.
        if (mCamera == null) {
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        List<String> focusModes = params.getSupportedFocusModes();
        // Unsupported modes recurse once into FOCUS_OFF, which sets fixed or infinity focus
        // without a support check, so the recursion ends there.
        switch (focus) {
            case FOCUS_AUTO:
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    mCamera.setParameters(params);
                    if (mFacing == FACING_FRONT) {
                        this.mFrontFocus = focus;
                    } else {
                        this.mBackFocus = focus;
                    }
                } else {
                    setFocus(FOCUS_OFF);
                }
                break;
            case FOCUS_CONTINUOUS_PICTURE:
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    mCamera.setParameters(params);
                    if (mFacing == FACING_FRONT) {
                        this.mFrontFocus = focus;
                    } else {
                        this.mBackFocus = focus;
                    }
                } else {
                    setFocus(FOCUS_OFF);
                }
                break;
            case FOCUS_CONTINUOUS_VIDEO:
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    mCamera.setParameters(params);
                    if (mFacing == FACING_FRONT) {
                        this.mFrontFocus = focus;
                    } else {
                        this.mBackFocus = focus;
                    }
                } else {
                    setFocus(FOCUS_OFF);
                }
                break;
            case FOCUS_OFF:
                //不支持 FOCUS_MODE_FIXED 时使用 FOCUS_MODE_INFINITY
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
                } else {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
                }
                mCamera.setParameters(params);
                // The value is stored under the current facing, so front and back keep independent
                // focus settings.
                if (mFacing == FACING_FRONT) {
                    this.mFrontFocus = focus;
                } else {
                    this.mBackFocus = focus;
                }
                break;
            default:
                throw new IllegalArgumentException("参数错误");
        }
    }

    /*--------------- take picture --------------------
     * -------------------------------------*/

    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                            Camera.PictureCallback jpeg) {
        // mLocked is shared with tap focus, so a shot is refused while focusing or while an
        // earlier shot is pending.
        if (mCamera == null) {
            return;
        }
        if (mLocked) {
            //拒绝连续拍照
            return;
        }
        mLocked = true;//锁定

        //takePicture
        takePictureInternal(shutter, raw, jpeg);
    }

    /*调用之前，请保证相机已经配置有 相机的 flash autoFocus 方向等等*/
    private void takePictureInternal(final Camera.ShutterCallback shutter, final Camera.PictureCallback raw,
                                     final Camera.PictureCallback jpeg) {
        // The caller's jpeg callback is wrapped so the lock is cleared and the preview restarted
        // after every shot, since taking a picture stops the preview.
        mCamera.takePicture(shutter, raw, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                if (jpeg != null) {
                    jpeg.onPictureTaken(data, camera);
                }
                mLocked = false;
                //restart the preview
                mCamera.startPreview();
            }
        });
    }

    /*--------------- Lifecyle --------------------
     * -------------------------------------*/
    public void start() {
        // Opens the camera; the preview starts at once if the surface is sized, otherwise in
        // surfaceChanged.
        openCamera();
    }

    public void stop() {
        // An active recording is finished first, while the camera is still open. The preview is
        // stopped here before releaseCamera. Any remaining recorder is released after the
        // camera, so its relock is caught by the try in releaseMediaRecorder.
        if (mIsRecording) {
            stopRecord();
        }
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        mIsShowingPreview = false;
        releaseCamera();   // release camera resources
        releaseMediaRecorder();
    }

    /*--------------- video recorder --------------------
     * -------------------------------------*/
    /*defaultProfile = true时 ，videoWidth，videowidth无效*/
    public void startRecord(boolean defaultProfile) {
        if (mCamera == null) {
            //开启录制之前需要确保 camera 已经打开过了
            return;
        }
        if (mIsRecording) {
            return;
        }

        // Any leftover recorder is released, relocking the camera, before a new one is prepared.
        releaseMediaRecorder();

        //flag
        mIsRecording = true;
        // initialize video camera
        if (prepareVideoRecorder(defaultProfile)) {
            // Camera is available and unlocked, MediaRecorder is prepared,
            // now you can start recording
            mMediaRecorder.start();

            // mark recording as started
            mIsRecording = true;
        } else {
            // prepare didn't work, release the recorder
            releaseMediaRecorder();
            // On failure the flag is cleared so isRecording reports false.
            mIsRecording = false;
        }

    }

    /*停止 录制视频*/
    public void stopRecord() {
        // The recorder is stopped before it is released, so the file is finalized.
        if (mMediaRecorder != null && mIsRecording) {
            // stop can throw a RuntimeException, for example when no data was recorded yet; it is
            // logged so the flag reset and release below still run.
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                Log.i(TAG, e.toString());
            }
        }
        // The flag is cleared whether or not stop succeeded, so a new startRecord is accepted.
        mIsRecording = false;
        //TODO 放到 子线程去
        releaseMediaRecorder();
    }

    /**
     * @return true if currently recording 。
     */
    public boolean isRecording() {
        return mIsRecording;
    }


    /*--------------- @Annotaion --------------------
     * -------------------------------------*/
    @interface Facing {

    }

    /**
     * Like Facing and Flash, an annotation with no members or target; the compiler does not check
     * tagged ints against the constants.
     */
    @interface Focus {

    }

    @interface Flash {

    }
}
