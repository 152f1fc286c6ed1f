/*
 * data is typed Object, so callers receive Gson's generic map form.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 面签订单信息
 */
public class SignInfoResult extends BaseResult {

    private Object data;

    public Object getData() {
        return data;
    }
}
