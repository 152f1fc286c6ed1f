/*
 * Read-only data holder for one authentication record; every field is a String with no setter,
 * including isComplete, which is text rather than a boolean.
 */
package com.ellezo.sign.entity;

/**
 * 认证记录 (S074 data)
 */
public class AuthRecordsBean {

    private String isComplete;
    private String id;
    private String facePath;
    private String sim;

    public String getIsComplete() {
        return isComplete;
    }

    public String getId() {
        return id;
    }

    public String getFacePath() {
        return facePath;
    }

    public String getSim() {
        return sim;
    }
}
