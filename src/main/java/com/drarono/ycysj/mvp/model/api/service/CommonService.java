package com.drarono.ycysj.mvp.model.api.service;

/**
 * 可以添加一些通用的 API
 */
public interface CommonService {

}
