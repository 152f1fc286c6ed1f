/*
 * Call-status response. data holds an int status plus its own msg, which is separate from the
 * outer msg.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 呼叫状态：0 等待，1 拒绝，2 无客户经理，3 无坐席
 */
public class CallinfoResult extends BaseResult {

    private CallinfoData data;

    public CallinfoData getData() {
        return data;
    }

    public static class CallinfoData {

        /**
         * Because the field is an int, a missing signStatus reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        private int signStatus;
        private String msg;

        public int getSignStatus() {
            return signStatus;
        }

        public String getMsg() {
            return msg;
        }
    }
}
