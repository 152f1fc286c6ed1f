/*
 * Serializable pair of a company name and a company id, both strings with plain getters and
 * setters and null until set.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class CarCompanyChooseBean implements Serializable {
    private String company_name;
    private String company_id;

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
}
