/*
 * Serializable holder for a chosen vehicle: brand, series and model names, plus three id strings
 * (preId, midId and id), all read and written through plain accessors.
 */
package com.drarono.ycysj.mvp.model;

import java.io.Serializable;

public class ChooseCarBean implements Serializable {
    private String carBrand;
    private String carSeries;
    private String carModel;
    /**
     * The three ids are independent strings with no link enforced between them, and each stays
     * null until its setter is called.
     */
    private String preId;
    private String midId;
    private String id;

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public String getMidId() {
        return midId;
    }

    public void setMidId(String midId) {
        this.midId = midId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
