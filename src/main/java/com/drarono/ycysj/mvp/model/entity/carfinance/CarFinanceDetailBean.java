/*
 * Holds one car-finance detail record as a tree of plain mutable objects. The outer bean keeps a
 * denial reason, a submit type, one OrderInfoBean and a list of OrderListBean entries, and each
 * list entry keeps its own list of GpsInfoBean entries. No method computes, validates or converts
 * anything: every getter returns the field as stored and every setter overwrites it. Amounts,
 * dates and statuses therefore stay as text, and any parsing falls to the caller. All four classes
 * implement Serializable, so the whole tree is written as one object graph, provided the lists
 * placed in it are serializable as well.
 */
package com.drarono.ycysj.mvp.model.entity.carfinance;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field changes that id, and a stream written with the old shape will no longer read
 * back.
 */
public class CarFinanceDetailBean  implements Serializable {

    /**
     * Null until set. Nothing here fills it from order_info or order_list, so a caller that shows
     * it must handle null.
     */
    private String denial_reason;
    /**
     * Null until set, and setOrder_info(null) is accepted, so callers need a null check before
     * reading any nested field.
     */
    private OrderInfoBean order_info;
    /**
     * Null until set, rather than an empty list, so iterating it on a fresh instance throws
     * NullPointerException.
     */
    private List<OrderListBean> order_list;
    /**
     * Stored as free text; nothing here checks it against a fixed set of values.
     */
    private String submit_type;

    public String getSubmit_type() {
        return submit_type;
    }

    public void setSubmit_type(String submit_type) {
        this.submit_type = submit_type;
    }

    public String getDenial_reason() {
        return denial_reason;
    }

    public void setDenial_reason(String denial_reason) {
        this.denial_reason = denial_reason;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    /**
     * Returns the stored reference, not a copy. Changes made through the returned list show up in
     * this bean, and two beans given the same list share every later add or remove.
     */
    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    /**
     * Summary fields for one order, all held as String. Unlike OrderListBean, every field except
     * repay_day starts as null, so a new instance answers null from almost every getter.
     */
    public static class OrderInfoBean implements Serializable {

        private String owner_id;
        private String owner_name;
        private String owner_idcard;
        private String owner_mobile;
        private String company_name;
        private String company_id;
        /**
         * assess_total, loan_amount and car_amount are plain text. Comparing or summing them needs
         * the caller to parse them first, and a null or empty value will fail a numeric parse.
         */
        private String assess_total;
        private String loan_amount;
        private String car_amount;
        private String product_name;
        private String saleman;
        private String character;
        private String process_status;
        /**
         * loan_applied_amout and loan_apply_amount are separate fields with separate accessors, so
         * setting one leaves the other untouched; the same holds for loan_applied_time and
         * loan_apply_time.
         */
        private String loan_applied_amout;
        private String total_interest;
        private String lend_day;
        private String loan_applied_time;
        private String loan_apply_time;
        /**
         * The only field in this class with a default. getRepay_day() on a new instance returns ""
         * rather than null, though setRepay_day(null) still stores null.
         */
        private String repay_day="";
        private String loan_apply_amount;

        public String getLoan_apply_amount() {
            return loan_apply_amount;
        }

        public void setLoan_apply_amount(String loan_apply_amount) {
            this.loan_apply_amount = loan_apply_amount;
        }

        public String getRepay_day() {
            return repay_day;
        }

        public void setRepay_day(String repay_day) {
            this.repay_day = repay_day;
        }

        public String getLoan_apply_time() {
            return loan_apply_time;
        }

        public void setLoan_apply_time(String loan_apply_time) {
            this.loan_apply_time = loan_apply_time;
        }

        public String getLoan_applied_time() {
            return loan_applied_time;
        }

        public void setLoan_applied_time(String loan_applied_time) {
            this.loan_applied_time = loan_applied_time;
        }

        public String getLoan_applied_amout() {
            return loan_applied_amout;
        }

        public void setLoan_applied_amout(String loan_applied_amout) {
            this.loan_applied_amout = loan_applied_amout;
        }

        public String getTotal_interest() {
            return total_interest;
        }

        public void setTotal_interest(String total_interest) {
            this.total_interest = total_interest;
        }

        public String getLend_day() {
            return lend_day;
        }

        public void setLend_day(String lend_day) {
            this.lend_day = lend_day;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_idcard() {
            return owner_idcard;
        }

        public void setOwner_idcard(String owner_idcard) {
            this.owner_idcard = owner_idcard;
        }

        public String getOwner_mobile() {
            return owner_mobile;
        }

        public void setOwner_mobile(String owner_mobile) {
            this.owner_mobile = owner_mobile;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getAssess_total() {
            return assess_total;
        }

        public void setAssess_total(String assess_total) {
            this.assess_total = assess_total;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        public String getCar_amount() {
            return car_amount;
        }

        public void setCar_amount(String car_amount) {
            this.car_amount = car_amount;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSaleman() {
            return saleman;
        }

        public void setSaleman(String saleman) {
            this.saleman = saleman;
        }

        public String getCharacter() {
            return character;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

        public String getProcess_status() {
            return process_status;
        }

        public void setProcess_status(String process_status) {
            this.process_status = process_status;
        }
    }

    /**
     * One entry of order_list, describing a single car. Every String field starts non-null, so a
     * new instance can be read without null checks, but a setter given null still stores null.
     */
    public static class OrderListBean implements Serializable {
        private String car_address="";
        private String car_model="";
        private String car_id="";
        private String vin="";
        private String assess_price="";
        private String order_id="";
        private String loan_apply_amount="";
        private String loan_apply_time="";
        private String car_amount="";
        private String registration_date="";
        private String car_number="";
        /**
         * flag alone defaults to "1" instead of the empty string, so code that tests flag on a new
         * entry sees "1" until setFlag is called.
         */
        private String flag="1";
        /**
         * The only field here without a default, so getGps_info() returns null, not an empty list,
         * until setGps_info is called.
         */
        private List<GpsInfoBean> gps_info;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCar_address() {
            return car_address;
        }

        public void setCar_address(String car_address) {
            this.car_address = car_address;
        }

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getAssess_price() {
            return assess_price;
        }

        public void setAssess_price(String assess_price) {
            this.assess_price = assess_price;
        }

        public String getLoan_apply_amount() {
            return loan_apply_amount;
        }

        public void setLoan_apply_amount(String loan_apply_amount) {
            this.loan_apply_amount = loan_apply_amount;
        }

        public String getLoan_apply_time() {
            return loan_apply_time;
        }

        public void setLoan_apply_time(String loan_apply_time) {
            this.loan_apply_time = loan_apply_time;
        }

        public String getCar_amount() {
            return car_amount;
        }

        public void setCar_amount(String car_amount) {
            this.car_amount = car_amount;
        }

        public String getRegistration_date() {
            return registration_date;
        }

        public void setRegistration_date(String registration_date) {
            this.registration_date = registration_date;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public List<GpsInfoBean> getGps_info() {
            return gps_info;
        }

        /**
         * Stores the given list itself, so later changes the caller makes to that list appear
         * through getGps_info().
         */
        public void setGps_info(List<GpsInfoBean> gps_info) {
            this.gps_info = gps_info;
        }

        /**
         * One record in an entry's gps_info list; all four fields are text and start as null.
         */
        public static class GpsInfoBean implements Serializable {

            private String gps_company;
            private String gps_location;
            private String gps_number;
            /**
             * Kept as a String, so ordering several GpsInfoBean records by this value needs
             * parsing by the caller.
             */
            private String gps_addtime;

            public String getGps_company() {
                return gps_company;
            }

            public void setGps_company(String gps_company) {
                this.gps_company = gps_company;
            }

            public String getGps_location() {
                return gps_location;
            }

            public void setGps_location(String gps_location) {
                this.gps_location = gps_location;
            }

            public String getGps_number() {
                return gps_number;
            }

            public void setGps_number(String gps_number) {
                this.gps_number = gps_number;
            }

            public String getGps_addtime() {
                return gps_addtime;
            }

            public void setGps_addtime(String gps_addtime) {
                this.gps_addtime = gps_addtime;
            }
        }
    }
}
