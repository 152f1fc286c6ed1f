/*
 * Binds an EGL window surface from an EglCore to a Surface or a SurfaceTexture, so GL drawing can
 * be made current on it, presented with swapBuffers and, for encoder input, timestamped. release
 * destroys the EGL surface, and also the Surface when constructed with releaseSurface true; the
 * instance cannot be used afterwards.
 */
package com.netease.vcloud.video.render.texture;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * 绑定到 Surface / SurfaceTexture 的 EGL 窗口 surface
 */
public class WindowSurface {
    private EglCore mEglCore;
    private EGLSurface mEGLSurface;
    private Surface mSurface;
    private final boolean mReleaseSurface;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        mEglCore = eglCore;
        mSurface = surface;
        mReleaseSurface = releaseSurface;
        // Throws RuntimeException from EglCore if creation fails.
        mEGLSurface = eglCore.createWindowSurface(surface);
    }

    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        mEglCore = eglCore;
        mReleaseSurface = false;
        mEGLSurface = eglCore.createWindowSurface(surfaceTexture);
    }

    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(mEglCore.mEGLDisplay, mEGLSurface, mEGLSurface, mEglCore.mEGLContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(mEglCore.mEGLDisplay, mEGLSurface);
    }

    /** Presentation time of the next swapped frame, for an encoder input surface. */
    public void setPresentationTime(long nsecs) {
        // Applies to the next swapBuffers, so it must be called before that swap.
        EGLExt.eglPresentationTimeANDROID(mEglCore.mEGLDisplay, mEGLSurface, nsecs);
    }

    public void release() {
        EGL14.eglDestroySurface(mEglCore.mEGLDisplay, mEGLSurface);
        mEGLSurface = EGL14.EGL_NO_SURFACE;
        // The SurfaceTexture constructor keeps no Surface, so nothing extra is released for it.
        if (mSurface != null && mReleaseSurface) {
            mSurface.release();
        }
        mSurface = null;
        mEglCore = null;
    }
}
