/*
 * Retrofit interface that fetches a conversation token, decoded into BaseResponse<TokenBean>.
 */
package com.drarono.ycysj.mvp.model.api.service;

import com.drarono.ycysj.mvp.model.entity.BaseResponse;
import com.drarono.ycysj.mvp.model.entity.main.TokenBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ConversationService {
    @GET("/rongim/token")
    Observable<BaseResponse<TokenBean>> conversationToken();
}
