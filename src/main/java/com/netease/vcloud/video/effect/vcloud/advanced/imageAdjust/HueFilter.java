/*
 * GPUImage filter that keeps its Context and a hue value, stored as given and starting at 0.
 */
package com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

public class HueFilter extends GPUImageFilter {
    private final Context mContext;
    private float mHue;

    public HueFilter(Context context) {
        mContext = context;
    }

    public void setHue(float hue) {
        mHue = hue;
    }
}
