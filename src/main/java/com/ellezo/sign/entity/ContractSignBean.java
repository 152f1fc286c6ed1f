/*
 * Holds the signing counts and the contracts not yet signed. total and signed are ints and read 0
 * when they were never filled.
 */
package com.ellezo.sign.entity;

import java.util.List;

/**
 * 待签合同 (U003 data)
 */
public class ContractSignBean {

    private int total;
    private int signed;
    private List<ContractBean> notSignList;

    public int getTotal() {
        return total;
    }

    public int getSigned() {
        return signed;
    }

    public List<ContractBean> getNotSignList() {
        return notSignList;
    }
}
