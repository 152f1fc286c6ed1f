/*
 * GPUImageFilter subclass holding its Context; the strength is the inherited filter level.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * Nature 色彩滤镜
 */
public class NatureFilter extends GPUImageFilter {
    private final Context mContext;

    public NatureFilter(Context context) {
        mContext = context;
    }
}
