/*
 * Login response. data holds an id and a token string, and getData returns null when the response
 * has no data object.
 */
package com.ellezo.remotesign.bean.result;

/**
 * SDK 登录结果
 */
public class LoginResult extends BaseResult {

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public static class LoginData {

        private String id;
        private String token;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }
    }
}
