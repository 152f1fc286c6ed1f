/*
 * Uses the same list, then bank_list, then loan_periods_list nesting as FinancialBean, but trimmed
 * to bank_code and label/value pairs, with no business or bank names. Its classes do not implement
 * IPickerViewData and are separate types from FinancialBean's nested classes. Instances of one
 * cannot be assigned to the other even where the field shapes overlap, so converting between them
 * means copying field by field.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FinancialStageBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private List<BankListBean> bank_list;

        public List<BankListBean> getBank_list() {
            return bank_list;
        }

        public void setBank_list(List<BankListBean> bank_list) {
            this.bank_list = bank_list;
        }

        /**
         * Only bank_code identifies a bank at this level, since no bank name is carried.
         */
        public static class BankListBean implements Serializable {
            private String bank_code;
            private List<LoanPeriodsListBean> loan_periods_list;

            public String getBank_code() {
                return bank_code;
            }

            public void setBank_code(String bank_code) {
                this.bank_code = bank_code;
            }

            public List<LoanPeriodsListBean> getLoan_periods_list() {
                return loan_periods_list;
            }

            public void setLoan_periods_list(List<LoanPeriodsListBean> loan_periods_list) {
                this.loan_periods_list = loan_periods_list;
            }

            /**
             * Leaf pair of label and value strings; unlike FinancialBean's leaf, it offers no
             * getPickerViewText.
             */
            public static class LoanPeriodsListBean implements Serializable {
                private String label;
                private String value;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
