/*
 * GPUImage-based colour filter holding its Context; its strength comes from the inherited filter
 * level.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * Tender 色彩滤镜
 */
public class TenderFilter extends GPUImageFilter {
    private final Context mContext;

    public TenderFilter(Context context) {
        mContext = context;
    }
}
