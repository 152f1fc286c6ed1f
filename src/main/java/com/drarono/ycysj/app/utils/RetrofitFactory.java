/*
 * Supplies the app's Retrofit AppService with Gson parsing and RxJava2 call adapters, all on one
 * shared OkHttp client. Each call to the getter rereads the base address from UrlManager and
 * rebuilds the cached service only when that address has changed. An interceptor stamps every
 * request with the current token and app identity headers.
 */
package com.drarono.ycysj.app.utils;

import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.mvp.model.api.service.AppService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 业务接口：地址取自 UrlManager，每个请求带上 token 和版本信息
 */
public class RetrofitFactory {
    /**
     * The cached service and the base URL it was built with are read and written only inside the
     * synchronized getter, so they stay paired.
     */
    private static AppService sAppService;
    private static String sBaseUrl;

    /**
     * A single client with 15-second connect and read timeouts is reused by every rebuilt service.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                // The token is read per request, so a new login applies without rebuilding the
                // service.
                String token = UserManager.getInstance().getTokenString();
                Request request = chain.request().newBuilder()
                        .header("Authorization", token)
                        .header("token", token)
                        .header("system", "Android")
                        .header("appVersion", VisionUtils.getAppVersionName(BaseApp.getInstance()))
                        .header("versionWeigh", VisionUtils.getAppVersionCode(BaseApp.getInstance()))
                        .header("channel", "1")
                        .build();
                return chain.proceed(request);
            })
            .build();

    /** 地址改变（设置URL）后重新创建 */
    public static synchronized AppService getSearchSankoService() {
        // Retrofit requires a base URL ending in a slash, so one is appended before comparing and
        // building.
        String baseUrl = UrlManager.getInstance().getUrl() + "/";
        if (sAppService == null || !baseUrl.equals(sBaseUrl)) {
            sAppService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AppService.class);
            sBaseUrl = baseUrl;
        }
        return sAppService;
    }
}
