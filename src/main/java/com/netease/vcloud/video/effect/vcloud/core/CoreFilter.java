/*
 * Holds the current filter chain and the GL-side helpers an effect uses. It uploads a bitmap into
 * a reusable 2D texture, reads framebuffer pixels back as RGBA bytes, and copies a bitmap's pixels
 * into a byte array. The GL calls act on whatever context is current on the calling thread, so
 * filterBitmapToTexture, filter(int, ...) and destroy must run on the same GL thread. destroy
 * deletes the cached texture and drops the chain.
 */
package com.netease.vcloud.video.effect.vcloud.core;

import android.graphics.Bitmap;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.vcloud.base.BaseFilter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 像素处理核心: 持有当前滤镜链, 把纹理/位图/缓冲送入处理并取回结果
 */
public class CoreFilter {
    private final EGLContext mEGLContext;
    /**
     * Volatile so a chain set on one thread is visible on another.
     */
    private volatile BaseFilter mVideoFilter;
    /**
     * Texture name reused across uploads. 0 means none has been generated yet, a name
     * glGenTextures never returns.
     */
    private int mBitmapTexture = 0;

    public CoreFilter(EGLContext eglContext) {
        mEGLContext = eglContext;
    }

    public void setVideoFilter(BaseFilter filter) {
        mVideoFilter = filter;
    }

    public void cameraSwitchDown() {
    }

    /** 在当前 GL 上下文中处理纹理, 返回输出纹理 */
    public int filterTexture(int src, int width, int height) {
        return src;
    }

    /** 把位图上传为 2D 纹理后处理 */
    public int filterBitmapToTexture(Bitmap src, int width, int height) {
        // A null bitmap yields 0, the GL name for no texture.
        if (src == null) {
            return 0;
        }
        if (mBitmapTexture == 0) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mBitmapTexture = textures[0];
        }
        // Parameters are set on every upload. Linear filtering with clamp-to-edge keeps
        // non-power-of-two bitmaps sampleable under GLES 2.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mBitmapTexture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Reallocates the texture storage to the bitmap's size each time, so a bitmap of a new
        // size replaces the old contents.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, src, 0);
        // Unbinds so later GL code cannot modify this texture by accident.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return filterTexture(mBitmapTexture, width, height);
    }

    public byte[] filterBitmapToRGBA(Bitmap src, int width, int height) {
        if (src == null) {
            return null;
        }
        // Sized by getByteCount, so a 100x50 ARGB_8888 bitmap gives 20000 bytes, copied in the
        // bitmap's own pixel layout.
        ByteBuffer buffer = ByteBuffer.allocate(src.getByteCount()).order(ByteOrder.nativeOrder());
        src.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public byte[] filter(VideoEffect.DataFormat format, byte[] data, int width, int height) {
        return data;
    }

    /** 读回当前帧缓冲中的 RGBA 像素 */
    public byte[] filter(int texture, int width, int height) {
        // Reads the currently bound framebuffer from its lower-left corner, so rows come back
        // bottom row first. At 4 bytes per RGBA pixel, 640x480 gives 1228800 bytes, which are then
        // copied into a heap array.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        byte[] out = new byte[width * height * 4];
        buffer.get(out);
        return out;
    }

    public void destroy() {
        // Deletion needs the context that created the texture to be current.
        if (mBitmapTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{mBitmapTexture}, 0);
            mBitmapTexture = 0;
        }
        mVideoFilter = null;
    }
}
