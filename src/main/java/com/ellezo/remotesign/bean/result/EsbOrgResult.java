/*
 * Organization response. data carries a String flag and a signUrl string.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 机构面签配置
 */
public class EsbOrgResult extends BaseResult {

    private OrgData data;

    public OrgData getData() {
        return data;
    }

    public static class OrgData {

        /**
         * The flag arrives as a String rather than a boolean, so checks on it must compare text.
         */
        private String isNeedSign;
        private String signUrl;

        public String getIsNeedSign() {
            return isNeedSign;
        }

        public String getSignUrl() {
            return signUrl;
        }
    }
}
