/*
 * Provides one process-wide Retrofit stack for OneApiService. It uses OkHttp with 5-second read
 * and connect timeouts, Pandora's interceptor and RetrofitUrlManager domain switching, with
 * RxJava2 adapters and Gson conversion on top. The base URL is read from ApiServiceHelp only when
 * the single instance is built, so a later setJS does not change it.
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

public class NetWorkManager {

    /**
     * get instance with holder
     *
     * @return instance
     */
    public final static NetWorkManager getInstance() {
        return NetWorkManagerHolder.INSTANCE;
    }


    /**
     * instance holder
     */
    private static class NetWorkManagerHolder {
        /**
         * The JVM initializes this holder only on the first getInstance call, so creation is lazy
         * and thread-safe without locks.
         */
        private static final NetWorkManager INSTANCE = new NetWorkManager();
    }

    /**
     * constructor without params
     */
    private NetWorkManager() {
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
