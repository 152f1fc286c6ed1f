/*
 * Read-only holder of account, areaCode, dotCode, bankCode and a bank order number; all are
 * Strings with no setters.
 */
package com.ellezo.sign.entity;

/**
 * 网点信息 (loanOrder/getDotCode data)
 */
public class DotCodeBean {

    private String account;
    private String areaCode;
    private String dotCode;
    private String bankCode;
    private String bankOrderNo;

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDotCode() {
        return dotCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankOrderNo() {
        return bankOrderNo;
    }
}
