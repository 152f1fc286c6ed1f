/*
 * Derives every endpoint from the scheme, host and port of the configured base URL and appends a
 * fixed path to it.
 */
package com.drarono.ycysj.app;

import okhttp3.HttpUrl;

/**
 * 服务器地址：都取自配置脚本地址（ApiServiceHelp.getBaseUrl，可在设置URL页面修改）所在的主机
 */
public class UrlManager {
    private static final UrlManager INSTANCE = new UrlManager();

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    /** 接口根地址，末尾没有 "/" */
    public String getUrl() {
        String base = ApiServiceHelp.getBaseUrl();
        HttpUrl url = HttpUrl.parse(base);
        // An unparseable base is returned unchanged, so the paths below are appended to it as it
        // is.
        if (url == null) {
            return base;
        }
        // HttpUrl fills in the scheme's default port, so the port is always written (80 for http,
        // 443 for https), and any path or query of the base is dropped.
        return url.scheme() + "://" + url.host() + ":" + url.port();
    }

    /** OSS 上传参数：图片 */
    public String getImageUrl() {
        return getUrl() + "/oss/policy/image";
    }

    /** OSS 上传参数：视频 */
    public String getVideoUrl() {
        return getUrl() + "/oss/policy/video";
    }

    /** OSS 上传参数：音频 */
    public String getAudioUrl() {
        return getUrl() + "/oss/policy/audio";
    }

    /** H5 页面根地址 */
    public String geth5Url() {
        return getUrl() + "/h5";
    }
}
