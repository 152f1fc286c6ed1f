/*
 * Read-only holder of a business code, a business message and a sim value, all stored as Strings.
 */
package com.ellezo.sign.entity;

/**
 * 实名认证结果 (S072 data)
 */
public class BankCardSignBean {

    private String busiCode;
    private String busiMsg;
    private String sim;

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiMsg() {
        return busiMsg;
    }

    public String getSim() {
        return sim;
    }
}
