/*
 * Serializable, read-only record of one signing: batch, template, signer details, status with its
 * display name, update time and task code. Every field is a String, and there are no setters or
 * constructor parameters, so values arrive only by the fields being filled directly.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * 签约记录 (S048 item)
 */
public class SignRecordBean implements Serializable {

    private String id;
    private String econtractBatchNo;
    private String tempName;
    private String signMethodName;
    private String name;
    private String userType;
    private String userTypeName;
    private String mobile;
    private String idCard;
    /**
     * status and statusName are separate fields; nothing here keeps them in agreement.
     */
    private String status;
    private String statusName;
    /**
     * Kept as text, with no parsing or time zone handling.
     */
    private String updateTime;
    private String taskCode;

    public String getId() {
        return id;
    }

    public String getEcontractBatchNo() {
        return econtractBatchNo;
    }

    public String getTempName() {
        return tempName;
    }

    public String getSignMethodName() {
        return signMethodName;
    }

    public String getName() {
        return name;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getTaskCode() {
        return taskCode;
    }
}
