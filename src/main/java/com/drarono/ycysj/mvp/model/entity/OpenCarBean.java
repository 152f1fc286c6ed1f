/*
 * Assembles one order's application data as an order id plus five nested sections, each its own
 * static class of String fields with getters and setters. A caller builds and fills each section,
 * then attaches it to the outer object with the matching setter. Reading goes through the section
 * getter first, such as getLoan_info().getLoan_amount(), which requires the section to be
 * attached. Several sections reuse field names such as province_city, address, area_code and
 * phone_number, but each copy is separate and no method keeps them in step.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * Groups the form data for one order into five nested sections, each of which can be null. Every
 * nested class implements Serializable, so Java serialization of this object also covers them.
 */
public class OpenCarBean implements Serializable {

    /**
     * order_id exists on the outer object only and no section carries its own copy. A section
     * taken out of this object therefore no longer records which order it belongs to.
     */
    private String order_id;
    /**
     * Each section setter stores the reference it receives, so the caller and this object share
     * one section object and edits made through either are visible to both.
     */
    private BasicInfoBean basic_info;
    private ResidentialInfoBean residential_info;
    private UnitInfoBean unit_info;
    /**
     * Holds a single related person rather than a list, so calling the setter again replaces the
     * previous one.
     */
    private AssociatedPersonInfoBean associated_person_info;
    private LoanInfoBean loan_info;

    /**
     * Returns null until setOrder_id runs; nothing here assigns an id automatically.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public ResidentialInfoBean getResidential_info() {
        return residential_info;
    }

    public void setResidential_info(ResidentialInfoBean residential_info) {
        this.residential_info = residential_info;
    }

    public UnitInfoBean getUnit_info() {
        return unit_info;
    }

    public void setUnit_info(UnitInfoBean unit_info) {
        this.unit_info = unit_info;
    }

    public AssociatedPersonInfoBean getAssociated_person_info() {
        return associated_person_info;
    }

    public void setAssociated_person_info(AssociatedPersonInfoBean associated_person_info) {
        this.associated_person_info = associated_person_info;
    }

    public LoanInfoBean getLoan_info() {
        return loan_info;
    }

    public void setLoan_info(LoanInfoBean loan_info) {
        this.loan_info = loan_info;
    }

    /**
     * Four fields kept as free text with no set of allowed values enforced here; any string,
     * including an empty one, is accepted.
     */
    public static class BasicInfoBean implements Serializable {

        private String marital_status;
        private String education_level;
        private String car_buy_status;
        private String card_collection_method;

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getEducation_level() {
            return education_level;
        }

        public void setEducation_level(String education_level) {
            this.education_level = education_level;
        }

        public String getCar_buy_status() {
            return car_buy_status;
        }

        public void setCar_buy_status(String car_buy_status) {
            this.car_buy_status = car_buy_status;
        }

        public String getCard_collection_method() {
            return card_collection_method;
        }

        public void setCard_collection_method(String card_collection_method) {
            this.card_collection_method = card_collection_method;
        }
    }

    /**
     * province_city and province_city_code are stored separately, and setting one leaves the other
     * untouched. A caller changing the region sets both to keep them matching.
     */
    public static class ResidentialInfoBean implements Serializable {

        private String province_city;
        private String address;
        /**
         * live_date is held as text with no date parsing or range check.
         */
        private String live_date;

        private String province_city_code;
        private String zip_code;
        /**
         * zip_code is a String, so leading zeros are kept exactly as passed.
         */
        private String residential_status;

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

        public String getResidential_status() {
            return residential_status;
        }

        public void setResidential_status(String residential_status) {
            this.residential_status = residential_status;
        }

        public String getProvince_city() {
            return province_city;
        }

        public void setProvince_city(String province_city) {
            this.province_city = province_city;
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

        public String getLive_date() {
            return live_date;
        }

        public void setLive_date(String live_date) {
            this.live_date = live_date;
        }
    }

    /**
     * This section has twelve fields. Its province_city, province_city_code, address and zip_code
     * share their names with ResidentialInfoBean but are stored apart, so filling one section
     * never fills the other.
     */
    public static class UnitInfoBean implements Serializable {

        /**
         * This name belongs to this section alone and is separate from the name field in
         * AssociatedPersonInfoBean.
         */
        private String name;
        private String unit_type;
        private String position;
        /**
         * area_code and phone_number are stored as two separate parts and are never joined here;
         * combining them is left to the caller.
         */
        private String area_code;
        private String phone_number;
        private String career;
        private String province_city;
        private String province_city_code;
        private String address;
        private String zip_code;
        /**
         * annual_income is text and is not linked to or checked against average_monthly_income in
         * LoanInfoBean.
         */
        private String annual_income;
        /**
         * entry_time is stored as text with no format enforced.
         */
        private String entry_time;

        public String getEntry_time() {
            return entry_time;
        }

        public void setEntry_time(String entry_time) {
            this.entry_time = entry_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public String getProvince_city() {
            return province_city;
        }

        public void setProvince_city(String province_city) {
            this.province_city = province_city;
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

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

        public String getAnnual_income() {
            return annual_income;
        }

        public void setAnnual_income(String annual_income) {
            this.annual_income = annual_income;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public void setUnit_type(String unit_type) {
            this.unit_type = unit_type;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }
    }

    /**
     * Holds five fields for a related person. mobile and the area_code plus phone_number pair are
     * stored independently, so either, both or neither may be set.
     */
    public static class AssociatedPersonInfoBean implements Serializable {

        /**
         * As in the other sections, each setter replaces the stored string and accepts null.
         * Clearing a field means passing null or an empty string, as the caller chooses.
         */
        private String name;
        private String mobile;
        /**
         * user_relationship is free text here; no set of allowed values is checked.
         */
        private String user_relationship;
        private String area_code;
        private String phone_number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUser_relationship() {
            return user_relationship;
        }

        public void setUser_relationship(String user_relationship) {
            this.user_relationship = user_relationship;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }
    }

    /**
     * Holds eleven text fields for the loan. No method computes one amount from another, so
     * amounts such as goods_total_price, downpayment_amount and loan_amount stay consistent only
     * if the caller sets them that way.
     */
    public static class LoanInfoBean implements Serializable {

        /**
         * average_monthly_income is text and has to be parsed before any arithmetic.
         */
        private String average_monthly_income;
        private String loan_amount;
        private String other_debt_amount;
        /**
         * other_debt_amount and other_monthly_payment are kept apart from loan_amount and never
         * combined with it here.
         */
        private String other_monthly_payment;
        private String loan_bank;
        private String goods_name;
        private String goods_total_price;
        private String dealer_name;
        private String downpayment_amount;
        /**
         * financial_product_id and loan_periods_id hold ids as text; nothing here checks them
         * against any list of products or periods.
         */
        private String financial_product_id;
        private String loan_periods_id;

        public String getLoan_bank() {
            return loan_bank;
        }

        public void setLoan_bank(String loan_bank) {
            this.loan_bank = loan_bank;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_total_price() {
            return goods_total_price;
        }

        public void setGoods_total_price(String goods_total_price) {
            this.goods_total_price = goods_total_price;
        }

        public String getDealer_name() {
            return dealer_name;
        }

        public void setDealer_name(String dealer_name) {
            this.dealer_name = dealer_name;
        }

        public String getDownpayment_amount() {
            return downpayment_amount;
        }

        public void setDownpayment_amount(String downpayment_amount) {
            this.downpayment_amount = downpayment_amount;
        }

        public String getFinancial_product_id() {
            return financial_product_id;
        }

        public void setFinancial_product_id(String financial_product_id) {
            this.financial_product_id = financial_product_id;
        }

        public String getLoan_periods_id() {
            return loan_periods_id;
        }

        public void setLoan_periods_id(String loan_periods_id) {
            this.loan_periods_id = loan_periods_id;
        }

        public String getAverage_monthly_income() {
            return average_monthly_income;
        }

        public void setAverage_monthly_income(String average_monthly_income) {
            this.average_monthly_income = average_monthly_income;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        public String getOther_debt_amount() {
            return other_debt_amount;
        }

        public void setOther_debt_amount(String other_debt_amount) {
            this.other_debt_amount = other_debt_amount;
        }

        public String getOther_monthly_payment() {
            return other_monthly_payment;
        }

        public void setOther_monthly_payment(String other_monthly_payment) {
            this.other_monthly_payment = other_monthly_payment;
        }
    }
}
