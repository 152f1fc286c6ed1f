/*
 * Holds the three sections of a credit application (borrower, denial and associated persons) as
 * plain data, without the order id, data type or salesperson fields of CreditBean in the same
 * package. Its nested classes have the same simple names as CreditBean's but are separate types,
 * so an instance of one cannot be assigned to the other, and copying means moving each field by
 * hand. The borrower section adds car_type and lacks the loan, bank card, signing, business type
 * and binding fields. The associated person section lacks bank card, applicant id and signature
 * fields. Only getters and setters are present, every field starts null, and nothing is validated.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.util.List;

/**
 * Field names follow the keys in the sample below, including the capital P in Primary_lender_info,
 * which differs from the lowercase key in CreditBean.
 */
public class CreditSubmitBean {

    /**
     * Primary_lender_info : {"name":"贷款人","idcard":"","family_address":"地址","issue_authority":"签发","idcard_valid_starttime":"20130101","idcard_valid_endtime":"20230102","idcard_longtime_effective":"0","loan_bank":"银行","car_type":"车型","mobile":"","intention_price":"123","credit_authorization_url":"","idcard_positive_url":"","idcard_back_url":""}
     * denial_info : {"denial_reason":"细狗"}
     * associated_person_info : [{"relation_ship":"父母","name":"联系人","mobile":"","idcard":"","family_address":"地址","issue_authority":"签发","idcard_valid_starttime":"20130101","idcard_valid_endtime":"20230102","idcard_longtime_effective":"0","credit_authorization_url":"","idcard_positive_url":"","idcard_back_url":""}]
     */

    private PrimaryLenderInfoBean Primary_lender_info;
    /**
     * Null until set; a null section and a section with a null reason are different states.
     */
    private DenialInfoBean denial_info;
    /**
     * Null means no list was set; an empty list means one was set with no entries.
     */
    private List<AssociatedPersonInfoBean> associated_person_info;

    /**
     * The accessors spell the name with a lowercase p while the field starts with a capital P.
     * JavaBeans introspection derives the property primary_lender_info from these methods, so
     * tools that work from accessors and tools that work from fields see different names.
     */
    public PrimaryLenderInfoBean getPrimary_lender_info() {
        return Primary_lender_info;
    }

    /**
     * Stores the given object by reference, so later changes the caller makes to it show up here.
     */
    public void setPrimary_lender_info(PrimaryLenderInfoBean Primary_lender_info) {
        this.Primary_lender_info = Primary_lender_info;
    }

    public DenialInfoBean getDenial_info() {
        return denial_info;
    }

    public void setDenial_info(DenialInfoBean denial_info) {
        this.denial_info = denial_info;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this bean.
     */
    public List<AssociatedPersonInfoBean> getAssociated_person_info() {
        return associated_person_info;
    }

    public void setAssociated_person_info(List<AssociatedPersonInfoBean> associated_person_info) {
        this.associated_person_info = associated_person_info;
    }

    /**
     * Borrower section for this record: identity, document, bank, car type, phone and price
     * fields, all text and all null until set.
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
         * car_type : 车型
         * mobile :
         * intention_price : 123
         * credit_authorization_url :
         * idcard_positive_url :
         * idcard_back_url :
         */

        private String name;
        private String idcard;
        private String family_address;
        private String issue_authority;
        /**
         * The validity times are kept as text with no format or order check.
         */
        private String idcard_valid_starttime;
        private String idcard_valid_endtime;
        /**
         * A text flag kept next to the validity times; the sample gives it as "0", and this class
         * attaches no meaning to it.
         */
        private String idcard_longtime_effective;
        private String loan_bank;
        /**
         * car_type exists only in this borrower class, not in CreditBean's, so values copied from
         * CreditBean supply nothing for it.
         */
        private String car_type;
        private String mobile;
        /**
         * intention_price is text; callers that need a number parse it themselves, and an unset
         * value is null.
         */
        private String intention_price;
        /**
         * The three URL fields are free text; the sample above shows them empty, and nothing here
         * requires them to be filled.
         */
        private String credit_authorization_url;
        private String idcard_positive_url;
        private String idcard_back_url;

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

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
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
     * Denial section holding only the reason text; it is a separate type from
     * CreditBean.DenialInfoBean even though the fields match.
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
     * One associated person entry, with the same identity and document fields as the borrower plus
     * two relationship fields, and without bank card, applicant id or signature fields.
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
         * credit_authorization_url :
         * idcard_positive_url :
         * idcard_back_url :
         */
        private String relation_ship;
        /**
         * user_relationship is an independent field next to relation_ship; the sample lists only
         * relation_ship.
         */
        private String user_relationship;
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
