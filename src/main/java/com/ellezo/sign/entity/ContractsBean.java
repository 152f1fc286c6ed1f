/*
 * Read-only pair of a contract batch number and a userTypes string.
 */
package com.ellezo.sign.entity;

/**
 * 合同批次 (S035 contracts item)
 */
public class ContractsBean {

    private String econtractBatchNo;
    private String userTypes;

    public String getEcontractBatchNo() {
        return econtractBatchNo;
    }

    public String getUserTypes() {
        return userTypes;
    }
}
