/*
 * Summary row with order id and status, create time, VIN, address and a single image URL, all as
 * Strings. It has no nested lists and carries only one image, whereas JzgDoingBean carries full
 * image and video lists. Unset fields read back as null, not as empty strings.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class JzgListBean implements Serializable {
    /**
     * Stored as text, so any status check compares strings rather than numbers.
     */
    private String order_status;
    private String order_id;
    private String create_time;
    private String vin;
    private String address;
    private String image_url;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
