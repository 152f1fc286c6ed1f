/*
 * Submit response. data nests a signOn string, a rule object and a client-info object, each
 * declared as a static class so Gson can build it. Any nested object is null when the response
 * leaves it out, so check for null before reading.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 面签提交结果
 */
public class SubmitSignResult extends BaseResult {

    private SubmitData data;

    public SubmitData getData() {
        return data;
    }

    public static class SubmitData {

        private String signOn;
        private SignRuleVo signRuleVo;
        /**
         * Gson matches JSON keys by field name, so socketClinetInfo must keep this exact spelling
         * or the object stops being filled.
         */
        private SocketClinetInfo socketClinetInfo;

        public String getSignOn() {
            return signOn;
        }

        public SignRuleVo getSignRuleVo() {
            return signRuleVo;
        }

        public SocketClinetInfo getSocketClinetInfo() {
            return socketClinetInfo;
        }
    }

    public static class SignRuleVo {

        /**
         * signStatus is a String here, unlike the int in CallinfoResult, and times is text as
         * well.
         */
        private String signStatus;
        private boolean canAuto;
        private String times;

        public String getSignStatus() {
            return signStatus;
        }

        public boolean isCanAuto() {
            return canAuto;
        }

        public String getTimes() {
            return times;
        }
    }

    public static class SocketClinetInfo {

        private String operatorId;

        public String getOperatorId() {
            return operatorId;
        }
    }
}
