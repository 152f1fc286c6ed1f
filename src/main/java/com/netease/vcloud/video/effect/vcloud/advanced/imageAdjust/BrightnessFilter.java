/*
 * GPUImage filter that keeps the Context it was built with and a brightness value, stored exactly
 * as passed and starting at 0.
 */
package com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

public class BrightnessFilter extends GPUImageFilter {
    private final Context mContext;
    private float mBrightness;

    public BrightnessFilter(Context context) {
        mContext = context;
    }

    public void setBrightness(float brightness) {
        mBrightness = brightness;
    }
}
