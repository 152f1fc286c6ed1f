/*
 * Holds one row of summary data for an order: its id and status, an apply time, a company name, an
 * owner name and two amounts, all as Strings with getter and setter pairs and no further logic.
 */
package com.drarono.ycysj.mvp.model.entity.carfinance;

import java.io.Serializable;

public class CarFinancelistBean implements Serializable {
    private String order_status;
    private String order_id;
    /**
     * Time is kept as the String supplied; no parsing or time zone handling occurs here.
     */
    private String apply_time;
    private String company_name;
    /**
     * Both amounts are text, so comparing them needs parsing; a plain String compare would put
     * "900" after "1000".
     */
    private String loan_apply_amount;
    private String assess_price;
    private String owner_name;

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

    public String getLoan_apply_amount() {
        return loan_apply_amount;
    }

    public void setLoan_apply_amount(String loan_apply_amount) {
        this.loan_apply_amount = loan_apply_amount;
    }

    public String getAssess_price() {
        return assess_price;
    }

    public void setAssess_price(String assess_price) {
        this.assess_price = assess_price;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }
}
