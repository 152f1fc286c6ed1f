/*
 * Sets up an EGL display and a GLES 2 context with an RGBA8888 config. The context can share
 * objects with another context and can be marked for encoder input. WindowSurface uses the
 * package-visible display, context and config to create and bind window surfaces.
 * makeCurrentSurfaceless binds the context for framebuffer-only work. release unbinds, destroys
 * and terminates, leaving the fields empty. Construction failures throw RuntimeException.
 */
package com.netease.vcloud.video.render.texture;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * EGL 显示 + 上下文 (GLES 2), 可与已有上下文共享纹理
 */
public class EglCore {
    /** 配置可用于 MediaCodec 的输入 Surface */
    public static final int FLAG_RECORDABLE = 0x01;
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;
    EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;
    EGLConfig mEGLConfig;

    public EglCore(EGLContext sharedContext, int flags) {
        // A null share context becomes EGL_NO_CONTEXT, so the new context stands alone instead of
        // null being passed to eglCreateContext.
        if (sharedContext == null) {
            sharedContext = EGL14.EGL_NO_CONTEXT;
        }
        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        // eglInitialize writes the major and minor version into slots 0 and 1 of this one array.
        int[] version = new int[2];
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        // Without FLAG_RECORDABLE, the recordable key's slot holds EGL_NONE, which ends the list
        // early, so the following 1 and the terminator are ignored. With the flag, the config must
        // also be recordable; for example, flags 0 requests only RGBA8888 with ES2 rendering.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                (flags & FLAG_RECORDABLE) != 0 ? EGL_RECORDABLE_ANDROID : EGL14.EGL_NONE, 1,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for a single config; success with zero matches is still treated as failure.
        if (!EGL14.eglChooseConfig(mEGLDisplay, attribList, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] == 0) {
            throw new RuntimeException("unable to find RGBA8888 ES2 EGL config");
        }
        mEGLConfig = configs[0];
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // Client version 2 matches the ES2 renderable bit requested in the config.
        mEGLContext = EGL14.eglCreateContext(mEGLDisplay, mEGLConfig, sharedContext, contextAttribs, 0);
        if (mEGLContext == null || mEGLContext == EGL14.EGL_NO_CONTEXT) {
            throw new RuntimeException("eglCreateContext failed");
        }
    }

    /**
     * Package-private so that surfaces are made through WindowSurface, which passes either a
     * Surface or a SurfaceTexture as the native window.
     */
    EGLSurface createWindowSurface(Object surface) {
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, surface, surfaceAttribs, 0);
        if (eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
        return eglSurface;
    }

    /** Makes the context current without a surface, for drawing into framebuffers only. */
    public void makeCurrentSurfaceless() {
        if (!EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, mEGLContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    public EGLContext getContext() {
        return mEGLContext;
    }

    public void release() {
        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound before it is destroyed, then eglReleaseThread frees this
            // thread's EGL state.
            EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(mEGLDisplay);
        }
        // The fields are reset even when the display was already gone, so a second release makes
        // no EGL calls.
        mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        mEGLContext = EGL14.EGL_NO_CONTEXT;
        mEGLConfig = null;
    }
}
