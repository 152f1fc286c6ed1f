/*
 * GPUImage-based colour filter that keeps the Context it was built with; its strength comes from
 * the inherited filter level.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * Brooklyn 色彩滤镜
 */
public class BrooklynFilter extends GPUImageFilter {
    private final Context mContext;

    public BrooklynFilter(Context context) {
        mContext = context;
    }
}
