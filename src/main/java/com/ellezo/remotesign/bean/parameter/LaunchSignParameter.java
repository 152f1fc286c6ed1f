/*
 * Mutable holder for the values used to start a signing session. ParameterUtils copies six of
 * these fields into a LoginParameter and all seven into the upload form, so renaming or dropping a
 * field here needs matching changes there.
 */
package com.ellezo.remotesign.bean.parameter;

/**
 * 发起面签参数
 */
public class LaunchSignParameter {

    private String bankCode;
    private String clientIdCard;
    private String clientName;
    /**
     * The amount is kept as a String and passed on unparsed. It reaches only the upload form,
     * never the login JSON.
     */
    private String loanAmount;
    private String regFrom;
    private String orderNo;
    private String assurerNo;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getClientIdCard() {
        return clientIdCard;
    }

    public void setClientIdCard(String clientIdCard) {
        this.clientIdCard = clientIdCard;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getRegFrom() {
        return regFrom;
    }

    public void setRegFrom(String regFrom) {
        this.regFrom = regFrom;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAssurerNo() {
        return assurerNo;
    }

    public void setAssurerNo(String assurerNo) {
        this.assurerNo = assurerNo;
    }
}
