/*
 * Serializable title, description and url strings for sharing a web page, each with a plain getter
 * and setter and null until set.
 */
package com.drarono.ycysj.mvp.model;

import java.io.Serializable;

public class ShareWebBean implements Serializable {
    private String title;
    private String desc;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
