/*
 * Wraps a list of label/value options, each carrying its own mutable check flag. Selection can
 * therefore be toggled on the items themselves rather than tracked in a separate structure.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NexttipBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * A primitive boolean is false unless set, so items start unchecked when the source omits
         * the flag; unlike MerchanBean, these items offer no picker text.
         */
        private boolean check;
        private String value;
        private String label;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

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
    }
}
