/*
 * Serializable data holder for one contract, so it can be placed in an Intent or Bundle. Only id
 * and tempName can be set, and only through the two-argument constructor.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 合同 (H020/H022 item, U003 notSignList item)
 */
public class ContractBean implements Serializable {

    private String id;
    private String tempName;
    private String contractPdfUrl;
    private String isNeedHand;
    private String abstractStatus;
    private String contentHand;
    private String econtractBatchno;
    /**
     * Stays null when it was never filled, so check it before you iterate.
     */
    private List<String> markList;

    public String getId() {
        return id;
    }

    public String getTempName() {
        return tempName;
    }

    public String getContractPdfUrl() {
        return contractPdfUrl;
    }

    public String getIsNeedHand() {
        return isNeedHand;
    }

    public String getAbstractStatus() {
        return abstractStatus;
    }

    public String getContentHand() {
        return contentHand;
    }

    public String getEcontractBatchno() {
        return econtractBatchno;
    }

    public List<String> getMarkList() {
        return markList;
    }

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this explicit
     * no-argument constructor keeps reflective creation working.
     */
    public ContractBean() {
    }

    public ContractBean(String id, String tempName) {
        this.id = id;
        this.tempName = tempName;
    }
}
