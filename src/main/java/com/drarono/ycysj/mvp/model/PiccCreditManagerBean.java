/*
 * Holds a credit-application record as a tree of plain mutable beans. The root has one section
 * each for the primary lender, the spouse and the guarantor. Each section splits into a basic-info
 * bean and a photo-info bean, and the primary lender also carries a separate ID-card bean. Every
 * leaf value is a String, including IDs, ages, incomes and URLs, and nothing is checked, parsed or
 * defaulted, so any field or whole section stays null until set. Callers walk the tree through the
 * getters and must null-check each level before reaching a leaf.
 */
package com.drarono.ycysj.mvp.model;

import java.io.Serializable;

/**
 * Serializable lets the whole tree be passed in an Intent or Bundle; the nested bean classes
 * implement Serializable as well.
 */
public class PiccCreditManagerBean implements Serializable {

    /**
     * primary_lender_info : {}
     * spouse_info : {}
     * guarantor_info : {}
     */

    private PrimaryLenderInfoBean primary_lender_info;
    /**
     * The spouse and guarantor sections use their own types, suffixed X and XX, rather than the
     * primary lender's beans. Their photo beans declare the same four fields but are distinct
     * classes, so one cannot be passed to the other's setter.
     */
    private SpouseInfoBean spouse_info;
    private GuarantorInfoBean guarantor_info;

    /**
     * Returns the stored reference itself, so changes made through it show in this root; a null
     * result means the section was never set.
     */
    public PrimaryLenderInfoBean getPrimary_lender_info() {
        return primary_lender_info;
    }

    /**
     * Accepts null, which clears the section; the bean is kept by reference, so later edits to the
     * passed object stay visible here.
     */
    public void setPrimary_lender_info(PrimaryLenderInfoBean primary_lender_info) {
        this.primary_lender_info = primary_lender_info;
    }

    public SpouseInfoBean getSpouse_info() {
        return spouse_info;
    }

    public void setSpouse_info(SpouseInfoBean spouse_info) {
        this.spouse_info = spouse_info;
    }

    public GuarantorInfoBean getGuarantor_info() {
        return guarantor_info;
    }

    public void setGuarantor_info(GuarantorInfoBean guarantor_info) {
        this.guarantor_info = guarantor_info;
    }

    /**
     * Primary lender section with three parts: basic details, photo URLs and ID-card data, each
     * independently null until set. Unlike the other two sections, its ID-card number and validity
     * times sit in their own bean rather than in the basic-info bean.
     */
    public static class PrimaryLenderInfoBean implements Serializable {
        /**
         * basic_info : {}
         * photo_info : {}
         */

        private BasicInfoBean basic_info;
        private PhotoInfoBean photo_info;
        /**
         * Only this section has a separate ID-card field; spouse and guarantor keep the same data
         * inside their basic-info beans.
         */
        private IdcardInfoBean idcard_info;

        public PhotoInfoBean getPhoto_info() {
            return photo_info;
        }

        public void setPhoto_info(PhotoInfoBean photo_info) {
            this.photo_info = photo_info;
        }

        public IdcardInfoBean getIdcard_info() {
            return idcard_info;
        }

        public void setIdcard_info(IdcardInfoBean idcard_info) {
            this.idcard_info = idcard_info;
        }

        public BasicInfoBean getBasic_info() {
            return basic_info;
        }

        public void setBasic_info(BasicInfoBean basic_info) {
            this.basic_info = basic_info;
        }

        /**
         * Lender contact and selection values. Codes such as business_type_id and
         * marital_status_id are kept as Strings, so no numeric range or enum applies and an empty
         * or unknown code is stored unchanged; the card number and mobile likewise keep any
         * leading zeros.
         */
        public static class BasicInfoBean implements Serializable {
            /**
             * business_type_id :
             * bank_card_number :
             * mobile :
             * marital_status_id :
             */

            private String business_type_id;
            private String bank_card_number;
            private String mobile;
            private String marital_status_id;
            /**
             * The three store fields are set independently and nothing ties store_city_code to
             * store_city, so a caller changing one must update the other itself.
             */
            private String store_city;
            private String store_city_code;
            private String store_name;


            public String getStore_city()
            {
                return store_city;
            }
            /**
             * The parameter's trailing underscores keep it from shadowing the field, so the
             * unqualified assignment below writes the field; the same holds for setStore_name.
             */
            public void setStore_city(String store_city__)
            {
                store_city = store_city__;
            }

            public String getStore_city_code()
            {
                return store_city_code;
            }
            public void setStore_city_code(String store_city_code__)
            {
                this.store_city_code = store_city_code__;
            }

            public String getStore_name()
            {
                return store_name;
            }
            public void setStore_name(String store_name__)
            {
                store_name = store_name__;
            }



            public String getBusiness_type_id() {
                return business_type_id;
            }

            public void setBusiness_type_id(String business_type_id) {
                this.business_type_id = business_type_id;
            }

            public String getBank_card_number() {
                return bank_card_number;
            }

            public void setBank_card_number(String bank_card_number) {
                this.bank_card_number = bank_card_number;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMarital_status_id() {
                return marital_status_id;
            }

            public void setMarital_status_id(String marital_status_id) {
                this.marital_status_id = marital_status_id;
            }
        }

        /**
         * ID-card data for the primary lender. The validity times are stored as given, with no
         * format check and no check that the start precedes the end.
         */
        public static class IdcardInfoBean implements Serializable {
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
             * Holding the ID number as text means any leading zeros or non-digit characters
             * survive unchanged.
             */
            private String idcard;
            private String name;

            private String idcard_valid_starttime;
            private String idcard_valid_endtime;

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
        }

        /**
         * URLs of the primary lender's photos, nine in all, each an independent String. No field
         * is required and none is checked to be a well-formed URL.
         */
        public static class PhotoInfoBean implements Serializable {
            /**
             * sfzrxm_url :
             * sfzghm_url :
             * jszzy_url :
             * yhkkhm_url :
             * khzlz_url :
             * rbzxsqs_url :
             * fgszxsqszp_url :
             */

            private String sfzrxm_url;
            private String sfzghm_url;
            private String jszzy_url;
            private String yhkkhm_url;
            private String khzlz_url;
            private String rbzxsqs_url;
            private String fgszxsqszp_url;
            /**
             * These last two entries exist only in this photo bean. The spouse and guarantor photo
             * beans have four fields, and only sfzrxm_url and sfzghm_url share names with this
             * one.
             */
            private String scsqsjsfz_url;
            private String sqsqzz_url;

            public String getSfzrxm_url() {
                return sfzrxm_url;
            }

            public void setSfzrxm_url(String sfzrxm_url) {
                this.sfzrxm_url = sfzrxm_url;
            }

            public String getSfzghm_url() {
                return sfzghm_url;
            }

            public void setSfzghm_url(String sfzghm_url) {
                this.sfzghm_url = sfzghm_url;
            }

            public String getJszzy_url() {
                return jszzy_url;
            }

            public void setJszzy_url(String jszzy_url) {
                this.jszzy_url = jszzy_url;
            }

            public String getYhkkhm_url() {
                return yhkkhm_url;
            }

            public void setYhkkhm_url(String yhkkhm_url) {
                this.yhkkhm_url = yhkkhm_url;
            }

            public String getKhzlz_url() {
                return khzlz_url;
            }

            public void setKhzlz_url(String khzlz_url) {
                this.khzlz_url = khzlz_url;
            }

            public String getRbzxsqs_url() {
                return rbzxsqs_url;
            }

            public void setRbzxsqs_url(String rbzxsqs_url) {
                this.rbzxsqs_url = rbzxsqs_url;
            }

            public String getFgszxsqszp_url() {
                return fgszxsqszp_url;
            }

            public void setFgszxsqszp_url(String fgszxsqszp_url) {
                this.fgszxsqszp_url = fgszxsqszp_url;
            }

            public String getScsqsjsfz_url() {
                return scsqsjsfz_url;
            }

            public void setScsqsjsfz_url(String scsqsjsfz_url) {
                this.scsqsjsfz_url = scsqsjsfz_url;
            }

            public String getSqsqzz_url() {
                return sqsqzz_url;
            }

            public void setSqsqzz_url(String sqsqzz_url) {
                this.sqsqzz_url = sqsqzz_url;
            }
        }
    }

    /**
     * Spouse section with only basic and photo parts; its ID-card number and validity times live
     * in BasicInfoBeanX.
     */
    public static class SpouseInfoBean implements Serializable {

        private BasicInfoBeanX basic_info;
        private PhotoInfoBeanX photo_info;

        public PhotoInfoBeanX getPhoto_info() {
            return photo_info;
        }

        public void setPhoto_info(PhotoInfoBeanX photo_info) {
            this.photo_info = photo_info;
        }

        public BasicInfoBeanX getBasic_info() {
            return basic_info;
        }

        public void setBasic_info(BasicInfoBeanX basic_info) {
            this.basic_info = basic_info;
        }

        /**
         * Spouse details that mix identity data (name, sex, age, ID number, validity times) with
         * household fields such as income and property codes. The age and monthly_income fields
         * are Strings, so a caller must parse them before any arithmetic and must handle empty or
         * non-numeric text, which the setters accept.
         */
        public static class BasicInfoBeanX implements Serializable {
            private String name;
            private String sex;
            private String age;
            private String idcard;

            private String idcard_valid_starttime;
            private String idcard_valid_endtime;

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

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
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
             * The total_borrower_id field and the property and job codes are stored as plain
             * Strings; this bean holds no reference back to the primary lender or any other
             * section.
             */
            private String total_borrower_id;
            private String mobile;
            private String monthly_income;
            private String property_type_id;
            private String property_nature_id;
            private String jobs_type_id;

            public String getTotal_borrower_id() {
                return total_borrower_id;
            }

            public void setTotal_borrower_id(String total_borrower_id) {
                this.total_borrower_id = total_borrower_id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMonthly_income() {
                return monthly_income;
            }

            public void setMonthly_income(String monthly_income) {
                this.monthly_income = monthly_income;
            }

            public String getProperty_type_id() {
                return property_type_id;
            }

            public void setProperty_type_id(String property_type_id) {
                this.property_type_id = property_type_id;
            }

            public String getProperty_nature_id() {
                return property_nature_id;
            }

            public void setProperty_nature_id(String property_nature_id) {
                this.property_nature_id = property_nature_id;
            }

            public String getJobs_type_id() {
                return jobs_type_id;
            }

            public void setJobs_type_id(String jobs_type_id) {
                this.jobs_type_id = jobs_type_id;
            }
        }

        /**
         * Four photo URLs for the spouse. The field set matches PhotoInfoBeanXX exactly, but the
         * classes are separate, so code handling both must be written for each type.
         */
        public static class PhotoInfoBeanX implements Serializable {
            /**
             * sfzrxm_url :
             * sfzghm_url :
             * yhzxsqs_url :
             * shsqzz_url :
             */

            private String sfzrxm_url;
            private String sfzghm_url;
            private String yhzxsqs_url;
            private String shsqzz_url;


            public String getSfzrxm_url() {
                return sfzrxm_url;
            }

            public void setSfzrxm_url(String sfzrxm_url) {
                this.sfzrxm_url = sfzrxm_url;
            }

            public String getSfzghm_url() {
                return sfzghm_url;
            }

            public void setSfzghm_url(String sfzghm_url) {
                this.sfzghm_url = sfzghm_url;
            }

            public String getYhzxsqs_url() {
                return yhzxsqs_url;
            }

            public void setYhzxsqs_url(String yhzxsqs_url) {
                this.yhzxsqs_url = yhzxsqs_url;
            }

            public String getShsqzz_url() {
                return shsqzz_url;
            }

            public void setShsqzz_url(String shsqzz_url) {
                this.shsqzz_url = shsqzz_url;
            }
        }
    }

    /**
     * Guarantor section, shaped like the spouse section: basic and photo parts only, with the
     * ID-card data inside BasicInfoBeanXX.
     */
    public static class GuarantorInfoBean implements Serializable {

        private BasicInfoBeanXX basic_info;
        private PhotoInfoBeanXX photo_info;

        public PhotoInfoBeanXX getPhoto_info() {
            return photo_info;
        }

        public void setPhoto_info(PhotoInfoBeanXX photo_info) {
            this.photo_info = photo_info;
        }

        public BasicInfoBeanXX getBasic_info() {
            return basic_info;
        }

        public void setBasic_info(BasicInfoBeanXX basic_info) {
            this.basic_info = basic_info;
        }

        /**
         * Guarantor details: identity, mobile, ID validity times and user_relationship_id. Unlike
         * BasicInfoBeanX it has no sex, age or income fields, and all values are Strings stored
         * without checks.
         */
        public static class BasicInfoBeanXX implements Serializable {

            private String name;
            private String idcard;
            private String mobile;
            private String user_relationship_id;
            private String idcard_valid_starttime;
            private String idcard_valid_endtime;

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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getUser_relationship_id() {
                return user_relationship_id;
            }

            public void setUser_relationship_id(String user_relationship_id) {
                this.user_relationship_id = user_relationship_id;
            }
        }

        /**
         * Guarantor photo URLs, with the same four field names as PhotoInfoBeanX, each null until
         * set.
         */
        public static class PhotoInfoBeanXX implements Serializable {
            /**
             * sfzrxm_url :
             * sfzghm_url :
             * yhzxsqs_url :
             * shsqzz_url :
             */

            private String sfzrxm_url;
            private String sfzghm_url;
            private String yhzxsqs_url;
            private String shsqzz_url;

            public String getSfzrxm_url() {
                return sfzrxm_url;
            }

            public void setSfzrxm_url(String sfzrxm_url) {
                this.sfzrxm_url = sfzrxm_url;
            }

            public String getSfzghm_url() {
                return sfzghm_url;
            }

            public void setSfzghm_url(String sfzghm_url) {
                this.sfzghm_url = sfzghm_url;
            }

            public String getYhzxsqs_url() {
                return yhzxsqs_url;
            }

            public void setYhzxsqs_url(String yhzxsqs_url) {
                this.yhzxsqs_url = yhzxsqs_url;
            }

            public String getShsqzz_url() {
                return shsqzz_url;
            }

            public void setShsqzz_url(String shsqzz_url) {
                this.shsqzz_url = shsqzz_url;
            }
        }
    }
}
