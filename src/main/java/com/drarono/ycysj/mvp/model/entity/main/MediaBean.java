/*
 * Holds one media item as three Strings, a file_id, a file_class_id and an image_url, with plain
 * accessors and no logic.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.io.Serializable;

public class MediaBean implements Serializable {
    private String file_class_id;
    private String image_url;
    /**
     * Set independently of image_url; nothing here keeps the two in step.
     */
    private String file_id;

    public String getFile_class_id() {
        return file_class_id;
    }

    public void setFile_class_id(String file_class_id) {
        this.file_class_id = file_class_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }
}
