// Stand-in for Android-PickerView 3.x TimePickerView (com.bigkoo.pickerview): date/time wheels in a bottom dialog.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar start, end, current;
    private final NumberPicker[] pickers = new NumberPicker[6];

    private TimePickerView(Builder b) {
        super(b);
        listener = b.listener;
        start = b.startDate;
        end = b.endDate;
        current = (Calendar) b.date.clone();
        for (int i = 0; i < 6; i++) {
            if (b.type[i]) {
                final int field = i;
                pickers[i] = addWheel(b.labels[i]);
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                    current.set(FIELDS[field], field == 1 ? newVal - 1 : newVal);
                    refresh();
                });
            }
        }
        refresh();
    }

    /**
     * The month and day wheels always span a whole year and month, unlike the library, which
     * narrows them in the first and last year of the range; a pick outside the range is pulled
     * back by the clamping at the top.
     */
    private void refresh() {
        if (current.before(start)) {
            current.setTime(start.getTime());
        }
        if (current.after(end)) {
            current.setTime(end.getTime());
        }
        set(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), current.get(Calendar.YEAR));
        set(1, 1, 12, current.get(Calendar.MONTH) + 1);
        set(2, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, current.get(Calendar.MINUTE));
        set(5, 0, 59, current.get(Calendar.SECOND));
    }

    private void set(int i, int min, int max, int value) {
        if (pickers[i] != null) {
            pickers[i].setMinValue(min);
            pickers[i].setMaxValue(max);
            pickers[i].setValue(value);
        }
    }

    @Override
    public void returnData() {
        // 以滚轮上当前的数为准
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                current.set(FIELDS[i], i == 1 ? pickers[i].getValue() - 1 : pickers[i].getValue());
            }
        }
        if (listener != null) {
            // Passes null as the view, where the library passes the clicked submit view.
            listener.onTimeSelect(current.getTime(), null);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = new String[6];
        private Calendar date = Calendar.getInstance();
        private Calendar startDate, endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1, 0, 0, 0);
            endDate = Calendar.getInstance();
            endDate.set(2100, 11, 31, 23, 59, 59);
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
