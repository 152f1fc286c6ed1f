/*
 * GPUImage-based colour filter keeping the Context it was created with; its strength comes from
 * the inherited level.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * Fairytale 色彩滤镜
 */
public class FairytaleFilter extends GPUImageFilter {
    private final Context mContext;

    public FairytaleFilter(Context context) {
        mContext = context;
    }
}
