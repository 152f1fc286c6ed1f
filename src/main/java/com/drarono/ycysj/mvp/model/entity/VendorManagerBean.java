/*
 * Holds one flat record of seventeen String fields describing a company and a named person, with
 * bank details, location and business figures, tied to an order_id and a submit_type. There are no
 * nested types and no logic; each field has a plain getter and setter pair. The class implements
 * Serializable so instances can be passed whole through Java serialization.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or renaming a field changes the computed
 * serial version and stops older serialized instances from being read back.
 */
public class VendorManagerBean implements Serializable {
    private String order_id;
    private String company_name;
    private String name;
    /**
     * Stored as given; no format or checksum check is applied.
     */
    private String idcard;
    private String mobile;
    private String bank_name;
    private String bank_card_number;
    /**
     * The province or city name and its code are separate fields and nothing here keeps them
     * consistent; setting one leaves the other unchanged.
     */
    private String province_city_name;
    private String province_city_code;
    private String address;
    private String business_area;
    /**
     * Counts and money amounts from here down are Strings, so values like "15" or "300.00" are
     * kept verbatim and any arithmetic must parse them first.
     */
    private String staff_number;
    private String monthly_sales_number;
    private String half_year_turnover;
    private String stock_number;
    private String stock_value;
    /**
     * Free-form String; this class defines no allowed values for it.
     */
    private String submit_type;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public String getProvince_city_name() {
        return province_city_name;
    }

    public void setProvince_city_name(String province_city_name) {
        this.province_city_name = province_city_name;
    }

    public String getProvince_city_code() {
        return province_city_code;
    }

    public void setProvince_city_code(String province_city_code) {
        this.province_city_code = province_city_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusiness_area() {
        return business_area;
    }

    public void setBusiness_area(String business_area) {
        this.business_area = business_area;
    }

    public String getStaff_number() {
        return staff_number;
    }

    public void setStaff_number(String staff_number) {
        this.staff_number = staff_number;
    }

    public String getMonthly_sales_number() {
        return monthly_sales_number;
    }

    public void setMonthly_sales_number(String monthly_sales_number) {
        this.monthly_sales_number = monthly_sales_number;
    }

    public String getHalf_year_turnover() {
        return half_year_turnover;
    }

    public void setHalf_year_turnover(String half_year_turnover) {
        this.half_year_turnover = half_year_turnover;
    }

    public String getStock_number() {
        return stock_number;
    }

    public void setStock_number(String stock_number) {
        this.stock_number = stock_number;
    }

    public String getStock_value() {
        return stock_value;
    }

    public void setStock_value(String stock_value) {
        this.stock_value = stock_value;
    }

    public String getSubmit_type() {
        return submit_type;
    }

    public void setSubmit_type(String submit_type) {
        this.submit_type = submit_type;
    }
}
