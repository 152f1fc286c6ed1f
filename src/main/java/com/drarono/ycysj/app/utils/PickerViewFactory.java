/*
 * Builds the app's library picker dialogs with one shared look: Chinese cancel and confirm labels,
 * a blue confirm button and a gray cancel button, plus fixed date columns and range for the time
 * picker.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;

/**
 * 统一样式的选择器
 */
public class PickerViewFactory {

    public static OptionsPickerView newOptionsPickerInstance(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        return new OptionsPickerView.Builder(context, listener)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#1E88E5"))
                .setCancelColor(Color.GRAY)
                .build();
    }

    /** 年月日，范围 1900 至 2100 */
    public static TimePickerView newTimePickerInstance(Context context, TimePickerView.OnTimeSelectListener listener) {
        Calendar start = Calendar.getInstance();
        // Calendar months count from zero, so 0 is January and 11 is December; only year, month
        // and day are set, so both bounds keep the current time of day.
        start.set(1900, 0, 1);
        Calendar end = Calendar.getInstance();
        end.set(2100, 11, 31);
        // The six flags follow the library's year, month, day, hour, minute, second order, so only
        // the date columns show, and the picker opens on today.
        return new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(Calendar.getInstance())
                .setRangDate(start, end)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#1E88E5"))
                .setCancelColor(Color.GRAY)
                .build();
    }
}
