// Stand-in for Android-PickerView 3.x OptionsPickerView (com.bigkoo.pickerview): up to three linked option wheels in a bottom dialog.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    /**
     * The wheels are platform NumberPickers rather than the library's own WheelView, so wheel
     * styling from the library does not apply.
     */
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List options1, options2, options3;

    private OptionsPickerView(Builder b) {
        super(b);
        listener = b.listener;
        for (int i = 0; i < 3; i++) {
            pickers[i] = addWheel(null);
            pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> refresh());
        }
    }

    public void setPicker(List optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List options1Items, List options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** options2Items/options3Items 按上一级的选中项联动 */
    public void setPicker(List options1Items, List options2Items, List options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(pickers[0], options1);
        refresh();
    }

    private void refresh() {
        int o1 = pickers[0].getValue();
        List level2 = options2 == null || o1 >= options2.size() ? null : (List) options2.get(o1);
        fill(pickers[1], level2);
        int o2 = pickers[1].getValue();
        List level3 = null;
        if (options3 != null && o1 < options3.size()) {
            List byO1 = (List) options3.get(o1);
            level3 = byO1 == null || o2 >= byO1.size() ? null : (List) byO1.get(o2);
        }
        fill(pickers[2], level3);
    }

    private static void fill(NumberPicker p, List items) {
        if (items == null || items.isEmpty()) {
            p.setVisibility(View.GONE);
            p.setDisplayedValues(null);
            p.setMinValue(0);
            p.setMaxValue(0);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int value = Math.min(p.getValue(), names.length - 1);
        p.setVisibility(View.VISIBLE);
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(names.length - 1);
        p.setDisplayedValues(names);
        p.setValue(value);
    }

    @Override
    public void returnData() {
        if (listener != null && options1 != null && !options1.isEmpty()) {
            // Passes null as the view, where the library passes the clicked submit view.
            listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), null);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
