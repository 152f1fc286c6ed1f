/*
 * Colour filter built on GPUImageFilter, holding its Context; its strength is the inherited level.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * Calm 色彩滤镜
 */
public class CalmFilter extends GPUImageFilter {
    private final Context mContext;

    public CalmFilter(Context context) {
        mContext = context;
    }
}
