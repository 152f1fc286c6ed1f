/*
 * Chain node holding a list of filters; the list is kept by reference, so later changes to it show
 * through getFilters.
 */
package com.netease.vcloud.video.effect.vcloud.base;

import java.util.List;

/**
 * 按顺序执行的一组滤镜
 */
public class GroupFilter extends BaseFilter {
    private final List<BaseFilter> mFilters;

    public GroupFilter(List<BaseFilter> filters) {
        mFilters = filters;
    }

    public List<BaseFilter> getFilters() {
        return mFilters;
    }
}
