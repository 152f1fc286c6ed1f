/*
 * Response whose data wraps a single msg string, separate from the msg inherited from BaseResult.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 等待提示
 */
public class WaitMsgResult extends BaseResult {

    private WaitMsgData data;

    public WaitMsgData getData() {
        return data;
    }

    public static class WaitMsgData {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
