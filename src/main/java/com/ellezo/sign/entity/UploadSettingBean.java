/*
 * Read-only holder of an image server address and a store type, both stored as Strings.
 */
package com.ellezo.sign.entity;

/**
 * 文件服务器设置 (upload/setting data)
 */
public class UploadSettingBean {

    private String imageserver;
    private String storetype;

    public String getImageserver() {
        return imageserver;
    }

    public String getStoretype() {
        return storetype;
    }
}
