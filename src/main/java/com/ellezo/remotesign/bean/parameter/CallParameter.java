/*
 * Collects call details through setters and serializes them with fastjson into one JSON string.
 * There are no getters, so toJsonString is the only way the values leave the object.
 */
package com.ellezo.remotesign.bean.parameter;

import com.alibaba.fastjson.JSONObject;

/**
 * 视频呼叫附带信息
 */
public class CallParameter {

    /**
     * Primitive boolean, so it always serializes as true or false and defaults to false; the
     * String fields stay null until set.
     */
    private boolean canAuto;
    private String clientIdCard;
    private String clientName;
    private String timeout;
    private String company;
    private String loanAmount;
    private String signOn;

    public void setCanAuto(boolean canAuto) {
        this.canAuto = canAuto;
    }

    public void setClientIdCard(String clientIdCard) {
        this.clientIdCard = clientIdCard;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setSignOn(String signOn) {
        this.signOn = signOn;
    }

    /**
     * Every key is put even when its value is null, but fastjson's toJSONString leaves out null
     * map values by default, so unset fields are absent from the output.
     */
    public String toJsonString() {
        JSONObject obj = new JSONObject();
        obj.put("canAuto", canAuto);
        obj.put("clientIdCard", clientIdCard);
        obj.put("clientName", clientName);
        obj.put("timeout", timeout);
        obj.put("company", company);
        obj.put("loanAmount", loanAmount);
        obj.put("signOn", signOn);
        return obj.toJSONString();
    }
}
