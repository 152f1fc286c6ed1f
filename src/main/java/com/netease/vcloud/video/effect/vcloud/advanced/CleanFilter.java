/*
 * GPUImageFilter subclass that stores its Context; its strength uses the inherited filter level.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * Clean 色彩滤镜
 */
public class CleanFilter extends GPUImageFilter {
    private final Context mContext;

    public CleanFilter(Context context) {
        mContext = context;
    }
}
