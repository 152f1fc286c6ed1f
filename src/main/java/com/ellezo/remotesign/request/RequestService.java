/*
 * Retrofit interface for the signing backend. Each method POSTs to a path relative to the Retrofit
 * base URL and returns a Call whose response body Gson parses into the matching result class.
 * Request bodies take three forms: a fastjson JSONObject, a raw String, or multipart parts for the
 * image upload.
 */
package com.ellezo.remotesign.request;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.CallinfoResult;
import com.ellezo.remotesign.bean.result.EsbOrgResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.QuestionResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * 面签接口，相对于 getOrg 返回的 signUrl
 */
public interface RequestService {

    /**
     * The annotation has no path, so the URL is passed on each call; an absolute URL there
     * overrides the base URL.
     */
    @POST
    Call<EsbOrgResult> getOrg(@Url String url, @Body JSONObject body);

    /**
     * JSONObject bodies are serialized by Gson, because the scalars converter handles only strings
     * and primitives.
     */
    @POST("sign/getSignField")
    Call<SignFieldResult> getSignField(@Body JSONObject body);

    /**
     * A String body is sent as-is with a text/plain type by the scalars converter, for example the
     * output of LoginParameter.toJson, while the response is still parsed by Gson.
     */
    @POST("sign/doLogin")
    Call<LoginResult> doLogin(@Body String body);

    @POST("sign/getBankInfo")
    Call<BankListResult> getBankInfo(@Body String body);

    @POST("sign/getSignRule")
    Call<RuleResult> getSignRule(@Body String body);

    @POST("sign/getNimToken")
    Call<NimTokenResult> getNimToken(@Body String body);

    /**
     * Two overloads hit the same path. This one sends the image as its own part next to the text
     * fields built by ParameterUtils, whose map keys become the part names.
     */
    @Multipart
    @POST("sign/uploadSignImg")
    Call<UploadSignImgResult> uploadSignImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part img);

    /**
     * Text fields only, with no image part, for callers that send the picture as a base64 field
     * instead.
     */
    @Multipart
    @POST("sign/uploadSignImg")
    Call<UploadSignImgResult> uploadSignImg(@PartMap Map<String, RequestBody> params);

    /**
     * The four methods from here on send a JSONObject body and need no token-specific handling
     * beyond what the interceptor adds.
     */
    @POST("sign/getWaitMsg")
    Call<WaitMsgResult> getWaitMsg(@Body JSONObject body);

    @POST("sign/getCallInfo")
    Call<CallinfoResult> getCallInfo(@Body JSONObject body);

    @POST("sign/getSignInfo")
    Call<SignInfoResult> getSignInfo(@Body JSONObject body);

    @POST("sign/getQuestionList")
    Call<QuestionResult> getQuestionList(@Body JSONObject body);
}
