/*
 * Data holder for one contract in a re-sign list: its template name, a selection flag, and the
 * sign tasks under it.
 */
package com.ellezo.sign.entity;

import java.util.List;

/**
 * 重签相关合同 (S075 item)
 */
public class AgainSignBean {

    private String tempName;
    /**
     * check is the only field with a setter; the other fields can only be read through this class.
     */
    private boolean check;
    private List<SignListBean> signList;

    public String getTempName() {
        return tempName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<SignListBean> getSignList() {
        return signList;
    }

    /**
     * Static nested class, so an instance needs no enclosing AgainSignBean.
     */
    public static class SignListBean {

        private String taskId;
        private String userTypeName;
        private String statusName;
        private String signTime;

        public String getTaskId() {
            return taskId;
        }

        public String getUserTypeName() {
            return userTypeName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSignTime() {
            return signTime;
        }
    }
}
