/*
 * Holds one remittance detail record as plain mutable state. Every scalar value, including
 * amounts, rates, IDs and the edit flag, is kept as a String with no parsing, checking or
 * defaulting, so each field stays null until its setter runs. Loan term choices nest two levels
 * deep: each term entry carries its own list of label and value pairs for bank rates. The outer
 * class and both nested classes implement Serializable, so the whole tree can go through Java
 * serialization as long as the List instances given to the setters are themselves serializable.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 汇款详情
 */

public class RemitDetailBean implements Serializable {

    private String name;
    private String idcard;
    private String mobile;
    private String business_type;
    private String loan_bank_name;
    private String company_name;
    private String pay_bank_name;
    /**
     * The edit flag is kept as text rather than a boolean, and the class gives its contents no
     * meaning, so callers decide which strings count as editable.
     */
    private String can_edit;
    private String bank_card_number;
    private String account_name;
    private String car_model;
    private String car_model_id;
    /**
     * Rates and money values from here on are strings, so any arithmetic that relates down
     * payment, loan amount and car price must parse them elsewhere. Nothing here keeps them
     * consistent with each other.
     */
    private String bank_rate;
    private String car_price;
    private String downpayment_amount;
    private String downpayment_rate;
    private String loan_amount;
    private String total_payment;
    private String return_rate;
    private String return_amount;
    /**
     * Each entry carries its own bank rate list, so rate options are grouped per term entry rather
     * than held once for the whole record.
     */
    private List<LoanPeriodsListBean> loan_periods_list;

    private String loan_rate;//利率
    /**
     * Stored independently of loan_periods_list; no code here checks that it matches the value of
     * any entry in that list.
     */
    private String loan_periods_id;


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

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getLoan_bank_name() {
        return loan_bank_name;
    }

    public void setLoan_bank_name(String loan_bank_name) {
        this.loan_bank_name = loan_bank_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPay_bank_name() {
        return pay_bank_name;
    }

    public void setPay_bank_name(String pay_bank_name) {
        this.pay_bank_name = pay_bank_name;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_rate() {
        return bank_rate;
    }

    public void setBank_rate(String bank_rate) {
        this.bank_rate = bank_rate;
    }

    public String getLoan_periods_id() {
        return loan_periods_id;
    }

    public void setLoan_periods_id(String loan_periods_id) {
        this.loan_periods_id = loan_periods_id;
    }

    public String getLoan_rate() {
        return loan_rate;
    }

    public void setLoan_rate(String loan_rate) {
        this.loan_rate = loan_rate;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_model_id() {
        return car_model_id;
    }

    public void setCar_model_id(String car_model_id) {
        this.car_model_id = car_model_id;
    }

    public String getCar_price() {
        return car_price;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public String getDownpayment_amount() {
        return downpayment_amount;
    }

    public void setDownpayment_amount(String downpayment_amount) {
        this.downpayment_amount = downpayment_amount;
    }

    public String getDownpayment_rate() {
        return downpayment_rate;
    }

    public void setDownpayment_rate(String downpayment_rate) {
        this.downpayment_rate = downpayment_rate;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }

    public String getTotal_payment() {
        return total_payment;
    }

    public void setTotal_payment(String total_payment) {
        this.total_payment = total_payment;
    }

    public String getReturn_rate() {
        return return_rate;
    }

    public void setReturn_rate(String return_rate) {
        this.return_rate = return_rate;
    }

    public String getReturn_amount() {
        return return_amount;
    }

    public void setReturn_amount(String return_amount) {
        this.return_amount = return_amount;
    }

    public String getCan_edit() {
        return can_edit;
    }

    public void setCan_edit(String can_edit) {
        this.can_edit = can_edit;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * seen by every holder of this bean.
     */
    public List<LoanPeriodsListBean> getLoan_periods_list() {
        return loan_periods_list;
    }

    /**
     * Keeps the caller's list reference as given, including null, so later changes the caller
     * makes to that list show up here.
     */
    public void setLoan_periods_list(List<LoanPeriodsListBean> loan_periods_list) {
        this.loan_periods_list = loan_periods_list;
    }

    /**
     * One loan term option as a label and value pair, plus the bank rate options that belong to
     * that term. Like the outer bean, it stores strings unparsed.
     */
    public static class LoanPeriodsListBean implements Serializable {

        private String label;
        private String value;
        private List<BankRateListBean> bank_rate_list;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<BankRateListBean> getBank_rate_list() {
            return bank_rate_list;
        }

        public void setBank_rate_list(List<BankRateListBean> bank_rate_list) {
            this.bank_rate_list = bank_rate_list;
        }

        /**
         * Innermost level: a single bank rate option as a label and value string pair, with no
         * further nesting.
         */
        public static class BankRateListBean implements Serializable {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
