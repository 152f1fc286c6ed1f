/*
 * Serializable data for a returned order: the order id, a reason, a list of images each with a url
 * and file class id, and a separate list of plain image url strings.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class BackBean implements Serializable {
    /**
     * Field names keep their underscores, so renaming any of them changes the keys a name-based
     * mapper would use.
     */
    private String return_reason;
    /**
     * Each entry here pairs a url with a file class id, unlike more_image_list, which holds bare
     * url strings.
     */
    private List<ImageListBean> image_list;
    private String order_id;
    private List<String> more_image_list;

    public String getReturn_reason() {
        return return_reason;
    }

    public void setReturn_reason(String return_reason) {
        this.return_reason = return_reason;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public List<String> getMore_image_list() {
        return more_image_list;
    }

    public void setMore_image_list(List<String> more_image_list) {
        this.more_image_list = more_image_list;
    }

    /**
     * Nested image entry whose two fields are strings, both null until set.
     */
    public static class ImageListBean implements Serializable {
        private String image_url;
        private String file_class_id;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getFile_class_id() {
            return file_class_id;
        }

        public void setFile_class_id(String file_class_id) {
            this.file_class_id = file_class_id;
        }
    }
}
