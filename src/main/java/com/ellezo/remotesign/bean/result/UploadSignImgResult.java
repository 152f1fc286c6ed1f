/*
 * Upload response whose data carries only a signOn string, which is null if the server sends none.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 人像上传结果
 */
public class UploadSignImgResult extends BaseResult {

    private UploadData data;

    public UploadData getData() {
        return data;
    }

    public static class UploadData {

        private String signOn;

        public String getSignOn() {
            return signOn;
        }
    }
}
