/*
 * Base for video effect engines. init guards one-time filter setup and unInit tears it down.
 * Subclasses supply the actual setup and teardown, filter and image-adjustment settings, and the
 * conversions of buffers, textures and bitmaps to RGBA bytes or output textures.
 */
package com.netease.vcloud.video.effect;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 视频特效基类
 */
public abstract class VideoEffect {

    /** 滤镜类型 */
    public enum FilterType {
        none, brooklyn, calm, clean, fairytale, healthy, nature, pixar, tender, whiten
    }

    /** 输入数据格式 */
    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    /** 水印位置 */
    public enum Rect {
        leftTop, rightTop, rightBottom, leftBottom, center
    }

    /**
     * True only after a subclass setup succeeded; it gates both repeated init calls and unInit.
     */
    private boolean mInited = false;

    /**
     * @param useFilter     false 时不创建滤镜
     * @param withoutGLContext true 时不依赖当前线程的 GL 上下文
     */
    public boolean init(Context context, boolean useFilter, boolean withoutGLContext) {
        // Returns the current state without any setup when filters are not wanted or setup already
        // succeeded, so filterInit never runs twice. For example, init(ctx, false, x) on a fresh
        // instance returns false.
        if (!useFilter || mInited) {
            return mInited;
        }
        mInited = withoutGLContext ? filterInitWithoutGLContext(context) : filterInit(context);
        return mInited;
    }

    public void unInit() {
        // filterUnInit runs only after a successful init, so unInit on a fresh or failed instance
        // does nothing.
        if (mInited) {
            filterUnInit();
            mInited = false;
        }
    }

    public abstract boolean filterInit(Context context);

    public abstract boolean filterInitWithoutGLContext(Context context);

    public abstract void filterUnInit();

    public abstract void setFilterType(FilterType type);

    public abstract void setFilterLevel(float level);

    public abstract void setBeautyLevel(int level);

    public abstract void setBrightness(float brightness);

    public abstract void setContrast(float contrast);

    public abstract void setSaturation(float saturation);

    public abstract void setHue(float hue);

    public abstract void setSharpen(float sharpen);

    public abstract byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height);

    public abstract byte[] filterTextureToRGBA(int texture, int width, int height);

    public abstract void cameraSwitchDown();

    public abstract int filterTexture(int src, int width, int height);

    public abstract int filterBitmapToTexture(Bitmap src, int width, int height);

    public abstract byte[] filterBitmapToRGBA(Bitmap src, int width, int height);
}
