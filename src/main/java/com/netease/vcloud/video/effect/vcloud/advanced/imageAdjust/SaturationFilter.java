/*
 * GPUImage filter that keeps the Context it was built with and a saturation value, stored exactly
 * as passed and starting at 0.
 */
package com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

public class SaturationFilter extends GPUImageFilter {
    private final Context mContext;
    private float mSaturation;

    public SaturationFilter(Context context) {
        mContext = context;
    }

    public void setSaturation(float saturation) {
        mSaturation = saturation;
    }
}
