/*
 * Carries five text values for an order (a sign status, a salesman name, a product name, and a
 * lender's name and mobile), each read and written through its own plain getter and setter.
 */
package com.drarono.ycysj.mvp.model.entity.order;

public class OrderDetailBean {

    /**
     * The status is a String, not an enum, so any value passed to the setter is stored as is and
     * no fixed set of states is enforced; every field is null until set.
     */
    private String electronic_sign_status;
    private String salesman_name;
    private String financial_product_name;
    private String primary_lender_name;
    private String primary_lender_mobile;

    public String getElectronic_sign_status() {
        return electronic_sign_status;
    }

    public void setElectronic_sign_status(String electronic_sign_status) {
        this.electronic_sign_status = electronic_sign_status;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getFinancial_product_name() {
        return financial_product_name;
    }

    public void setFinancial_product_name(String financial_product_name) {
        this.financial_product_name = financial_product_name;
    }

    public String getPrimary_lender_name() {
        return primary_lender_name;
    }

    public void setPrimary_lender_name(String primary_lender_name) {
        this.primary_lender_name = primary_lender_name;
    }

    public String getPrimary_lender_mobile() {
        return primary_lender_mobile;
    }

    public void setPrimary_lender_mobile(String primary_lender_mobile) {
        this.primary_lender_mobile = primary_lender_mobile;
    }
}
