/*
 * Hands textures to a dedicated render thread, which owns an EGL context shared with the caller's
 * and draws onto a Surface or SurfaceTexture. create starts the thread; rendering and destroy use
 * mRenderThread without a null check, so create must run first. Each texture call stores the
 * texture id and transform, then wakes the thread, which draws, swaps buffers and counts the frame
 * in a Decimator for getFps. destroy sets the quit flag, wakes the thread and joins it, and the
 * thread releases its EGL objects before ending.
 */
package com.netease.vcloud.video.render.texture;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.view.Surface;

import com.netease.vcloud.video.render.IRender;
import com.netease.vcloud.video.render.yuv.Decimator;

/**
 * Function: Individual layer rendering.
 * layer is a texture.
 */
public class TextureRender implements IRender {

    private EGLContext mEGLContext;
    private RenderThread mRenderThread;
    private final Object syncRenderThread = new Object();

    public TextureRender(EGLContext eglContext) {
        mEGLContext = eglContext;
    }

    @Override
    public void create(Object surface, int inWidth, int inHeight, int outWidth, int outHeight) {
        // init later casts mSurface to one of these two types, so anything else is rejected here.
        if (!(surface instanceof Surface) && !(surface instanceof SurfaceTexture)) {
            throw new RuntimeException("invalid surface: " + surface + " surface must android.view.Surface or "
                    + "android.graphics.SurfaceTexture");
        }
        synchronized (syncRenderThread) {
            // outWidth and outHeight become the initial viewport size; inWidth and inHeight are
            // not used.
            mRenderThread = new RenderThread(mEGLContext, surface, outWidth, outHeight);
            mRenderThread.start();
        }
    }

    @Override
    public void updateOutSize(int visualWidth, int visualHeight) {
        synchronized (syncRenderThread) {
            if (mRenderThread != null) {
                // The new size is written without the render thread's locks and takes effect on
                // the next frame it draws.
                mRenderThread.updateVisualWH(visualWidth, visualHeight);
            }
        }
    }

    @Override
    public void setMirror(boolean mirror) {
        //do nothing
    }

    @Override
    public void rendering(
            byte[] pixel, int width, int height) {
        //do nothing
    }

    @Override
    public void rendering(int textureId, float[] transform, int width, int height) {
        synchronized (syncRenderThread) {
            // Only the latest texture is kept; a call made while the thread is still drawing
            // overwrites the pending one.
            mRenderThread.draw(textureId, transform);
        }
    }

    @Override
    public float getFps() {
        // Reads the field once without the lock and reports 0 before create.
        RenderThread renderThread = mRenderThread;
        if (renderThread != null) {
            return renderThread.getFps();
        }
        return 0;
    }

    @Override
    public void destroy(boolean releaseTexture) {
        synchronized (syncRenderThread) {
            // releaseTexture is ignored; join waits until run has called release, unless this
            // thread is interrupted.
            mRenderThread.quit();
            try {
                mRenderThread.join();
            } catch (InterruptedException e) {
                //ignore
            }
        }
    }


    private static class RenderThread extends Thread {
        /**
         * surface may be one of
         * {@link android.view.Surface} or a {@link android.graphics.SurfaceTexture} object.
         */
        private Object mSurface;
        private EGLContext mEGLContext;
        private EglCore mEglCore;
        private WindowSurface mWindowSurface;
        private FullFrameRect mFullScreen;
        /**
         * -1 means no texture yet, so the loop swaps buffers without drawing until draw supplies
         * one.
         */
        private int mTextureId = -1;
        private float[] mTransform;
        int mVisualWidth;
        int mVisualHeight;
        private boolean quit = false;
        private final Object syncThread = new Object();
        private final Object syncTexture = new Object();
        private Decimator fpsMeter;

        RenderThread(EGLContext eglContext, Object surface, int visualWidth, int visualHeight) {
            mEGLContext = eglContext;
            mSurface = surface;
            mVisualWidth = visualWidth;
            mVisualHeight = visualHeight;
        }

        @Override
        public void run() {
            init();
            // Each pass draws the latest texture, swaps, counts a frame, then sleeps until draw or
            // quit notifies.
            while (!quit) {
                synchronized (syncTexture) {
                    if (mTextureId != -1) {
                        GLES20.glViewport(0, 0, mVisualWidth, mVisualHeight);
                        mFullScreen.drawFrame(mTextureId, mTransform);
                    }
                }
                mWindowSurface.swapBuffers();

                fpsMeter.updateIncomingFrame();

                synchronized (syncThread) {
                    try {
                        // Checking quit under the lock keeps the thread from waiting forever when
                        // quit ran after the loop test.
                        if (!quit) {
                            syncThread.wait();
                        }
                    } catch (InterruptedException ignore) {
                    }
                }
            }
            release();
        }

        public void draw(int textureId, float[] transform) {
            // Id and transform are set together under syncTexture, so the loop never pairs a new
            // id with an old transform.
            synchronized (syncTexture) {
                mTextureId = textureId;
                mTransform = transform;
            }
            synchronized (syncThread) {
                syncThread.notify();
            }
        }

        void updateVisualWH(int visualWidth, int visualHeight) {
            mVisualWidth = visualWidth;
            mVisualHeight = visualHeight;
        }

        public float getFps() {
            // Local copy because release sets fpsMeter to null on the render thread; the result is
            // 0 before init and after release.
            Decimator meter = fpsMeter;
            return meter != null ? meter.getInputFrameRate() : 0;
        }

        public void quit() {
            synchronized (syncThread) {
                quit = true;
                syncThread.notify();
            }
        }

        private void init() {
            // The core shares mEGLContext, so texture ids created in the caller's context can be
            // sampled here.
            mEglCore = new EglCore(mEGLContext, 1);

            if (mSurface instanceof Surface) {
                mWindowSurface = new WindowSurface(mEglCore, (Surface) mSurface, false);
            } else {
                mWindowSurface = new WindowSurface(mEglCore, (SurfaceTexture) mSurface);
            }
            // Binds the context to this thread; every GL call after this, including the program
            // built next, must run on it.
            mWindowSurface.makeCurrent();

            mFullScreen = new FullFrameRect(
                    new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));

            fpsMeter = new Decimator();
        }

        private void release() {
            // Releases the window surface and program before the EglCore they were created from.
            if (mWindowSurface != null) {
                mWindowSurface.release();
                mWindowSurface = null;
            }
            if (mFullScreen != null) {
                mFullScreen.release(false);
                mFullScreen = null;
            }
            if (mEglCore != null) {
                mEglCore.release();
                mEglCore = null;
            }

            fpsMeter = null;
        }
    }
}
