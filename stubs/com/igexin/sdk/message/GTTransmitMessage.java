// Stand-in for GeTui push's pass-through message; it is made by whoever delivers the push.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final String appid;
    private final String taskId;
    private final String messageId;
    private final String payloadId;
    private final byte[] payload;
    private final String pkgName;
    private final String clientId;

    public GTTransmitMessage(String appid, String taskId, String messageId, String payloadId, byte[] payload,
                             String pkgName, String clientId) {
        this.appid = appid;
        this.taskId = taskId;
        this.messageId = messageId;
        this.payloadId = payloadId;
        this.payload = payload;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPayloadId() {
        return payloadId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
