package com.drarono.ycysj.app;

/**
 * ================================================
 * EventBus 的 Tag 统一管理类
 */

public interface EventBusTags {

}
