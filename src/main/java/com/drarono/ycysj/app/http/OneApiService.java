package com.drarono.ycysj.app.http;

/**
 * NetWorkManager 创建的接口，暂无方法
 */
public interface OneApiService {
}
