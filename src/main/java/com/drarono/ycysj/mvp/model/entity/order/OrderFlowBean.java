/*
 * Holds one record of an order's flow: a title, a message, a name and a create time, all strings
 * with plain accessors.
 */
package com.drarono.ycysj.mvp.model.entity.order;

import java.io.Serializable;

public class OrderFlowBean implements Serializable {
    private String msg;
    /**
     * Text rather than a date type, so any ordering by time has to parse it elsewhere.
     */
    private String create_time;
    private String title;
    private String name;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
