/*
 * Wraps one GPUImageFilter as a BaseFilter so it can sit in a filter chain such as a GroupFilter;
 * getFilter returns that same instance.
 */
package com.netease.vcloud.video.effect.vcloud.base;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GPUImageFilter;

/**
 * 把 GPUImage 滤镜接入滤镜链
 */
public class GPUImageCompatibleFilter extends BaseFilter {
    private final GPUImageFilter mFilter;

    public GPUImageCompatibleFilter(GPUImageFilter filter) {
        mFilter = filter;
    }

    public GPUImageFilter getFilter() {
        return mFilter;
    }
}
