/*
 * Holds one record as four text values (a date, a mileage, a type and a description), each with a
 * plain getter and setter.
 */
package com.drarono.ycysj.mvp.model.entity.order;

public class JzgRecordBean {

    /**
     * All four fields are Strings, so the date and mileage stay as given text; nothing here parses
     * or checks them, and each stays null until its setter runs.
     */
    private String maintenance_date;
    private String mileage;
    private String maintenance_type;
    private String maintenance_des;

    public String getMaintenance_date() {
        return maintenance_date;
    }

    public void setMaintenance_date(String maintenance_date) {
        this.maintenance_date = maintenance_date;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getMaintenance_type() {
        return maintenance_type;
    }

    public void setMaintenance_type(String maintenance_type) {
        this.maintenance_type = maintenance_type;
    }

    public String getMaintenance_des() {
        return maintenance_des;
    }

    public void setMaintenance_des(String maintenance_des) {
        this.maintenance_des = maintenance_des;
    }
}
