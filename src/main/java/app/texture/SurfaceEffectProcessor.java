/*
 * Creates an OES texture wrapped in a SurfaceTexture and a Surface for a producer to write frames
 * into, and runs effect work on a dedicated "EffectThread" handler thread. The constructor posts
 * EffectInitTask, each onFrameAvailable posts a FrameDrawTask, and release() posts
 * EffectReleaseTask and waits on lock until that task notifies. Only after that does release()
 * quit the looper and free the surface and texture. The static accessors let those tasks read and
 * update the processor's fields; effect, transformMatrix, width and height are shared between the
 * effect thread and the caller.
 */
package app.texture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;

import app.render.FrameIndexer;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.vcloud.video.render.NeteaseView;

public class SurfaceEffectProcessor implements SurfaceTexture.OnFrameAvailableListener {


    public SurfaceTexture surfaceTexture;

    public Surface surface;

    public Handler effectHandler;
    public NeteaseView view;
    public VideoEffect effect;
    public int textureId = 10;
    public final Object lock = new Object();

    public int width;
    public int height;

    /**
     * 4x4 column-major matrix, as filled by SurfaceTexture.getTransformMatrix for each latched
     * frame.
     */
    public float[] transformMatrix = new float[16];

    /**
     * Returns false when the handler has been cleared by release() or the post fails; tasks posted
     * with zero delay run in posting order on the effect thread.
     */
    public final boolean postToEffectThread(Runnable r) {
        return null != effectHandler && effectHandler.postAtTime(r, this, SystemClock.uptimeMillis() + 0);
    }

    /**
     * The handler thread is started before the init task is posted so the task has a looper to run
     * on; the texture, SurfaceTexture and Surface are then created on the calling thread.
     */
    public SurfaceEffectProcessor(NeteaseView view) {
        this.view = view;
        this.view.setUseTexture();
        HandlerThread handlerThread = new HandlerThread("EffectThread");
        handlerThread.start();
        effectHandler = new Handler(handlerThread.getLooper());
        postToEffectThread(new EffectInitTask(this));
        textureId = FrameIndexer.createOesTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        // The listener is registered before the Surface exists, so the first frame a producer
        // writes already schedules a draw task.
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    /**
     * Creates the effect only once; a second call while an effect is set does nothing.
     */
    public static void initEffect(SurfaceEffectProcessor processor, Context context) {
        if (processor.effect == null) {
            processor.effect = VideoEffectFactory.getVCloudEffect();
            processor.effect.init(context, true, false);
            LogUtil.instance().i("DecodeSurfaceTexture", "initEffect useFilter: " + true);
        }

    }

    public static VideoEffect setEffect(SurfaceEffectProcessor processor, VideoEffect e) {
        processor.effect = e;
        return e;
    }

    public static NeteaseView getView(SurfaceEffectProcessor processor) {
        return processor.view;
    }

    public static VideoEffect getEffect(SurfaceEffectProcessor processor) {
        return processor.effect;
    }

    public static float[] getTransformMatrix(SurfaceEffectProcessor processor) {
        return processor.transformMatrix;
    }

    public static int getTextureId(SurfaceEffectProcessor processor) {
        return processor.textureId;
    }

    public static int getWidth(SurfaceEffectProcessor processor) {
        return processor.width;
    }

    public static int getHeight(SurfaceEffectProcessor processor) {
        return processor.height;
    }

    public static Object getLock(SurfaceEffectProcessor processor) {
        return processor.lock;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // SurfaceTexture may call this on any thread; posting moves all frame work onto the single
        // effect thread.
        postToEffectThread(new FrameDrawTask(this, surfaceTexture));
    }


    /**
     * Blocks until EffectReleaseTask has run on the effect thread, then quits the looper and
     * releases the Surface, the SurfaceTexture and the OES texture. Pending frame tasks are
     * dropped first so the release task runs next.
     */
    public final void release() {
        synchronized (lock) {
            if (null != effectHandler) {
                // Drops queued draw tasks so the release task posted next runs without waiting
                // behind them.
                effectHandler.removeCallbacksAndMessages(null);
            }
            LogUtil.instance().i("DecodeSurfaceTexture", "unInitEffect start");
            // The task is posted while this thread holds lock, and its synchronized block cannot
            // enter until wait() releases the lock, so its notify cannot arrive before the wait
            // begins.
            postToEffectThread(new EffectReleaseTask(this));
            try {
                LogUtil.instance().i("DecodeSurfaceTexture", "effect release wait");
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (null != effectHandler) {
                // Quitting the looper ends the effect thread; clearing the handler makes later
                // postToEffectThread calls return false.
                effectHandler.getLooper().quit();
                effectHandler = null;
            }
            surface.release();
            surfaceTexture.release();
            // The GL texture is deleted only after the SurfaceTexture built on it has been
            // released.
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
    }
}
