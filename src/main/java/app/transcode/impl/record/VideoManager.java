/*
 * Drives camera capture for recording. The constructor starts a GL HandlerThread and queues
 * creation of an EGL context and the effect as its first task. It then creates and initialises a
 * Camera1Capturer whose event and frame observers point back at this object. Frame work posted
 * through postFrameTask runs after that setup, in post order. setCaptureFormat fixes the sizes and
 * target rate, and dispatchFrame keeps the preview view told of the frame size.
 */
package app.transcode.impl.record;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.netease.transcoding.record.VideoCallback;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.capture.impl.Camera1Capturer;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.vcloud.video.render.NeteaseView;
import com.netease.vcloud.video.render.texture.EglCore;
import com.netease.vcloud.video.render.yuv.Decimator;

/**
 * Owns the camera capturer, a GL thread with its EGL context and the effect that filters each
 * frame. Without a VideoCallback the camera hands out textures; with one it hands out NV21 data
 * that the callback turns into a texture.
 */
public class VideoManager {
    public RecordListener recordListener;
    public CameraVideoCapturer videoCapturer;
    /** The MediaEncoder that takes the frames while recording. */
    public Object frameListener;
    public VideoCallback videoCallback;
    public final Object frameLock = new Object();
    public int captureWidth;
    public int captureHeight;
    public int outputWidth;
    public int outputHeight;
    /** The first frames after the camera starts are filtered but not shown or encoded. */
    public int skipFrames = 3;
    public boolean mirrored;
    public Decimator frameRate = new Decimator();
    public float[] transformMatrix = new float[16];
    public VideoEffect filter;
    public NeteaseView view;
    public Context context;
    public int cameraFacing;
    /**
     * All GL work, including the effect, runs on this thread's looper.
     */
    public Handler glHandler;
    public EglCore eglCore;
    public int shownWidth;
    public int shownHeight;

    public VideoManager(Context context, boolean back, VideoCallback videoCallback, int facing) {
        this.context = context;
        this.videoCallback = videoCallback;
        this.cameraFacing = facing;
        // A front camera (back false) starts mirrored.
        this.mirrored = !back;
        HandlerThread glThread = new HandlerThread("VideoManagerGL");
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
        postFrameTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failure is only logged; the effect below is still created.
                    eglCore = new EglCore(null, EglCore.FLAG_RECORDABLE);
                    eglCore.makeCurrentSurfaceless();
                } catch (RuntimeException e) {
                    LogUtil.instance().e("VideoManager", "egl init failed", e);
                }
                filter = VideoEffectFactory.getVCloudEffect();
                filter.init(VideoManager.this.context, true, false);
            }
        });
        try {
            // The last argument selects texture output when no VideoCallback is given.
            videoCapturer = new Camera1Capturer(!back, new CameraEventsAdapter(this), videoCallback == null);
            videoCapturer.initialize(context, new VideoCapturerObserver(this), null);
        } catch (RuntimeException e) {
            LogUtil.instance().e("VideoManager", "create camera capturer failed: " + e.getMessage());
            // The capturer stays null on failure, so callers must check it before use.
            videoCapturer = null;
        }
    }

    public void setView(NeteaseView neteaseView) {
        view = neteaseView;
        if (view != null) {
            view.setUseTexture();
        }
    }

    public void setCaptureFormat(int width, int height, int fps) {
        captureWidth = width;
        captureHeight = height;
        // The output size starts equal to the capture size.
        outputWidth = width;
        outputHeight = height;
        frameRate.setTargetFrameRate(fps);
    }

    public boolean postFrameTask(Runnable task) {
        // Returns false when there is no handler or the post is refused, e.g. after its looper has
        // quit.
        return glHandler != null && glHandler.post(task);
    }

    public static void applyMirror(VideoManager manager, boolean mirror) {
        manager.mirrored = mirror;
    }

    /** Tells the preview view the frame size whenever it changes, so it can size itself. */
    public static void dispatchFrame(VideoManager manager, int texture, int width, int height, int rotation,
                                     int frameFlags, boolean mirror) {
        NeteaseView neteaseView = manager.view;
        // shownWidth and shownHeight start at 0, so the first frame always sets the size; e.g.
        // frames of 1280x720, 1280x720 and then 720x1280 call setSize twice.
        if (neteaseView != null && (manager.shownWidth != width || manager.shownHeight != height)) {
            manager.shownWidth = width;
            manager.shownHeight = height;
            neteaseView.setSize(width, height);
        }
    }
}
