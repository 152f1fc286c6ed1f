/*
 * Holds two parallel lists of per-member query results, tongDun and bank100extend, whose element
 * types carry the same four String fields: query_status, applicant_id, member_type and name. The
 * two nested classes are separate types with no shared parent, so code handling both must treat
 * them separately or copy fields across. Serializable is implemented at both levels.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class WorkCreditBean implements Serializable {
    /**
     * Either list is null until its setter runs, and the getters hand back the stored reference,
     * not a copy.
     */
    private List<TongDunBean> tongDun;
    private List<Bank100extendBean> bank100extend;

    public List<TongDunBean> getTongDun() {
        return tongDun;
    }

    public void setTongDun(List<TongDunBean> tongDun) {
        this.tongDun = tongDun;
    }

    public List<Bank100extendBean> getBank100extend() {
        return bank100extend;
    }

    public void setBank100extend(List<Bank100extendBean> bank100extend) {
        this.bank100extend = bank100extend;
    }

    /**
     * Field order differs from Bank100extendBean but the field set is identical; the order does
     * not affect getters or setters.
     */
    public static class TongDunBean implements Serializable {
        private String query_status;
        /**
         * applicant_id appears in both nested types, so entries of the two lists can be matched by
         * comparing this String with equals.
         */
        private String applicant_id;
        private String member_type;
        private String name;

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public String getApplicant_id() {
            return applicant_id;
        }

        public void setApplicant_id(String applicant_id) {
            this.applicant_id = applicant_id;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Bank100extendBean implements Serializable {
        private String applicant_id;
        private String query_status;
        private String member_type;
        private String name;

        public String getApplicant_id() {
            return applicant_id;
        }

        public void setApplicant_id(String applicant_id) {
            this.applicant_id = applicant_id;
        }

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
