/*
 * Three-level tree for a financing choice: business entries hold banks, and banks hold loan-period
 * options. Each level implements IPickerViewData from Android-PickerView, whose widgets show the
 * string returned by getPickerViewText. The three lists therefore line up with a three-column
 * linked picker: the outer list first, then each entry's bank_list, then each bank's
 * loan_periods_list. FinancialNoProductsBean extends this class without adding anything, so both
 * share exactly this shape.
 */
package com.drarono.ycysj.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class FinancialBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Business entry displayed by its business_name; business_type is carried alongside it but is
     * never used for display.
     */
    public static class ListBean implements Serializable, IPickerViewData {
        private String business_name;
        private String business_type;
        private List<BankListBean> bank_list;

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public List<BankListBean> getBank_list() {
            return bank_list;
        }

        public void setBank_list(List<BankListBean> bank_list) {
            this.bank_list = bank_list;
        }

        @Override
        public String getPickerViewText() {
            // Returns null when business_name is unset, because nothing here substitutes a
            // default.
            return getBusiness_name();
        }

        /**
         * Bank entry under one business, displayed by bank_name; bank_code is carried with it but
         * is never shown.
         */
        public static class BankListBean implements Serializable, IPickerViewData {
            private String bank_name;
            private String bank_code;
            private List<LoanPeriodsListBean> loan_periods_list;

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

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

            @Override
            public String getPickerViewText() {
                return getBank_name();
            }

            /**
             * Leaf option: the picker shows label, while value is the paired string that
             * getPickerViewText never returns.
             */
            public static class LoanPeriodsListBean implements Serializable, IPickerViewData {
                private String value;
                private String label;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                @Override
                public String getPickerViewText() {
                    return getLabel();
                }
            }
        }
    }
}
