/*
 * Retrofit interface that loads the same config script two ways: parsed into ResponseResult1, or
 * as the raw ResponseBody.
 */
package com.drarono.ycysj.mvp.model.api.service;

import com.google.gson.JsonElement;
import com.drarono.ycysj.app.http.ResponseResult1;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

/**
 * getUsers uses an absolute URL, which Retrofit calls as given, ignoring the base URL; getdata's
 * relative path resolves against the base URL.
 */
public interface AppService1 {

    final static String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";


    /**
     * 获取接口配置
     */
    @GET("https://web-beta.example/getapiconfig.js")
    Observable<ResponseResult1<JsonElement>> getUsers();
    /**
     * 获取接口配置原始数据
     */
    @GET("getapiconfig.js")
    Observable<ResponseBody> getdata();
}
