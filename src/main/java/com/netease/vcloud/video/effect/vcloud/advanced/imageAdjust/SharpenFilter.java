/*
 * GPUImage filter holding its Context and a sharpness value; the value is stored exactly as passed
 * and starts at 0.
 */
package com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

public class SharpenFilter extends GPUImageFilter {
    private final Context mContext;
    private float mSharpness;

    public SharpenFilter(Context context) {
        mContext = context;
    }

    public void setSharpness(float sharpness) {
        mSharpness = sharpness;
    }
}
