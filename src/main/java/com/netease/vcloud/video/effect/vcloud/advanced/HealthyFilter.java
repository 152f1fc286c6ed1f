/*
 * Colour filter on GPUImageFilter that keeps its Context; its strength is set through the
 * inherited level.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * Healthy 色彩滤镜
 */
public class HealthyFilter extends GPUImageFilter {
    private final Context mContext;

    public HealthyFilter(Context context) {
        mContext = context;
    }
}
