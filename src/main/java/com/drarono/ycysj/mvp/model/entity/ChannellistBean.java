/*
 * Holds a list of entries, each with a display name, a jump URL and two icon URLs, as plain
 * Serializable data with no logic. The outer object only wraps the list, and every field stays
 * null until a setter or a name-based mapper fills it.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ChannellistBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry whose four fields are independent strings; nothing here checks that any URL is
     * present or well formed, so an unset icon or jump URL reads back as null.
     */
    public static class ListBean implements Serializable {
        private String jump_android_url;
        private String service_name;
        private String icon_url;
        private String left_top_icon_url;

        public String getJump_android_url() {
            return jump_android_url;
        }

        public void setJump_android_url(String jump_android_url) {
            this.jump_android_url = jump_android_url;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getLeft_top_icon_url() {
            return left_top_icon_url;
        }

        public void setLeft_top_icon_url(String left_top_icon_url) {
            this.left_top_icon_url = left_top_icon_url;
        }
    }
}
