/*
 * Describes one configurable field by its name and the options offered for it, where each option
 * pairs a shown label with a stored value.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ConFigBean implements Serializable {
    private List<OptionsBean> options;
    private String field;

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    /**
     * Implements IPickerViewData so option lists can feed a picker directly; the picker shows the
     * label, while value is kept separately and read through getValue.
     */
    public static class OptionsBean implements Serializable, IPickerViewData {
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
