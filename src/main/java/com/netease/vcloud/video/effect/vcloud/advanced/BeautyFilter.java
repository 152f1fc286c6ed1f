/*
 * GPUImage filter holding a beauty level clamped to 0..5. For example, setBeautyLevel(8) stores 5
 * and setBeautyLevel(-2) stores 0; the level starts at 0.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * 磨皮, 级别 0..5
 */
public class BeautyFilter extends GPUImageFilter {
    private final Context mContext;
    private int mBeautyLevel = 0;

    public BeautyFilter(Context context) {
        mContext = context;
    }

    public void setBeautyLevel(int level) {
        mBeautyLevel = Math.max(0, Math.min(5, level));
    }
}
