/*
 * Filters a single bitmap with a VideoEffect on a dedicated HandlerThread. The constructor starts
 * the thread and queues EGL and effect setup as its first task. Every setter and render request is
 * posted behind that task, so they all run one at a time, in call order, on that thread. getBitmap
 * is the only blocking call: it queues a render and a read-back, then waits on renderLock up to
 * two seconds for the pixels. FilterReleaseTask tears down the same public fields on that thread.
 */
package app.image.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.vcloud.video.render.NeteaseView;
import com.netease.vcloud.video.render.texture.EglCore;
import com.netease.vcloud.video.render.texture.WindowSurface;

import java.nio.ByteBuffer;

/**
 * Owns a GL thread with its own EGL context and a VideoEffect, and filters one bitmap on it.
 */
public class FilterProcessor {

    public Bitmap bitmap;
    public Context context;
    public NeteaseView view;
    /**
     * Guards the handoff of the read-back result from the GL thread to the caller waiting in
     * getBitmap.
     */
    public final Object renderLock = new Object();
    public VideoEffect renderer;
    public EglCore eglCore;
    public WindowSurface windowSurface;
    /**
     * Handler of the GL thread; once FilterReleaseTask sets it to null, runTask drops every task.
     */
    public Handler handler;

    public FilterProcessor(Context context, Bitmap bitmap, NeteaseView view) {
        this.context = context;
        this.bitmap = bitmap;
        this.view = view;
        if (view != null) {
            view.setUseTexture();
        }
        HandlerThread thread = new HandlerThread("ImageFilter");
        thread.start();
        handler = new Handler(thread.getLooper());
        runTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failure here is only logged; the effect below is still created and
                    // initialised.
                    eglCore = new EglCore(null, 0);
                    if (FilterProcessor.this.view != null) {
                        // A window surface is made and made current only when a view was given.
                        windowSurface = new WindowSurface(eglCore, FilterProcessor.this.view.getHolder().getSurface(), false);
                        windowSurface.makeCurrent();
                    }
                } catch (RuntimeException e) {
                    LogUtil.instance().e("ImageFilter", "egl init failed", e);
                }
                renderer = VideoEffectFactory.getVCloudEffect();
                renderer.init(FilterProcessor.this.context, true, false);
            }
        });
    }

    /**
     * With no handler the task is silently skipped, so nothing queued after release ever runs.
     */
    public void runTask(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }

    /**
     * Setters only queue the change; it shows on the next update or getBitmap.
     */
    public void setFilterType(final VideoEffect.FilterType type) {
        runTask(new Runnable() {
            @Override
            public void run() {
                renderer.setFilterType(type);
            }
        });
    }

    public void setFilterStrength(final float strength) {
        runTask(new Runnable() {
            @Override
            public void run() {
                renderer.setFilterLevel(strength);
            }
        });
    }

    public void setBeautyLevel(final int level) {
        runTask(new Runnable() {
            @Override
            public void run() {
                renderer.setBeautyLevel(level);
            }
        });
    }

    /** Renders the bitmap again with the current parameters. */
    public void update() {
        runTask(new FilterRenderTask(this));
    }

    /** Renders once more, waits for it, and reads the filtered pixels back. */
    public Bitmap getBitmap() {
        // One-element arrays let the GL-thread runnable hand its result back to this method.
        final byte[][] out = new byte[1][];
        final boolean[] done = new boolean[1];
        // renderLock is held while posting, so the GL thread's result block cannot enter until
        // this thread waits, which releases the lock; the done flag covers a result that is ready
        // before the wait.
        synchronized (renderLock) {
            runTask(new FilterRenderTask(this));
            runTask(new Runnable() {
                @Override
                public void run() {
                    // Tasks run in post order, so this reads back after the render queued just
                    // above. With no renderer, null is handed back and getBitmap returns null.
                    byte[] data = renderer == null ? null : renderer.filterBitmapToRGBA(bitmap, bitmap.getWidth(), bitmap.getHeight());
                    synchronized (renderLock) {
                        out[0] = data;
                        done[0] = true;
                        renderLock.notifyAll();
                    }
                }
            });
            try {
                // The loop absorbs spurious wakeups by recomputing the time left; e.g. woken after
                // 600 ms with done still false, it waits 1400 ms more. On timeout out[0] is still
                // null, so the method returns null.
                long deadline = System.currentTimeMillis() + 2000;
                long remaining = 2000;
                while (!done[0] && remaining > 0) {
                    renderLock.wait(remaining);
                    remaining = deadline - System.currentTimeMillis();
                }
            } catch (InterruptedException e) {
                return null;
            }
        }
        byte[] rgba = out[0];
        if (rgba == null) {
            return null;
        }
        // The RGBA bytes are copied straight into an ARGB_8888 bitmap of the source size, so the
        // array must hold width*height*4 bytes, e.g. 8,000,000 for 2000x1000.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        result.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
        return result;
    }
}
