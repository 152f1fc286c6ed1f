/*
 * Event object carrying one status String, which can be read but has no setter here.
 */
package com.ellezo.sign.entity;

/**
 * 签约完成事件
 */
public class IcbcStatusMessage {

    private String status;

    public String getStatus() {
        return status;
    }
}
