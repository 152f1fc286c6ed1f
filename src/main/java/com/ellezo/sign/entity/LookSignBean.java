/*
 * Read-only signing requirements: isNeedHand as text, contentHand, and markList, which stays null
 * if it was never filled.
 */
package com.ellezo.sign.entity;

import java.util.List;

/**
 * 合同签署要求 (S017 data)
 */
public class LookSignBean {

    private String isNeedHand;
    private String contentHand;
    private List<String> markList;

    public String getIsNeedHand() {
        return isNeedHand;
    }

    public String getContentHand() {
        return contentHand;
    }

    public List<String> getMarkList() {
        return markList;
    }
}
