/*
 * Holds a return letter detail record in three parts: one primary lender block, one denial block
 * and a list of associated persons. Each part is its own Serializable nested class, so the whole
 * graph can be serialized when the supplied list is serializable. Every value, including image
 * URLs, ID validity times, prices and amounts, is stored as an unparsed String, and nothing is
 * validated, defaulted or cross-checked. The primary and associated person classes share many
 * identically named fields but no common base type, so code handling both must read each class
 * separately.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ReturnLetterDetailBean implements Serializable {

    /**
     * A single nested object that is null until set, so readers must check it before reading
     * lender fields.
     */
    private PrimaryLenderInfoBean primary_lender_info;
    /**
     * Wraps only the denial reason text. Because it is a separate object, a null here differs from
     * a present object whose reason is null.
     */
    private DenialInfoBean denial_info;
    /**
     * Zero or more associated people; this class does not distinguish an empty list from null.
     */
    private List<AssociatedPersonInfoBean> associated_person_info;

    /**
     * Returns the nested object as stored, so mutating it changes this bean's data too.
     */
    public PrimaryLenderInfoBean getPrimary_lender_info() {
        return primary_lender_info;
    }

    public void setPrimary_lender_info(PrimaryLenderInfoBean primary_lender_info) {
        this.primary_lender_info = primary_lender_info;
    }

    public DenialInfoBean getDenial_info() {
        return denial_info;
    }

    public void setDenial_info(DenialInfoBean denial_info) {
        this.denial_info = denial_info;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this bean.
     */
    public List<AssociatedPersonInfoBean> getAssociated_person_info() {
        return associated_person_info;
    }

    /**
     * Stores the given reference as is, so the caller and this bean share one list afterwards.
     */
    public void setAssociated_person_info(List<AssociatedPersonInfoBean> associated_person_info) {
        this.associated_person_info = associated_person_info;
    }

    /**
     * Primary lender block: identity document images and data, contact details, product and price
     * fields, and bank details, all as raw strings.
     */
    public static class PrimaryLenderInfoBean implements Serializable {

        /**
         * Each URL field stores only the link text; nothing here fetches or checks it.
         */
        private String idcard_positive_url;
        private String idcard_back_url;
        private String credit_authorization_url;
        private String handheld_authorization_url;
        private String name;
        private String idcard;
        private String family_address;
        private String mobile;
        private String financial_product_id;
        /**
         * Two separate price strings, with no relation enforced between them or to loan_amount.
         */
        private String mobile_price;
        private String intention_price;
        private String issue_authority;
        private String loan_amount;
        /**
         * Validity start and end are separate strings with no format enforced and no check that
         * the start comes before the end.
         */
        private String idcard_valid_starttime;
        private String idcard_valid_endtime;
        private String business_type;
        /**
         * Named loan_bank here, while RemitDetailBean uses loan_bank_name, so copying values
         * between the two beans needs an explicit mapping.
         */
        private String loan_bank;
        private String bank_card_number;
        /**
         * Holds only an ID string; unlike RemitDetailBean, there is no list of term choices here
         * to look it up against.
         */
        private String loan_periods_id;//贷款期限

        public String getLoan_periods_id() {
            return loan_periods_id;
        }

        public void setLoan_periods_id(String loan_periods_id) {
            this.loan_periods_id = loan_periods_id;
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

        public String getHandheld_authorization_url() {
            return handheld_authorization_url;
        }

        public void setHandheld_authorization_url(String handheld_authorization_url) {
            this.handheld_authorization_url = handheld_authorization_url;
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

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public String getLoan_bank() {
            return loan_bank;
        }

        public void setLoan_bank(String loan_bank) {
            this.loan_bank = loan_bank;
        }

        public String getFinancial_product_id() {
            return financial_product_id;
        }

        public void setFinancial_product_id(String financial_product_id) {
            this.financial_product_id = financial_product_id;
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

        public String getBank_card_number() {
            return bank_card_number;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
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
    }

    /**
     * Kept as its own Serializable class so that the serialized graph includes it; it carries no
     * state beyond the one string.
     */
    public static class DenialInfoBean implements Serializable {

        private String denial_reason;

        public String getDenial_reason() {
            return denial_reason;
        }

        public void setDenial_reason(String denial_reason) {
            this.denial_reason = denial_reason;
        }
    }

    /**
     * One related person, with the same identity document, address, contact and bank card fields
     * as the primary block plus user_relationship, but without any loan, product or price fields.
     */
    public static class AssociatedPersonInfoBean implements Serializable {

        /**
         * The four image URL fields mirror those in the primary block one for one, so code that
         * fills both can reuse the same field list by name.
         */
        private String idcard_positive_url;
        private String idcard_back_url;
        private String credit_authorization_url;
        private String handheld_authorization_url;
        private String name;
        private String idcard;
        private String family_address;
        /**
         * The relationship value is stored as an uninterpreted string; it is the only field here
         * that the primary block lacks.
         */
        private String user_relationship;
        private String mobile;
        private String bank_card_number;
        private String issue_authority;
        /**
         * Same unchecked start and end string pair as in the primary block.
         */
        private String idcard_valid_starttime;
        private String idcard_valid_endtime;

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

        public String getHandheld_authorization_url() {
            return handheld_authorization_url;
        }

        public void setHandheld_authorization_url(String handheld_authorization_url) {
            this.handheld_authorization_url = handheld_authorization_url;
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

        /**
         * Returns null when the setter was never called.
         */
        public String getUser_relationship() {
            return user_relationship;
        }

        public void setUser_relationship(String user_relationship) {
            this.user_relationship = user_relationship;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }

        /**
         * Plain setter with no masking or format check on the card number.
         */
        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }
    }
}
