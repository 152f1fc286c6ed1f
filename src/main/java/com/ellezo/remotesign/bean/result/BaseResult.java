/*
 * Holds the code and msg carried by every response here. code is a String, so compare it as text.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 返回结果 {code, msg}
 */
public class BaseResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
