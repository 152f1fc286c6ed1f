/*
 * Gathers twelve String values for one signing request in one of two ways: all at once through the
 * twelve-argument constructor, or one by one through the no-argument constructor and the setters.
 * Unlike its sibling beans it does not implement Serializable, so passing an instance to Java
 * object serialization throws NotSerializableException. No method checks, converts or relates any
 * of the values.
 */
package com.drarono.ycysj.mvp.model.entity;

public class FaceSignBean {

    private String bankCode;
    private String esbUrl;
    private String assuerNo;
    private String orderNo;
    private String regfrom;
    private String business_type;
    private String clientIdCard;
    private String clientName;

    private String carType;
    /**
     * loanAmount and actualLoanAmount are stored independently; nothing here compares them or
     * derives one from the other.
     */
    private String loanAmount;
    private String actualLoanAmount;
    /**
     * Kept as text like every other field, so the instalment value needs parsing before any
     * arithmetic.
     */
    private String instalmentNum;

    /**
     * Arguments come in a different order from the field declarations, with esbUrl seventh, after
     * clientIdCard. Every parameter is a String, so a swapped pair still compiles and lands in the
     * wrong field; callers must follow this exact order.
     */
    public FaceSignBean(String bankCode,String assuerNo, String orderNo, String regfrom, String business_type, String clientIdCard,
                        String esbUrl, String clientName,String carType,String loanAmount,
                        String actualLoanAmount,String instalmentNum) {
        this.bankCode = bankCode;
        this.assuerNo = assuerNo;
        this.orderNo = orderNo;
        this.regfrom = regfrom;
        this.business_type = business_type;
        this.clientIdCard = clientIdCard;
        this.esbUrl = esbUrl;
        this.clientName = clientName;
        this.carType = carType;
        this.loanAmount = loanAmount;
        this.actualLoanAmount = actualLoanAmount;
        this.instalmentNum = instalmentNum;
    }

    /**
     * Leaves all twelve fields null until setters fill them, so a getter called before its setter
     * returns null.
     */
    public FaceSignBean() {
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAssuerNo() {
        return assuerNo;
    }

    public void setAssuerNo(String assuerNo) {
        this.assuerNo = assuerNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRegfrom() {
        return regfrom;
    }

    public void setRegfrom(String regfrom) {
        this.regfrom = regfrom;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getClientIdCard() {
        return clientIdCard;
    }

    public void setClientIdCard(String clientIdCard) {
        this.clientIdCard = clientIdCard;
    }

    public String getEsbUrl() {
        return esbUrl;
    }

    public void setEsbUrl(String esbUrl) {
        this.esbUrl = esbUrl;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getActualLoanAmount() {
        return actualLoanAmount;
    }

    public void setActualLoanAmount(String actualLoanAmount) {
        this.actualLoanAmount = actualLoanAmount;
    }

    public String getInstalmentNum() {
        return instalmentNum;
    }

    public void setInstalmentNum(String instalmentNum) {
        this.instalmentNum = instalmentNum;
    }
}
