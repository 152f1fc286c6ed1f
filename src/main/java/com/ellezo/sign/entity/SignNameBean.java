/*
 * Serializable holder that groups one template name with its list of sign tasks, so the whole tree
 * can be passed in an Intent. This works because TaskList is also Serializable and is a static
 * nested class.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 合同及其签约任务 (S050 contractTasks item)
 */
public class SignNameBean implements Serializable {

    private String tempName;
    private List<TaskList> taskList;

    public String getTempName() {
        return tempName;
    }

    public List<TaskList> getTaskList() {
        return taskList;
    }

    /**
     * Static and Serializable, so it carries no hidden outer reference and serializes on its own.
     */
    public static class TaskList implements Serializable {

        /**
         * Every task field is read-only except status and statusName, which are the only two with
         * setters.
         */
        private String id;
        private String econtractBatchno;
        private String name;
        private String userName;
        private String idCard;
        private String mobile;
        private String bankCardNo;
        private String userId;
        private String userType;
        private String userTypeName;
        private String status;
        private String statusName;
        private String signMethodName;
        /**
         * Stored as text; this class does no time parsing.
         */
        private String keepTime;

        public String getId() {
            return id;
        }

        public String getEcontractBatchno() {
            return econtractBatchno;
        }

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserTypeName() {
            return userTypeName;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Changes only the raw status. statusName is a separate field and is not updated here, so
         * a caller that changes status should also set statusName to keep them consistent.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getSignMethodName() {
            return signMethodName;
        }

        public String getKeepTime() {
            return keepTime;
        }
    }
}
