/*
 * Holds credit results in the same six-section layout as OrderCreditDetailBean, but under shorter
 * keys such as base and zcx and as separate nested types, so sections from one bean cannot be
 * assigned to the other. Each section is a static nested bean reached through the outer getters,
 * and each level is null until its setter is called. Scores, statuses, dates and amounts are all
 * strings, stored exactly as given, with no parsing or validation anywhere in the file.
 */
package com.drarono.ycysj.mvp.model.entity.order;

import java.util.List;

public class WorkCreditDetailBean {

    /**
     * These names drop the _info suffix used by the order bean, as zcx versus zcx_info, so code
     * converting between the two beans cannot rely on matching names.
     */
    private BaseBean base;
    private PbankBean pbank;
    private FicoBank100Bean fico_bank100;
    private ZcxBean zcx;
    private MobileRealNameBean mobile_real_name;
    private OnlineLoanRecordBean online_loan_record;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public PbankBean getPbank() {
        return pbank;
    }

    public void setPbank(PbankBean pbank) {
        this.pbank = pbank;
    }

    public FicoBank100Bean getFico_bank100() {
        return fico_bank100;
    }

    public void setFico_bank100(FicoBank100Bean fico_bank100) {
        this.fico_bank100 = fico_bank100;
    }

    public ZcxBean getZcx() {
        return zcx;
    }

    public void setZcx(ZcxBean zcx) {
        this.zcx = zcx;
    }

    public MobileRealNameBean getMobile_real_name() {
        return mobile_real_name;
    }

    public void setMobile_real_name(MobileRealNameBean mobile_real_name) {
        this.mobile_real_name = mobile_real_name;
    }

    public OnlineLoanRecordBean getOnline_loan_record() {
        return online_loan_record;
    }

    public void setOnline_loan_record(OnlineLoanRecordBean online_loan_record) {
        this.online_loan_record = online_loan_record;
    }

    /**
     * Has the same three identity strings as BaseInfoBean in the order bean, but as a separate
     * type, so an instance of one is not accepted where the other is expected.
     */
    public static class BaseBean {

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
     * Adds credit_status ahead of the query status, remark and images found in the order bean's
     * version; the two statuses are independent strings, and neither is derived from the other
     * here.
     */
    public static class PbankBean {

        private String credit_status;
        private String query_status;
        private String remark;
        private List<String> images;

        public String getCredit_status() {
            return credit_status;
        }

        public void setCredit_status(String credit_status) {
            this.credit_status = credit_status;
        }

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
         * Returns the stored list object itself, so adding to the returned list changes this
         * bean's images; a null list must be checked before iterating.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * Two scored subresults under one remark; the remark belongs to the pair rather than to either
     * subresult, so it can be set even when both fico and bank100 are null.
     */
    public static class FicoBank100Bean {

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
         * To test a score against a threshold, parse it first: "100".compareTo("95") is negative
         * even though 100 exceeds 95.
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
         * Mirrors FicoBean field for field as a separate type, so setBank100 accepts only this
         * class and a FicoBean cannot be stored there.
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
     * Six independent subresult references, then three strings for a result resume, the most
     * serious risk and this section's own status; nothing here computes the resume from the
     * scores.
     */
    public static class ZcxBean {

        private ZhpfBean zhpf;
        private PffsdBean pffsd;
        private SfsxpfBean sfsxpf;
        private SjyxpfBean sjyxpf;
        private XyjlpfBean xyjlpf;
        private LynlpfBean lynlpf;
        /**
         * Summary and risk are single strings, not lists, so each setter call replaces the
         * previous value wholesale.
         */
        private String result_resume;
        private String most_serious_risk;
        private String query_status;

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
         * Reads the sjyxpf field under the accessor name sjxypf, as the setter below does; callers
         * and any lookup by name must use that spelling.
         */
        public SjyxpfBean getSjxypf() {
            return sjyxpf;
        }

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
         * Each of the six subresult types holds one score string and one status string. Keeping
         * them as distinct classes means setZhpf, setPffsd and the rest accept only their own
         * type.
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
         * An instance created but never filled has a null score and a null status, which differs
         * from a score of empty text; check for both before display.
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
         * The score is kept as text, and no setter here trims its input, so " 80" with a space
         * would make Integer.parseInt throw.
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
         * Type of the subresult reached through getSjxypf and setSjxypf on ZcxBean.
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
         * No equals or hashCode is defined, so two instances holding equal strings still compare
         * unequal with equals and hash differently.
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
         * A static nested class like the rest, so it can be created with new ZcxBean.LynlpfBean()
         * without an outer instance.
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
     * The network time stays text; a caller needing a date or a number must parse it and handle
     * null, which each field holds until set.
     */
    public static class MobileRealNameBean {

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
     * Nine strings describing a loan record, plus this section's query status. Dates, amounts and
     * periods are text, so summing contract amounts, for example, needs each one parsed first, and
     * a null one must be skipped or handled by the caller.
     */
    public static class OnlineLoanRecordBean {

        /**
         * The flag is stored as text under this exact spelling, and its accessors repeat it, so
         * code must call getHave_reocrd and setHave_reocrd.
         */
        private String have_reocrd;
        private String contract_date;
        private String contract_amount;
        private String loan_type;
        private String loan_status;
        private String loan_periods;
        private String also_status;
        private String overdue_amount;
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
