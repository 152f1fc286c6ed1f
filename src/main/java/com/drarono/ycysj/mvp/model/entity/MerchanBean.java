/*
 * Wraps a list of label/value options. Each option implements IPickerViewData, so a picker shows
 * label while value holds the paired string.
 */
package com.drarono.ycysj.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class MerchanBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable, IPickerViewData {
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

        /**
         * Returns only label, so value is never what the picker displays; an unset label returns
         * null.
         */
        @Override
        public String getPickerViewText() {
            return getLabel();
        }
    }
}
