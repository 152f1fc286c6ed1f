/*
 * Serializable list row for an order with electronic signing: shop flag, order id, signing status,
 * apply time, name and ID card number, all held as strings.
 */
package com.drarono.ycysj.mvp.model;

import java.io.Serializable;

public class ElectronicContractListBean implements Serializable {
    /**
     * The shop flag is a string rather than a boolean, so callers compare its text, and it is null
     * until set.
     */
    private String is_car_shop;
    private String order_id;
    /**
     * The signing status is also kept as raw text, and this class checks none of its values.
     */
    private String electronic_sign_status;
    private String apply_time;
    private String name;
    private String idcard;

    public String getIs_car_shop() {
        return is_car_shop;
    }

    public void setIs_car_shop(String is_car_shop) {
        this.is_car_shop = is_car_shop;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getElectronic_sign_status() {
        return electronic_sign_status;
    }

    public void setElectronic_sign_status(String electronic_sign_status) {
        this.electronic_sign_status = electronic_sign_status;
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
}
