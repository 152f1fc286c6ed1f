/*
 * Builds the same OkHttp and Retrofit stack for OneApiService as the shared manager, with 5-second
 * timeouts, Pandora's interceptor, RetrofitUrlManager, RxJava2 and Gson. getInstance creates a
 * fresh object on each call, so each call reads the current base URL from ApiServiceHelp.
 */
package com.drarono.ycysj.app;

import com.drarono.ycysj.app.http.OneApiService;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.linjiang.pandora.Pandora;

/**
 * <pre>
 * @description 网络请求
 * </pre>
 */

public class NetWorkManager1 {

    /**
     * get a new instance on every call
     *
     * @return instance
     */

    public final static NetWorkManager1 getInstance() {
        // No caching: each call builds a new OkHttpClient, with its own connection pool, plus a
        // new Retrofit and service.
        return new NetWorkManager1();
    }

    /**
     * constructor without params
     */
    private NetWorkManager1() {
    }

    //apiService
    private OkHttpClient mOkHttpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient
            .Builder()).readTimeout(5, TimeUnit.SECONDS).connectTimeout(5, TimeUnit.SECONDS)
            .addInterceptor(Pandora.get().getInterceptor())
            .build();
    private Retrofit mRetrofit = new Retrofit
            .Builder()
            .baseUrl(ApiServiceHelp.getBaseUrl().substring(0,ApiServiceHelp.getBaseUrl().lastIndexOf(".com")+4))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(mOkHttpClient)
            .build();
    private OneApiService mOneApiService = mRetrofit.create(OneApiService.class);

    /**
     * 获取oneApiService
     *
     * @return oneService
     */
    public OneApiService getOneApiService() {
        return mOneApiService;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
