/*
 * Flat record of one member row: applicant id, member type, name and query status, all Strings
 * with no logic. Status and type are kept as received text, so any branching on them compares
 * strings, and unset fields are null rather than empty.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class NewWorkCreditBean implements Serializable {
    private String applicant_id;
    private String member_type;
    private String name;
    private String query_status;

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

    public String getQuery_status() {
        return query_status;
    }

    public void setQuery_status(String query_status) {
        this.query_status = query_status;
    }
}
