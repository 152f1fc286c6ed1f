/*
 * Carries two optional groups of String values, a BasicInfoBean and a LoanInfoBean, which callers
 * build separately and attach through the setters. Reading a value takes two calls, such as
 * getLoan_info().getApproval_loan_amount(). The first call returns null until the matching setter
 * has run with a non-null block, so callers check it before making the second. No method copies,
 * validates or links the two blocks.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * Holds two nested blocks, and either one can be null when it is unset. The nested classes
 * implement Serializable, so Java serialization of this object works whether or not they are set.
 */
public class ExcessBean  implements Serializable{

    /**
     * The setter stores the reference it is given, so later changes made through the caller's
     * BasicInfoBean show up here too.
     */
    private BasicInfoBean basic_info;
    /**
     * The same sharing applies as for basic_info: the outer object holds the caller's LoanInfoBean
     * itself, not a copy.
     */
    private LoanInfoBean loan_info;

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public LoanInfoBean getLoan_info() {
        return loan_info;
    }

    public void setLoan_info(LoanInfoBean loan_info) {
        this.loan_info = loan_info;
    }

    /**
     * A plain holder with String fields only. It implements Serializable, like the
     * enclosing class.
     */
    public static class BasicInfoBean implements Serializable {

        private String name;
        private String mobile;
        private String idcard;
        private String business_type_name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getBusiness_type_name() {
            return business_type_name;
        }

        public void setBusiness_type_name(String business_type_name) {
            this.business_type_name = business_type_name;
        }
    }

    /**
     * Four amount fields are kept as text and no arithmetic or comparison is done on them. An
     * application amount and its approval counterpart can therefore differ or be null, and any
     * numeric use must parse them first.
     */
    public static class LoanInfoBean implements Serializable {

        private String application_loan_amount;
        private String application_attach_loan_amount;
        private String approval_loan_amount;
        private String approval_attach_loan_amount;

        public String getApplication_loan_amount() {
            return application_loan_amount;
        }

        public void setApplication_loan_amount(String application_loan_amount) {
            this.application_loan_amount = application_loan_amount;
        }

        public String getApplication_attach_loan_amount() {
            return application_attach_loan_amount;
        }

        public void setApplication_attach_loan_amount(String application_attach_loan_amount) {
            this.application_attach_loan_amount = application_attach_loan_amount;
        }

        public String getApproval_loan_amount() {
            return approval_loan_amount;
        }

        public void setApproval_loan_amount(String approval_loan_amount) {
            this.approval_loan_amount = approval_loan_amount;
        }

        public String getApproval_attach_loan_amount() {
            return approval_attach_loan_amount;
        }

        public void setApproval_attach_loan_amount(String approval_attach_loan_amount) {
            this.approval_attach_loan_amount = approval_attach_loan_amount;
        }
    }
}
