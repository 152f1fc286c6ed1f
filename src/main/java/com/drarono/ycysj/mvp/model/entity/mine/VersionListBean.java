/*
 * Carries one list item as four strings: link URL, title, remark and add time. It has plain
 * accessors only, so add_time is kept as text and nothing here parses, sorts or validates it.
 */
package com.drarono.ycysj.mvp.model.entity.mine;

import java.io.Serializable;

public class VersionListBean implements Serializable {
    private String link_url;
    private String title;
    private String remark;
    private String add_time;

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
