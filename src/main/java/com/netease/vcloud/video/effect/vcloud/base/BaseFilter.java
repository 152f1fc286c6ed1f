package com.netease.vcloud.video.effect.vcloud.base;

/**
 * 滤镜链中的一个环节
 */
public class BaseFilter {
}
