/*
 * Serializable generic envelope with an int code, a message and a payload typed by T.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;
}
