/*
 * Bank list response whose entries are untyped, so Gson builds them as generic maps or values.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 银行列表
 */
public class BankListResult extends BaseResult {

    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
