/*
 * Rule response with five settings in data, mixing int, String and boolean types. The JSON must
 * match these types for Gson to parse them.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 网点面签规则
 */
public class RuleResult extends BaseResult {

    private RuleData data;

    public RuleData getData() {
        return data;
    }

    public static class RuleData {

        /**
         * businessPattern and robotQuality are ints, so an absent key leaves them at 0.
         */
        private int businessPattern;
        private String inVivo;
        private String vivoType;
        /**
         * Primitive boolean, so a missing onlineStatus reads as false.
         */
        private boolean onlineStatus;
        private int robotQuality;

        public int getBusinessPattern() {
            return businessPattern;
        }

        public String getInVivo() {
            return inVivo;
        }

        public String getVivoType() {
            return vivoType;
        }

        public boolean isOnlineStatus() {
            return onlineStatus;
        }

        public int getRobotQuality() {
            return robotQuality;
        }
    }
}
