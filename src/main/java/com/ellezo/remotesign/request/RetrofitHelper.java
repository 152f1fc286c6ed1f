/*
 * Process-wide singleton that holds the request context (base URL, token and the time it was set,
 * assurer and order numbers) and builds Retrofit services from it. Each create call builds a fresh
 * OkHttpClient and Retrofit, so a service keeps the base URL that was current when it was created,
 * while header values are read from the singleton's fields on every request. The interceptor adds
 * assurerNo and orderNo when they are set. Services from create also get Authorization while the
 * token is within its lifetime; services from createLoginRetrofit never do.
 */
package com.ellezo.remotesign.request;

import android.text.TextUtils;

import com.ellezo.remotesign.utils.RemoteSignConstants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 面签请求：baseUrl 为 getOrg 返回的 signUrl，登录后的请求带 token（15 天内有效）
 */
public class RetrofitHelper {

    /**
     * All state lives in this one instance, so a setter called anywhere affects every later
     * request.
     */
    private static RetrofitHelper instance;

    /**
     * Used until setURL is called; build appends the trailing slash if this value lacks it.
     */
    private String mBaseUrl = RemoteSignConstants.ESB_BASE;
    private String mToken;
    /**
     * Epoch milliseconds of the last setToken call; the token is sent only while the current time
     * minus this value stays below TOKEN_INVALID_TIME.
     */
    private long mTokenTime;
    private String mAssurerNo;
    private String mOrderNo;

    /**
     * synchronized, so two threads calling for the first time at once still get a single instance.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public void setAssurerNo(String assurerNo) {
        mAssurerNo = assurerNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    public void setURL(String signBaseUrl) {
        // Adds a trailing slash when it is missing, because Retrofit rejects a base URL without
        // one. For example, a value ending in api becomes api/, so sign/doLogin resolves beneath
        // it. A null argument throws here.
        mBaseUrl = signBaseUrl.endsWith("/") ? signBaseUrl : signBaseUrl + "/";
    }

    public void setToken(String token) {
        mToken = token;
        // Resets the lifetime clock, so each new token gets the full validity window.
        mTokenTime = System.currentTimeMillis();
    }

    /**
     * Services from here may send the token; each call builds a new client and Retrofit instance.
     */
    public <T> T create(Class<T> service) {
        return build(true).create(service);
    }

    /**
     * Same headers except Authorization, for requests made before any token exists.
     */
    public <T> T createLoginRetrofit(Class<T> service) {
        return build(false).create(service);
    }

    /**
     * withToken is captured by the interceptor, which fixes for each service whether Authorization
     * can ever be added.
     */
    private Retrofit build(final boolean withToken) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // header() replaces any existing value with the same name instead of
                        // adding a second one.
                        if (!TextUtils.isEmpty(mAssurerNo)) {
                            builder.header("assurerNo", mAssurerNo);
                        }
                        if (!TextUtils.isEmpty(mOrderNo)) {
                            builder.header("orderNo", mOrderNo);
                        }
                        // token 超过有效期后不再发送，服务端返回 1004 要求重新登录
                        if (withToken && !TextUtils.isEmpty(mToken)
                                && System.currentTimeMillis() - mTokenTime < RemoteSignConstants.LoginConstants.TOKEN_INVALID_TIME) {
                            // The value is BASE_TOKEN followed directly by the token. If setToken
                            // ran one millisecond longer ago than the limit, this header is left
                            // off.
                            builder.header("Authorization", RemoteSignConstants.BASE_TOKEN + mToken);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        // Scalars is registered before Gson, so String bodies and String responses use it and
        // every other type falls through to Gson.
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl.endsWith("/") ? mBaseUrl : mBaseUrl + "/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
