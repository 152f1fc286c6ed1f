/*
 * Flat record with order id, apply time, name, id-card number and pick-up time, all held as
 * Strings exactly as received. It has no logic: the times are not parsed, so date arithmetic or
 * sorting by time is left to the caller. String order matches time order only when the format is
 * fixed-width.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class InstallmentSheltersBean implements Serializable {
    private String order_id;
    private String apply_time;
    private String name;
    private String idcard;
    private String pick_up_time;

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

    public String getPick_up_time() {
        return pick_up_time;
    }

    public void setPick_up_time(String pick_up_time) {
        this.pick_up_time = pick_up_time;
    }
}
