/*
 * Holds a string message together with a boolean flag. Both are set by the constructor and can be
 * read or changed through plain getters and setters, with no other logic.
 */
package com.drarono.ycysj.mvp.model;

public class EventBusBooleanMsgBean {
    String msg;
    boolean aBoolean ;

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public EventBusBooleanMsgBean(String msg, boolean aBoolean) {
        this.msg = msg;
        this.aBoolean = aBoolean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
