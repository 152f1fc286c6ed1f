/*
 * Carries one message string, set in the constructor and replaceable later through setMsg.
 */
package com.drarono.ycysj.mvp.model;

/**
 * EventBus 消息
 */
public class EventBusMsgBean {
    private String msg;

    public EventBusMsgBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
