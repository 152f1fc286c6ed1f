/*
 * Holds one credit application record as plain data: an order id, a data type and salesperson
 * fields at the top level, plus three nested sections for the primary borrower, the denial details
 * and a list of associated persons. Each section is its own static nested class, and the outer
 * object only keeps references to them, so a caller fills or reads it by going from the outer
 * getters into the nested ones. There is no logic beyond getters and setters, no required call
 * order and no validation. Every field starts null except four public strings in the borrower
 * section, which start empty.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.util.List;

/**
 * The field names copy the snake_case keys of the sample object in the comment below, so any
 * name-based mapping between that object and this class depends on the spellings, underscores
 * included, staying identical.
 */
public class CreditBean {

    /**
     * order_id :
     * salesmanType : 销售顾问
     * salesmanName : 销售
     * primary_lender_info : {"name":"贷款人","idcard":"","family_address":"地址","issue_authority":"签发","idcard_valid_starttime":"20130101","idcard_valid_endtime":"20230102","idcard_longtime_effective":"0","loan_bank":"银行","mobile":"","intention_price":"123","credit_authorization_url":"授权书url","idcard_positive_url":"身份证正面url","idcard_back_url":"身份证反面url"}
     * denial_info : {"denial_reason":"细狗"}
     * associated_person_info : [{"relation_ship":"父母","name":"联系人","mobile":"","idcard":"","family_address":"地址","issue_authority":"签发","idcard_valid_starttime":"20130101","idcard_valid_endtime":"20230102","idcard_longtime_effective":"0","credit_authorization_url":"授权书url","idcard_positive_url":"身份证正面url","idcard_back_url":"身份证反面url"}]
     */

    private String order_id;
    /**
     * dataType is not among the keys of the sample above; it is free text, and no accepted values
     * are checked here.
     */
    private String dataType;
    private String salesmanType;
    private String salesmanName;
    /**
     * A single nested object that is null until set, so callers reading borrower fields must check
     * it first or get a NullPointerException.
     */
    private PrimaryLenderInfoBean primary_lender_info;
    private DenialInfoBean denial_info;
    /**
     * Null and empty are different states here: null means no list was ever set, while an empty
     * list was set on purpose with no entries.
     */
    private List<AssociatedPersonInfoBean> associated_person_info;


    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public PrimaryLenderInfoBean getPrimary_lender_info() {
        return primary_lender_info;
    }

    public void setPrimary_lender_info(PrimaryLenderInfoBean primary_lender_info) {
        this.primary_lender_info = primary_lender_info;
    }

    /**
     * Returns null when no denial section was set; a set section can still hold a null reason, so
     * callers see two different cases.
     */
    public DenialInfoBean getDenial_info() {
        return denial_info;
    }

    public void setDenial_info(DenialInfoBean denial_info) {
        this.denial_info = denial_info;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<AssociatedPersonInfoBean> getAssociated_person_info() {
        return associated_person_info;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setAssociated_person_info(List<AssociatedPersonInfoBean> associated_person_info) {
        this.associated_person_info = associated_person_info;
    }

    /**
     * Borrower section. Besides the identity and document fields listed in the sample, it also
     * carries loan, bank card, signature, business type and binding fields that the sample does
     * not show.
     */
    public static class PrimaryLenderInfoBean {
        /**
         * name : 贷款人
         * idcard :
         * family_address : 地址
         * issue_authority : 签发
         * idcard_valid_starttime : 20130101
         * idcard_valid_endtime : 20230102
         * idcard_longtime_effective : 0
         * loan_bank : 银行
         * mobile :
         * intention_price : 123
         * credit_authorization_url : 授权书url
         * idcard_positive_url : 身份证正面url
         * idcard_back_url : 身份证反面url
         */

        public String financial_product_id="";
        /**
         * This field, the two below and financial_product_id just above are public and start as
         * "", so their getters return an empty string rather than null before any set, and any
         * code may write them directly without the setters.
         */
        public String loan_periods_id="";
        public String mobile_price="";
        /**
         * The amount is text; a caller that needs a number must parse it, and the empty default
         * makes Double.parseDouble throw NumberFormatException.
         */
        public String loan_amount="";
        private String bank_card_number;
        private String name;
        private String idcard;
        private String family_address;
        private String issue_authority;
        /**
         * The validity start and end are kept as text (eight-digit strings in the sample); nothing
         * here checks their format or that the end comes after the start.
         */
        private String idcard_valid_starttime;
        private String idcard_valid_endtime;
        /**
         * A text flag kept next to the validity times; this class neither reads it nor ties it to
         * those times.
         */
        private String idcard_longtime_effective;
        private String loan_bank;
        private String mobile;
        /**
         * Held as text, like "123" in the sample; no numeric range is enforced.
         */
        private String intention_price;
        private String credit_authorization_url;
        private String idcard_positive_url;
        private String idcard_back_url;
        private String business_type;
        //手持签名地址
        private String handheld_authorization_url;
        /**
         * Public and given no initial value, so unlike the four fields at the top of the class it
         * reads as null until assigned.
         */
        public String binding_id;

        public String getHandheld_authorization_url() {
            return handheld_authorization_url;
        }

        public void setHandheld_authorization_url(String handheld_authorization_url) {
            this.handheld_authorization_url = handheld_authorization_url;
        }

        /**
         * Public and null by default; the accessors below repeat its name exactly, double
         * underscore included.
         */
        public String electronic_sign__failure_reason;
        /**
         * Stored as a String rather than a boolean, so this class accepts any text, not just a yes
         * or no value.
         */
        private String is_electronic_sign;

        public String getElectronic_sign__failure_reason() {
            return electronic_sign__failure_reason;
        }

        public void setElectronic_sign__failure_reason(String electronic_sign__failure_reason) {
            this.electronic_sign__failure_reason = electronic_sign__failure_reason;
        }

        public String getIs_electronic_sign() {
            return is_electronic_sign;
        }

        public void setIs_electronic_sign(String is_electronic_sign) {
            this.is_electronic_sign = is_electronic_sign;
        }

        public String getBinding_id() {
            return binding_id;
        }

        /**
         * The setter and direct assignment to the public field reach the same storage, so either
         * path changes what getBinding_id returns.
         */
        public void setBinding_id(String binding_id) {
            this.binding_id = binding_id;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public String getFinancial_product_id() {
            return financial_product_id;
        }

        /**
         * Passing null here replaces the empty default, so getFinancial_product_id can return null
         * after a set.
         */
        public void setFinancial_product_id(String financial_product_id) {
            this.financial_product_id = financial_product_id;
        }

        public String getLoan_periods_id() {
            return loan_periods_id;
        }

        public void setLoan_periods_id(String loan_periods_id) {
            this.loan_periods_id = loan_periods_id;
        }

        public String getMobile_price() {
            return mobile_price;
        }

        public void setMobile_price(String mobile_price) {
            this.mobile_price = mobile_price;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }

        /**
         * The front, back and authorization image URLs are plain strings; this class does not
         * check that they are well formed or present.
         */
        public String getIdcard_positive_url() {
            return idcard_positive_url;
        }

        public void setIdcard_positive_url(String idcard_positive_url) {
            this.idcard_positive_url = idcard_positive_url;
        }

        public String getIdcard_back_url() {
            return idcard_back_url;
        }

        public void setIdcard_back_url(String idcard_back_url) {
            this.idcard_back_url = idcard_back_url;
        }

        public String getCredit_authorization_url() {
            return credit_authorization_url;
        }

        public void setCredit_authorization_url(String credit_authorization_url) {
            this.credit_authorization_url = credit_authorization_url;
        }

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

        public String getFamily_address() {
            return family_address;
        }

        public void setFamily_address(String family_address) {
            this.family_address = family_address;
        }

        public String getIssue_authority() {
            return issue_authority;
        }

        public void setIssue_authority(String issue_authority) {
            this.issue_authority = issue_authority;
        }

        public String getIdcard_valid_starttime() {
            return idcard_valid_starttime;
        }

        public void setIdcard_valid_starttime(String idcard_valid_starttime) {
            this.idcard_valid_starttime = idcard_valid_starttime;
        }

        public String getIdcard_valid_endtime() {
            return idcard_valid_endtime;
        }

        public void setIdcard_valid_endtime(String idcard_valid_endtime) {
            this.idcard_valid_endtime = idcard_valid_endtime;
        }

        public String getIdcard_longtime_effective() {
            return idcard_longtime_effective;
        }

        public void setIdcard_longtime_effective(String idcard_longtime_effective) {
            this.idcard_longtime_effective = idcard_longtime_effective;
        }

        public String getLoan_bank() {
            return loan_bank;
        }

        public void setLoan_bank(String loan_bank) {
            this.loan_bank = loan_bank;
        }


        public String getIntention_price() {
            return intention_price;
        }

        public void setIntention_price(String intention_price) {
            this.intention_price = intention_price;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * Denial section holding only the reason text; the outer denial_info stays null unless a
     * caller sets one.
     */
    public static class DenialInfoBean {
        /**
         * denial_reason : 细狗
         */

        private String denial_reason;

        public String getDenial_reason() {
            return denial_reason;
        }

        public void setDenial_reason(String denial_reason) {
            this.denial_reason = denial_reason;
        }
    }

    /**
     * One entry of the associated person list. It repeats the borrower's identity and document
     * fields and adds relationship, applicant id, bank card and signature fields, but has none of
     * the loan fields.
     */
    public static class AssociatedPersonInfoBean {
        /**
         * relation_ship : 父母
         * name : 联系人
         * mobile :
         * idcard :
         * family_address : 地址
         * issue_authority : 签发
         * idcard_valid_starttime : 20130101
         * idcard_valid_endtime : 20230102
         * idcard_longtime_effective : 0
         * credit_authorization_url : 授权书url
         * idcard_positive_url : 身份证正面url
         * idcard_back_url : 身份证反面url
         */
        private String bank_card_number;
        /**
         * relation_ship and user_relationship below are separate fields; setting one does not
         * change the other.
         */
        private String relation_ship;
        private String name;
        private String mobile;
        private String idcard;
        private String family_address;
        private String issue_authority;
        private String idcard_valid_starttime;
        private String idcard_valid_endtime;
        private String idcard_longtime_effective;
        private String credit_authorization_url;
        private String idcard_positive_url;
        private String idcard_back_url;
        private String user_relationship;
        /**
         * applicant_id is only stored here; this class does not link it to any other field or
         * entry.
         */
        private String applicant_id;

        //手持签名地址
        private String handheld_authorization_url;
        public String getApplicant_id() {
            return applicant_id;
        }

        public void setApplicant_id(String applicant_id) {
            this.applicant_id = applicant_id;
        }

        public String getHandheld_authorization_url() {
            return handheld_authorization_url;
        }

        public void setHandheld_authorization_url(String handheld_authorization_url) {
            this.handheld_authorization_url = handheld_authorization_url;
        }


        public String getBank_card_number() {
            return bank_card_number;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }

        public String getIdcard_positive_url() {
            return idcard_positive_url;
        }

        public void setIdcard_positive_url(String idcard_positive_url) {
            this.idcard_positive_url = idcard_positive_url;
        }

        public String getIdcard_back_url() {
            return idcard_back_url;
        }

        public void setIdcard_back_url(String idcard_back_url) {
            this.idcard_back_url = idcard_back_url;
        }

        public String getCredit_authorization_url() {
            return credit_authorization_url;
        }

        public void setCredit_authorization_url(String credit_authorization_url) {
            this.credit_authorization_url = credit_authorization_url;
        }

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

        public String getFamily_address() {
            return family_address;
        }

        public void setFamily_address(String family_address) {
            this.family_address = family_address;
        }

        public String getIssue_authority() {
            return issue_authority;
        }

        public void setIssue_authority(String issue_authority) {
            this.issue_authority = issue_authority;
        }

        public String getIdcard_valid_starttime() {
            return idcard_valid_starttime;
        }

        public void setIdcard_valid_starttime(String idcard_valid_starttime) {
            this.idcard_valid_starttime = idcard_valid_starttime;
        }

        public String getIdcard_valid_endtime() {
            return idcard_valid_endtime;
        }

        public void setIdcard_valid_endtime(String idcard_valid_endtime) {
            this.idcard_valid_endtime = idcard_valid_endtime;
        }

        public String getIdcard_longtime_effective() {
            return idcard_longtime_effective;
        }

        public void setIdcard_longtime_effective(String idcard_longtime_effective) {
            this.idcard_longtime_effective = idcard_longtime_effective;
        }

        public String getUser_relationship() {
            return user_relationship;
        }

        public void setUser_relationship(String user_relationship) {
            this.user_relationship = user_relationship;
        }

        public String getRelation_ship() {
            return relation_ship;
        }

        public void setRelation_ship(String relation_ship) {
            this.relation_ship = relation_ship;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
