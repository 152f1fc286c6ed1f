/*
 * Response whose data is an untyped list, so Gson builds its elements as generic maps or values.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 问题类型列表
 */
public class QuestionResult extends BaseResult {

    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
