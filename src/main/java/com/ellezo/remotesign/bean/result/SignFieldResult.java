/*
 * Response whose data is a list of entries, each pairing an int businessType with a String
 * fieldType. The list is null, not empty, when data is absent.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 面签渠道配置
 */
public class SignFieldResult extends BaseResult {

    private List<SignField> data;

    public List<SignField> getData() {
        return data;
    }

    public static class SignField {

        private int businessType;
        private String fieldType;

        public int getBusinessType() {
            return businessType;
        }

        public String getFieldType() {
            return fieldType;
        }
    }
}
