/*
 * Groups an order's credit results into six sections, each a static nested bean: identity fields,
 * a text-and-images section, a section with two scored subresults, one with six scored subresults
 * plus summary text, a mobile name check and a loan record. The outer object only holds references
 * to these sections. A caller reads a section through its getter and then drills into that
 * section's own getters, so every level can be null when it was never set. Nearly every section
 * and subresult carries its own query_status string beside its data, and nothing here combines or
 * validates them.
 */
package com.drarono.ycysj.mvp.model.entity.order;

import java.util.List;

public class OrderCreditDetailBean {

    /**
     * The six section references default to null, so check each link first: in
     * getZcx_info().getZhpf().getScore(), a null at any step throws a NullPointerException.
     */
    private BaseInfoBean base_info;
    private PbankInfoBean pbank_info;
    private FicoBank100InfoBean fico_bank100_info;
    private ZcxInfoBean zcx_info;
    private MobileRealNameInfoBean mobile_real_name_info;
    private OnlineLoanRecordInfoBean online_loan_record_info;

    /**
     * Accessor names repeat the snake_case field names with the underscore kept, as getBase_info
     * for base_info; keep the field and its accessors paired when renaming either.
     */
    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfoBean base_info) {
        this.base_info = base_info;
    }

    public PbankInfoBean getPbank_info() {
        return pbank_info;
    }

    public void setPbank_info(PbankInfoBean pbank_info) {
        this.pbank_info = pbank_info;
    }

    public FicoBank100InfoBean getFico_bank100_info() {
        return fico_bank100_info;
    }

    public void setFico_bank100_info(FicoBank100InfoBean fico_bank100_info) {
        this.fico_bank100_info = fico_bank100_info;
    }

    public ZcxInfoBean getZcx_info() {
        return zcx_info;
    }

    public void setZcx_info(ZcxInfoBean zcx_info) {
        this.zcx_info = zcx_info;
    }

    public MobileRealNameInfoBean getMobile_real_name_info() {
        return mobile_real_name_info;
    }

    public void setMobile_real_name_info(MobileRealNameInfoBean mobile_real_name_info) {
        this.mobile_real_name_info = mobile_real_name_info;
    }

    public OnlineLoanRecordInfoBean getOnline_loan_record_info() {
        return online_loan_record_info;
    }

    public void setOnline_loan_record_info(OnlineLoanRecordInfoBean online_loan_record_info) {
        this.online_loan_record_info = online_loan_record_info;
    }

    /**
     * Identity section of three strings; the mobile and ID card number are held as text, so
     * leading zeros or letters survive, and no format or length check is made.
     */
    public static class BaseInfoBean {

        private String name;
        private String mobile;
        private String idcard;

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
    }

    /**
     * Section holding a query status, a remark and a list of image strings; unlike the scored
     * sections it has no score field.
     */
    public static class PbankInfoBean {

        private String query_status;
        private String remark;
        private List<String> images;

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the same list object that was passed to setImages, not a copy, so a change made
         * through either reference shows in both; it is null until set, and an empty list is kept
         * as is.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * Pairs two independent subresults under one shared remark; each subresult keeps its own score
     * and query status, so one can be filled while the other stays null.
     */
    public static class FicoBank100InfoBean {

        private FicoBean fico;
        private Bank100Bean bank100;
        private String remark;

        public FicoBean getFico() {
            return fico;
        }

        public void setFico(FicoBean fico) {
            this.fico = fico;
        }

        public Bank100Bean getBank100() {
            return bank100;
        }

        public void setBank100(Bank100Bean bank100) {
            this.bank100 = bank100;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The score is a String, so any numeric use needs parsing: Integer.parseInt("72") gives
         * 72, while a null or blank score throws a NumberFormatException.
         */
        public static class FicoBean {

            private String score;
            private String query_status;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }
        }

        /**
         * Has the same two fields as FicoBean but is its own type, so setBank100 accepts only this
         * class and the two subresults cannot be swapped by accident.
         */
        public static class Bank100Bean {

            private String score;
            private String query_status;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }
        }
    }

    /**
     * Largest section: six nested subresult references, each holding a score and a query status,
     * plus three strings for this section's status, a result resume and the most serious risk. The
     * subresults are separate objects, so this section's status says nothing here about whether
     * any of them was filled.
     */
    public static class ZcxInfoBean {

        private ZhpfBean zhpf;
        private PffsdBean pffsd;
        private SfsxpfBean sfsxpf;
        private SjyxpfBean sjyxpf;
        private XyjlpfBean xyjlpf;
        private LynlpfBean lynlpf;
        /**
         * This status belongs to the section as a whole and is stored apart from the six subresult
         * statuses; no code here derives one from the others.
         */
        private String query_status;
        private String result_resume;
        private String most_serious_risk;

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public ZhpfBean getZhpf() {
            return zhpf;
        }

        public void setZhpf(ZhpfBean zhpf) {
            this.zhpf = zhpf;
        }

        public PffsdBean getPffsd() {
            return pffsd;
        }

        public void setPffsd(PffsdBean pffsd) {
            this.pffsd = pffsd;
        }

        public SfsxpfBean getSfsxpf() {
            return sfsxpf;
        }

        public void setSfsxpf(SfsxpfBean sfsxpf) {
            this.sfsxpf = sfsxpf;
        }

        /**
         * Writes the sjyxpf field, although the method name puts those letters in the order
         * sjxypf; search for both spellings when tracing where this subresult is set.
         */
        public void setSjxypf(SjyxpfBean sjxypf) {
            this.sjyxpf = sjxypf;
        }

        public XyjlpfBean getXyjlpf() {
            return xyjlpf;
        }

        public void setXyjlpf(XyjlpfBean xyjlpf) {
            this.xyjlpf = xyjlpf;
        }

        public LynlpfBean getLynlpf() {
            return lynlpf;
        }

        public void setLynlpf(LynlpfBean lynlpf) {
            this.lynlpf = lynlpf;
        }

        public String getResult_resume() {
            return result_resume;
        }

        public void setResult_resume(String result_resume) {
            this.result_resume = result_resume;
        }

        public String getMost_serious_risk() {
            return most_serious_risk;
        }

        public void setMost_serious_risk(String most_serious_risk) {
            this.most_serious_risk = most_serious_risk;
        }

        /**
         * First of six subresult types with the same shape: one score string and one status
         * string. Each is a distinct class, so every setter of ZcxInfoBean accepts only its own
         * subresult type.
         */
        public static class ZhpfBean {

            private String score;
            private String query_status;

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * Both values are plain text, so a score of "0" and a missing score (null) are different
         * states that a caller must tell apart.
         */
        public static class PffsdBean {

            private String score;
            private String query_status;

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * Filled only through setSfsxpf and read back through getSfsxpf; both of its fields stay
         * null until the instance itself is populated.
         */
        public static class SfsxpfBean {

            private String score;
            private String query_status;

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * Type of the subresult stored by setSjxypf.
         */
        public static class SjyxpfBean {

            private String score;
            private String query_status;

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * Comparing two such scores as strings orders them character by character, so "9" sorts
         * after "10" unless both are parsed to numbers first.
         */
        public static class XyjlpfBean {

            private String score;
            private String query_status;

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * Last subresult type; it has only the default constructor, so a new instance starts with
         * both fields null.
         */
        public static class LynlpfBean {

            private String score;
            private String query_status;

            public String getQuery_status() {
                return query_status;
            }

            public void setQuery_status(String query_status) {
                this.query_status = query_status;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }

    /**
     * Mobile name check with a name, a network time and a query status, all strings; the time is
     * text, so any date or duration use needs its own parsing and a null check.
     */
    public static class MobileRealNameInfoBean {

        private String real_name;
        private String network_time;
        private String query_status;

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getNetwork_time() {
            return network_time;
        }

        public void setNetwork_time(String network_time) {
            this.network_time = network_time;
        }
    }

    /**
     * Nine strings describing one loan record and this section's query status. have_reocrd is text
     * rather than a boolean, so a caller must compare its exact value, and the amount and period
     * fields need parsing before any arithmetic.
     */
    public static class OnlineLoanRecordInfoBean {

        private String have_reocrd;
        private String contract_date;
        private String contract_amount;
        private String loan_type;
        private String loan_status;
        private String loan_periods;
        private String also_status;
        /**
         * Amounts are stored exactly as given: new BigDecimal("0.10") keeps that value exactly,
         * while Double.parseDouble("0.10") gives only the nearest binary double.
         */
        private String overdue_amount;
        /**
         * Kept apart from the record fields, so the section can report a status while every record
         * field stays null.
         */
        private String query_status;

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

        public String getHave_reocrd() {
            return have_reocrd;
        }

        public void setHave_reocrd(String have_reocrd) {
            this.have_reocrd = have_reocrd;
        }

        public String getContract_date() {
            return contract_date;
        }

        public void setContract_date(String contract_date) {
            this.contract_date = contract_date;
        }

        public String getContract_amount() {
            return contract_amount;
        }

        public void setContract_amount(String contract_amount) {
            this.contract_amount = contract_amount;
        }

        public String getLoan_type() {
            return loan_type;
        }

        public void setLoan_type(String loan_type) {
            this.loan_type = loan_type;
        }

        public String getLoan_status() {
            return loan_status;
        }

        public void setLoan_status(String loan_status) {
            this.loan_status = loan_status;
        }

        public String getLoan_periods() {
            return loan_periods;
        }

        public void setLoan_periods(String loan_periods) {
            this.loan_periods = loan_periods;
        }

        public String getAlso_status() {
            return also_status;
        }

        public void setAlso_status(String also_status) {
            this.also_status = also_status;
        }

        public String getOverdue_amount() {
            return overdue_amount;
        }

        public void setOverdue_amount(String overdue_amount) {
            this.overdue_amount = overdue_amount;
        }
    }
}
