package com.netease.vcloud.video.effect.vcloud.advanced;

import com.netease.vcloud.video.effect.vcloud.base.BaseFilter;

/**
 * 美白
 */
public class WhitenFilter extends BaseFilter {
}
