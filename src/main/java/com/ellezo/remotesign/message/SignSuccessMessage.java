/*
 * Immutable event that pairs a success flag with a sign number; both are fixed by the constructor.
 */
package com.ellezo.remotesign.message;

/**
 * 面签成功事件
 */
public class SignSuccessMessage {

    private boolean success;
    private String signNo;

    public boolean isSuccess() {
        return success;
    }

    public String getSignNo() {
        return signNo;
    }

    public SignSuccessMessage(boolean success, String signNo) {
        this.success = success;
        this.signNo = signNo;
    }
}
