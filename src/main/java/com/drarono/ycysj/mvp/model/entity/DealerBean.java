/*
 * Flat record of one application row: order id and status, applicant name and mobile, apply time,
 * company, and the manager, area and team fields. Every value is a String, so status codes and
 * times are kept exactly as received, and any parsing or comparison is left to the caller. No
 * serialVersionUID is declared, so adding, removing or retyping a field changes the computed one,
 * and previously serialized copies will then fail to deserialize.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class DealerBean implements Serializable {
    /**
     * Stored as text rather than a number, so any status check has to compare strings.
     */
    private String order_status;
    private String order_id;
    private String mobile;
    private String apply_time;
    private String company_name;
    private String name;
    private String business_manager;
    private String business_area;
    private String team_name;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusiness_manager() {
        return business_manager;
    }

    public void setBusiness_manager(String business_manager) {
        this.business_manager = business_manager;
    }

    public String getBusiness_area() {
        return business_area;
    }

    public void setBusiness_area(String business_area) {
        this.business_area = business_area;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }
}
