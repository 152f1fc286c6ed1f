/*
 * Two-level area tree for a picker. Each AreaBean holds a label and a list of ChildrenBean
 * entries, and both levels implement IPickerViewData by returning their label as the text the
 * picker shows.
 */
package com.drarono.ycysj.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class AreaBean implements Serializable, IPickerViewData {
    /**
     * Null until set, so code that fills the second picker column from it must allow for a missing
     * list.
     */
    private List<ChildrenBean> children;
    private String label;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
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

    /**
     * Child entries carry a value beside the label, but getPickerViewText returns only the label,
     * so the value is never what the picker displays.
     */
    public static class ChildrenBean implements Serializable, IPickerViewData {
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

        @Override
        public String getPickerViewText() {
            return getLabel();
        }
    }
}
