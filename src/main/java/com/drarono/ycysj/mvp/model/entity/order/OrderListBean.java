/*
 * Holds one order-list row as strings: order type and id, apply time, name, idcard, a status
 * description and a business channel. It shares order_id, apply_time, name and idcard with
 * MianQianListBean. In place of face_status it has order_type, order_status_des and
 * business_channel.
 */
package com.drarono.ycysj.mvp.model.entity.order;

import java.io.Serializable;

public class OrderListBean implements Serializable {
    private String order_type;
    private String order_id;
    private String apply_time;
    private String name;
    private String idcard;
    /**
     * Stored as received text. The class keeps no separate status code alongside it, so nothing
     * can be derived from or checked against one here.
     */
    private String order_status_des;
    private String business_channel;

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getOrder_status_des() {
        return order_status_des;
    }

    public void setOrder_status_des(String order_status_des) {
        this.order_status_des = order_status_des;
    }

    public String getBusiness_channel() {
        return business_channel;
    }

    public void setBusiness_channel(String business_channel) {
        this.business_channel = business_channel;
    }
}
