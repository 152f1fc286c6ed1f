/*
 * Public fields and a no-argument constructor let a JSON parser fill it.
 */
package com.drarono.ycysj.app.http;

/**
 * 接口统一返回格式 {"code":int,"msg":String,"data":T}，code==200 为成功
 */
public class ResponseResult<T> {
    public int code;
    public String msg;
    public T data;

    public ResponseResult() {
    }
}
