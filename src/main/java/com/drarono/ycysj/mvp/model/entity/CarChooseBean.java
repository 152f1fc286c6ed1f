/*
 * Holds seven String values for one car, each read and written only through its matching getter
 * and setter. No method validates, trims or converts a value. Every field starts as null and keeps
 * exactly what the last setter call passed, including null or an empty string.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or renaming a field changes that value, and copies serialized before the change
 * can then no longer be read back.
 */
public class CarChooseBean implements Serializable {

    private String car_model;
    private String car_address;
    private String car_number;
    private String assess_price;
    private String registration_date;
    private String vin;
    private String car_id;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_address() {
        return car_address;
    }

    public void setCar_address(String car_address) {
        this.car_address = car_address;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getAssess_price() {
        return assess_price;
    }

    public void setAssess_price(String assess_price) {
        this.assess_price = assess_price;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }
}
