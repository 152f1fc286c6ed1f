/*
 * Preview view that draws textures produced on a caller's GL thread onto its own surface. After
 * setUseTexture, the first draw creates a TextureRender sharing the caller's current EGL context
 * and sized to the view; later draws reuse it. Surface callbacks track readiness, pass size
 * changes to the renderer and destroy it when the surface goes away. mRenderLock keeps creation,
 * drawing, resizing and teardown from overlapping.
 */
package com.netease.vcloud.video.render;

import android.content.Context;
import android.opengl.EGL14;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.netease.vcloud.video.render.texture.TextureRender;

/**
 * 预览 View: 纹理在调用线程的 GL 上下文中产生, 由 TextureRender 在自己的线程上画到本 View 的 Surface
 */
public class NeteaseView extends AspectTextureView {
    private volatile boolean mUseTexture = false;
    private volatile boolean mSurfaceReady = false;
    private IRender mRender;
    private final Object mRenderLock = new Object();

    public NeteaseView(Context context) {
        super(context);
        init();
    }

    public NeteaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceReady = true;
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                synchronized (mRenderLock) {
                    if (mRender != null) {
                        mRender.updateOutSize(width, height);
                    }
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Readiness is cleared before teardown, so draws that check afterwards return
                // early instead of building a renderer on a dying surface.
                mSurfaceReady = false;
                unInit();
            }
        });
    }

    public void setUseTexture() {
        mUseTexture = true;
    }

    /**
     * 必须在产生该纹理的 GL 线程上调用
     */
    public void draw(int textureId, float[] transform, int width, int height) {
        // Both flags are read outside the lock; a renderer is built only once a surface exists and
        // texture mode is on.
        if (!mUseTexture || !mSurfaceReady) {
            return;
        }
        synchronized (mRenderLock) {
            if (mRender == null) {
                // Shares whatever EGL context is current on this thread, which is why draw must
                // run on the thread that created textureId; otherwise that texture name is not
                // visible to the renderer.
                mRender = new TextureRender(EGL14.eglGetCurrentContext());
                // The output size starts from the view's current layout size; later changes arrive
                // through surfaceChanged.
                mRender.create(getHolder().getSurface(), width, height, getWidth(), getHeight());
            }
            mRender.rendering(textureId, transform, width, height);
        }
    }

    public void unInit() {
        synchronized (mRenderLock) {
            if (mRender != null) {
                // Passes false so the renderer does not release the texture, which belongs to the
                // producer.
                mRender.destroy(false);
                mRender = null;
            }
        }
    }
}
