/*
 * Colour filter built on GPUImageFilter that stores its Context; its strength uses the inherited
 * level.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * Pixar 色彩滤镜
 */
public class PixarFilter extends GPUImageFilter {
    private final Context mContext;

    public PixarFilter(Context context) {
        mContext = context;
    }
}
