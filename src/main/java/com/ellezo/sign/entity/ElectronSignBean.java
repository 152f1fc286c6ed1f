/*
 * Mutable carrier for one signer's identity, order, task and capture values, filled field by field
 * through setters. Every field is a String except result, which is a list of per-contract entries.
 * Because the class is Serializable, every field it holds must also serialize when the object is
 * written, for example into an Intent extra, or the write fails.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 签约人及签约任务信息, 在各签约页面间以 "data" 传递
 */
public class ElectronSignBean implements Serializable {

    /**
     * Identity fields accept any text, empty or null; this class does no format checks.
     */
    private String name;
    private String idcard;
    private String phone;
    private String bankcard;
    private String userId;
    private String userType;
    private String orderNo;
    private String organOrderNo;
    private String assurerNo;
    private String bankCode;
    private String sceneCode;
    private String productCode;
    /**
     * Task and authentication identifiers are independent Strings; nothing here enforces a link
     * between them.
     */
    private String taskCode;
    private String signTaskId;
    private String authTaskId;
    private String authTypes;
    /**
     * Image references are stored as plain Strings; this class does not check whether they are
     * paths or URLs.
     */
    private String frontPic;
    private String backPic;
    private String facePath;
    private String sim;
    private String imageAddr;
    /**
     * isBack is a String, not a boolean, so callers compare its text.
     */
    private String isBack;
    private String contractBatchNo;
    /**
     * Serializes only if the list assigned through setResult is itself serializable, as ArrayList
     * is.
     */
    private List<ResultBean> result;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrganOrderNo() {
        return organOrderNo;
    }

    public void setOrganOrderNo(String organOrderNo) {
        this.organOrderNo = organOrderNo;
    }

    public String getAssurerNo() {
        return assurerNo;
    }

    public void setAssurerNo(String assurerNo) {
        this.assurerNo = assurerNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getSignTaskId() {
        return signTaskId;
    }

    public void setSignTaskId(String signTaskId) {
        this.signTaskId = signTaskId;
    }

    public String getAuthTaskId() {
        return authTaskId;
    }

    public void setAuthTaskId(String authTaskId) {
        this.authTaskId = authTaskId;
    }

    public String getAuthTypes() {
        return authTypes;
    }

    public void setAuthTypes(String authTypes) {
        this.authTypes = authTypes;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getFacePath() {
        return facePath;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getIsBack() {
        return isBack;
    }

    public void setIsBack(String isBack) {
        this.isBack = isBack;
    }

    public String getContractBatchNo() {
        return contractBatchNo;
    }

    public void setContractBatchNo(String contractBatchNo) {
        this.contractBatchNo = contractBatchNo;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the given list reference unchanged, so later changes to that list also appear here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its enclosing
     * ElectronSignBean. It can only be created through an outer instance (outer.new ResultBean()),
     * and serializing it also writes that outer object.
     */
    public class ResultBean implements Serializable {

        /**
         * signObjs is kept as a plain String here, not as a signObjsBean.
         */
        private String contractNo;
        private String signObjs;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getSignObjs() {
            return signObjs;
        }

        public void setSignObjs(String signObjs) {
            this.signObjs = signObjs;
        }
    }
}
