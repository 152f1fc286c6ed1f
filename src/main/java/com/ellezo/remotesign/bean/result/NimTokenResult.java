/*
 * Response carrying an account and token pair inside data. Both are plain strings, and data is
 * null when the response omits it.
 */
package com.ellezo.remotesign.bean.result;

/**
 * IM 账号
 */
public class NimTokenResult extends BaseResult {

    private NimTokenData data;

    public NimTokenData getData() {
        return data;
    }

    public static class NimTokenData {

        private String account;
        private String token;

        public String getAccount() {
            return account;
        }

        public String getToken() {
            return token;
        }
    }
}
