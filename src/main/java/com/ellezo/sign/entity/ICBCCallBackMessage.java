/*
 * Mutable event object carrying an order number, the contracts with their sign tasks, and a sign
 * flag.
 */
package com.ellezo.sign.entity;

import java.util.List;

/**
 * 签约结果事件
 */
public class ICBCCallBackMessage {

    private String orderNo;
    private List<SignNameBean> signNameBeanList;
    /**
     * Primitive boolean, so it reads false until setSignFlag is called.
     */
    private boolean signFlag;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<SignNameBean> getSignNameBeanList() {
        return signNameBeanList;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setSignNameBeanList(List<SignNameBean> signNameBeanList) {
        this.signNameBeanList = signNameBeanList;
    }

    public boolean isSignFlag() {
        return signFlag;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }
}
