/*
 * Builds the JSON body for the login request. The fields are package-private and have no setters,
 * so they are filled from within the package, and toJson adds a constant account type.
 */
package com.ellezo.remotesign.bean.parameter;

import com.alibaba.fastjson.JSONObject;

import com.ellezo.remotesign.utils.RemoteSignConstants;

/**
 * SDK 登录参数
 */
public class LoginParameter {

    /**
     * Some JSON keys come from RemoteSignConstants and others are literals in toJson, so the wire
     * names are split across two places.
     */
    String assurerNo;
    String orderNo;
    String bankCode;
    String clientName;
    String clientIdCard;
    String regFrom;

    public String toJson() {
        JSONObject obj = new JSONObject();
        obj.put(RemoteSignConstants.PARAMETER_ASSURE_NO, assurerNo);
        obj.put("orderNo", orderNo);
        obj.put(RemoteSignConstants.PARAMETER_BANK_CODE, bankCode);
        obj.put(RemoteSignConstants.PARAMETER_CLIENT_NAME, clientName);
        obj.put(RemoteSignConstants.PARAMETER_CLIENT_CARDID, clientIdCard);
        obj.put("regFrom", regFrom);
        // accountType is fixed by a constant and is not taken from any field.
        obj.put("accountType", RemoteSignConstants.ACCOUNT_TYPE_SDK);
        return obj.toJSONString();
    }
}
