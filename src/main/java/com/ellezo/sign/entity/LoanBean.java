/*
 * Read-only triple of name, value and unit, with value kept as text rather than as a number.
 */
package com.ellezo.sign.entity;

/**
 * 贷款信息 (H017 item)
 */
public class LoanBean {

    private String name;
    private String value;
    private String unit;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
