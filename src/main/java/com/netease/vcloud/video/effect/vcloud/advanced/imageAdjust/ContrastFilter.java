/*
 * GPUImage filter holding its Context and a contrast value; the value is stored exactly as passed
 * and starts at 0.
 */
package com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

public class ContrastFilter extends GPUImageFilter {
    private final Context mContext;
    private float mContrast;

    public ContrastFilter(Context context) {
        mContext = context;
    }

    public void setContrast(float contrast) {
        mContrast = contrast;
    }
}
