/*
 * Holds one list row of seven String fields: an order_id, a name, an idcard, a status and three
 * repayment-related values, overdue_month, repayment_date and term_period, with a getter and
 * setter for each and no other behavior.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;

public class CollectionListBean implements Serializable {
    private String order_id;
    /**
     * Stored as text, so code that sorts or compares by this value must parse it, since "10" sorts
     * before "9" as a String.
     */
    private String overdue_month;
    private String repayment_date;
    private String name;
    private String term_period;
    private String idcard;
    /**
     * No fixed set of values is defined here.
     */
    private String status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOverdue_month() {
        return overdue_month;
    }

    public void setOverdue_month(String overdue_month) {
        this.overdue_month = overdue_month;
    }

    public String getRepayment_date() {
        return repayment_date;
    }

    public void setRepayment_date(String repayment_date) {
        this.repayment_date = repayment_date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTerm_period() {
        return term_period;
    }

    public void setTerm_period(String term_period) {
        this.term_period = term_period;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
