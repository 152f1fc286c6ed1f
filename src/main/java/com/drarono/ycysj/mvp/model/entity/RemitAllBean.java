/*
 * Holds thirteen String values for one order's financing terms, read and written only through
 * matching getters and setters. Rates, amounts and the car price are all text, and the class never
 * computes one from another. For example, setting car_price to a new value leaves
 * downpayment_amount, loan_amount and total_payment exactly as they were. Callers that change one
 * figure must set any related figures themselves.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class RemitAllBean implements Serializable{

    /**
     * car_model_id and car_model are stored separately, so nothing keeps the id matched to the
     * car_model text.
     */
    private String car_model_id;
    private String car_model;
    private String car_price;
    /**
     * loan_periods_id is stored as text and is not parsed or checked here.
     */
    private String loan_periods_id;
    private String downpayment_rate;
    private String downpayment_amount;
    private String loan_rate;
    private String loan_amount;
    /**
     * bank_rate, loan_rate and return_rate are three separate text fields; no method compares or
     * combines them.
     */
    private String bank_rate;
    private String total_payment;
    private String return_rate;
    private String return_amount;
    /**
     * order_id starts as null like every other field, and no constructor sets it; only setOrder_id
     * fills it.
     */
    private String order_id;

    public String getBank_rate() {
        return bank_rate;
    }

    public void setBank_rate(String bank_rate) {
        this.bank_rate = bank_rate;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getLoan_periods_id() {
        return loan_periods_id;
    }

    public void setLoan_periods_id(String loan_periods_id) {
        this.loan_periods_id = loan_periods_id;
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

    public String getLoan_rate() {
        return loan_rate;
    }

    public void setLoan_rate(String loan_rate) {
        this.loan_rate = loan_rate;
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
}
