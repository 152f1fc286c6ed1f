/*
 * Holds a type string with an image URL and a video URL. Nothing here links which URL is set to
 * the value of type, so callers decide which one to read.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class ShowImageBean implements Serializable {
    private String type;
    private String imageurl;
    private String videoUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
