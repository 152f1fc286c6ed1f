/*
 * Turns a LaunchSignParameter into request payloads: a LoginParameter for the JSON login body, and
 * a map of text/plain parts for the multipart image upload. Both read the same getters, and the
 * map form relies on put to leave out empty values.
 */
package com.ellezo.remotesign.bean.parameter;

import android.text.TextUtils;

import com.ellezo.remotesign.utils.RemoteSignConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求参数组装
 */
public class ParameterUtils {

    /**
     * Copies the six shared fields into the package-private fields; loanAmount is not copied. A
     * null parameter throws NullPointerException at the first getter.
     */
    public static LoginParameter getLoginParameter(LaunchSignParameter parameter) {
        LoginParameter loginParameter = new LoginParameter();
        loginParameter.assurerNo = parameter.getAssurerNo();
        loginParameter.orderNo = parameter.getOrderNo();
        loginParameter.bankCode = parameter.getBankCode();
        loginParameter.clientName = parameter.getClientName();
        loginParameter.clientIdCard = parameter.getClientIdCard();
        loginParameter.regFrom = parameter.getRegFrom();
        return loginParameter;
    }

    /**
     * Each map entry becomes one multipart part named by its key. The data argument goes under the
     * base64 key. Any image file is sent as a separate part when the two-argument uploadSignImg is
     * used.
     */
    public static Map<String, RequestBody> getUploadSignImgParameter1(LaunchSignParameter parameter, String bankNo,
                                                                      String userName, String data, String token) {
        Map<String, RequestBody> map = new HashMap<>();
        put(map, RemoteSignConstants.PARAMETER_BANK_CODE, parameter.getBankCode());
        put(map, RemoteSignConstants.PARAMETER_CLIENT_NAME, parameter.getClientName());
        put(map, RemoteSignConstants.PARAMETER_CLIENT_CARDID, parameter.getClientIdCard());
        put(map, RemoteSignConstants.PARAMETER_ASSURE_NO, parameter.getAssurerNo());
        put(map, "orderNo", parameter.getOrderNo());
        put(map, "loanAmount", parameter.getLoanAmount());
        put(map, "regFrom", parameter.getRegFrom());
        put(map, "bankNo", bankNo);
        put(map, "userName", userName);
        put(map, "base64", data);
        put(map, "token", token);
        return map;
    }

    private static void put(Map<String, RequestBody> map, String key, String value) {
        // Null or empty values are skipped, so the part is missing rather than sent blank. For
        // example, with no loanAmount set, the map has no loanAmount key at all.
        if (!TextUtils.isEmpty(value)) {
            map.put(key, RequestBody.create(MediaType.parse("text/plain"), value));
        }
    }
}
