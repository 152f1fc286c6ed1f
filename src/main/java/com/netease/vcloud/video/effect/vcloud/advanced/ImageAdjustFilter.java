/*
 * Builds a chain of five adjustment filters (brightness, contrast, saturation, hue and sharpen),
 * each wrapped in GPUImageCompatibleFilter so it can sit in a GroupFilter. The constructor creates
 * all five at once. The setters change parameters on those same instances, so a GroupFilter
 * returned by getFilter follows later setter calls without being rebuilt.
 */
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust.BrightnessFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust.ContrastFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust.HueFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust.SaturationFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.imageAdjust.SharpenFilter;
import com.netease.vcloud.video.effect.vcloud.base.BaseFilter;
import com.netease.vcloud.video.effect.vcloud.base.GPUImageCompatibleFilter;
import com.netease.vcloud.video.effect.vcloud.base.GroupFilter;

import java.util.ArrayList;
import java.util.List;

public class ImageAdjustFilter {

    /**
     * Wrapped filters in the order they are applied. Their order is fixed by the adds in
     * initFilters: brightness, contrast, saturation, hue, then sharpen.
     */
    private List<BaseFilter> mFilters;

    private BrightnessFilter mBrightnessFilter;
    private ContrastFilter mContrastFilter;
    private HueFilter mHueFilter;
    private SaturationFilter mSaturationFilter;
    private SharpenFilter mSharpenFilter;

    public ImageAdjustFilter(Context context) {
        initFilters(context);
    }

    /**
     * Each call makes a new GroupFilter over the same list, so several groups share one set of
     * parameters.
     */
    public GroupFilter getFilter() {
        return new GroupFilter(mFilters);
    }

    private void initFilters(Context context) {
        mFilters = new ArrayList<>();

        mBrightnessFilter = new BrightnessFilter(context);
        mFilters.add(new GPUImageCompatibleFilter(mBrightnessFilter));

        mContrastFilter = new ContrastFilter(context);
        mFilters.add(new GPUImageCompatibleFilter(mContrastFilter));

        mSaturationFilter = new SaturationFilter(context);
        mFilters.add(new GPUImageCompatibleFilter(mSaturationFilter));

        mHueFilter = new HueFilter(context);
        mFilters.add(new GPUImageCompatibleFilter(mHueFilter));

        mSharpenFilter = new SharpenFilter(context);
        mFilters.add(new GPUImageCompatibleFilter(mSharpenFilter));
    }

    /**
     * Values pass straight through with no range check. Each target field is set in the
     * constructor, so none is null here.
     */
    public void setBrightness(float range) {
        mBrightnessFilter.setBrightness(range);
    }

    public void setContrast(float range) {
        mContrastFilter.setContrast(range);
    }

    public void setSaturation(float range) {
        mSaturationFilter.setSaturation(range);
    }

    public void setHue(float range) {
        mHueFilter.setHue(range);
    }

    public void setSharpness(float range) {
        mSharpenFilter.setSharpness(range);
    }
}
