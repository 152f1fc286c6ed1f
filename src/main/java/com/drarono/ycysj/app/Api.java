/*
 * Network constants: a default base URL, three third-party host URLs, and three short domain names
 * that pair with those hosts.
 */
package com.drarono.ycysj.app;

/**
 * ================================================
 * API统一管理类
 */

public interface Api {
    String APP_DEFAULT_DOMAIN = "https://api-beta.example/";
    String APP_DOUBAN_DOMAIN = "https://api.douban.com";
    String APP_GANK_DOMAIN = "http://gank.io";
    String APP_GITHUB_DOMAIN = "https://api.github.com";
    String DOUBAN_DOMAIN_NAME = "douban";
    String GANK_DOMAIN_NAME = "gank";
    String GITHUB_DOMAIN_NAME = "github";
}
