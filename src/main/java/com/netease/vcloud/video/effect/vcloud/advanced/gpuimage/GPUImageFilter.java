/*
 * Base filter whose strength starts at 1.0; setFilterLevel stores the value exactly as passed.
 */
package com.netease.vcloud.video.effect.vcloud.advanced.gpuimage;

/**
 * GPUImage 滤镜基类, 强度 0..1
 */
public class GPUImageFilter {
    protected float mLevel = 1.0f;

    public void setFilterLevel(float level) {
        mLevel = level;
    }
}
