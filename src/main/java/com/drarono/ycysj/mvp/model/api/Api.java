/*
 * Shared API constants: two base URLs and the success code string.
 */
package com.drarono.ycysj.mvp.model.api;

/**
 * 存放一些与 API 有关的东西，如请求地址、请求码等
 */
public interface Api {

    String APP_DOMAIN = "https://api.github.com";
    String APP_TEXT = "http://api-dev.example";
    String RequestSuccess="0";
}
