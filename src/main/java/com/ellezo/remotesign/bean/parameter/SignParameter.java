/*
 * Serializable bundle of order, customer, loan and car details that is filled only through the
 * nested Builder and read through getters. Every field is a String or an int, so default Java
 * serialization covers the whole object, for example when it is placed in an Intent extra.
 */
package com.ellezo.remotesign.bean.parameter;

import java.io.Serializable;

/**
 * 面签发起参数，以 "parameter_signlaunch" 传给 SplashActivity
 */
public class SignParameter implements Serializable {

    /**
     * The class has only getters; because Builder is nested, it can write these private fields
     * directly.
     */
    private String orderNo;
    private String bankCode;
    private String assurerNo;
    private String regFrom;
    private String baseEsb;
    private String idCard;
    private String userName;
    /**
     * Amounts are kept as Strings and never parsed here, so the caller's formatting passes through
     * unchanged.
     */
    private String actualLoanAmount;
    private String loanAmount;
    private String carType;
    /**
     * The int fields default to 0 when the builder does not set them, while unset Strings stay
     * null, so an unset int cannot be told apart from an explicit 0.
     */
    private int userType;
    private int instalmentNum;
    private int businessType;
    private String firstMoney;
    private String installmentMoney;
    private String serviceFee;
    private String carPrice;
    private String manifestPack;

    public String getOrderNo() {
        return orderNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getAssurerNo() {
        return assurerNo;
    }

    public String getRegFrom() {
        return regFrom;
    }

    public String getBaseEsb() {
        return baseEsb;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getUserName() {
        return userName;
    }

    public String getActualLoanAmount() {
        return actualLoanAmount;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getCarType() {
        return carType;
    }

    public int getUserType() {
        return userType;
    }

    public int getInstalmentNum() {
        return instalmentNum;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getFirstMoney() {
        return firstMoney;
    }

    public String getInstallmentMoney() {
        return installmentMoney;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public String getManifestPack() {
        return manifestPack;
    }

    /**
     * Each setter writes straight into one SignParameter and returns the builder for chaining.
     * Calling the same setter twice keeps the last value.
     */
    public static class Builder {

        /**
         * The target is created once per builder, not once per build call.
         */
        private final SignParameter parameter = new SignParameter();

        public Builder setOrderNo(String orderNo) {
            parameter.orderNo = orderNo;
            return this;
        }

        public Builder setBankCode(String bankCode) {
            parameter.bankCode = bankCode;
            return this;
        }

        public Builder setAssurerNo(String assurerNo) {
            parameter.assurerNo = assurerNo;
            return this;
        }

        public Builder setRegFrom(String regFrom) {
            parameter.regFrom = regFrom;
            return this;
        }

        public Builder setBaseEsb(String baseEsb) {
            parameter.baseEsb = baseEsb;
            return this;
        }

        public Builder setIdCard(String idCard) {
            parameter.idCard = idCard;
            return this;
        }

        public Builder setUserName(String userName) {
            parameter.userName = userName;
            return this;
        }

        public Builder setActualLoanAmount(String actualLoanAmount) {
            parameter.actualLoanAmount = actualLoanAmount;
            return this;
        }

        public Builder setLoanAmount(String loanAmount) {
            parameter.loanAmount = loanAmount;
            return this;
        }

        public Builder setCarType(String carType) {
            parameter.carType = carType;
            return this;
        }

        public Builder setUserType(int userType) {
            parameter.userType = userType;
            return this;
        }

        public Builder setInstalmentNum(int instalmentNum) {
            parameter.instalmentNum = instalmentNum;
            return this;
        }

        public Builder setBusinessType(int businessType) {
            parameter.businessType = businessType;
            return this;
        }

        public Builder setFirstMoney(String firstMoney) {
            parameter.firstMoney = firstMoney;
            return this;
        }

        public Builder setInstallmentMoney(String installmentMoney) {
            parameter.installmentMoney = installmentMoney;
            return this;
        }

        public Builder setServiceFee(String serviceFee) {
            parameter.serviceFee = serviceFee;
            return this;
        }

        public Builder setCarPrice(String carPrice) {
            parameter.carPrice = carPrice;
            return this;
        }

        public Builder setManifestPack(String manifestPack) {
            parameter.manifestPack = manifestPack;
            return this;
        }

        /**
         * Returns that same instance, not a copy, so a second build returns the same object and
         * any setter called after build changes the object already handed out.
         */
        public SignParameter build() {
            return parameter;
        }
    }
}
