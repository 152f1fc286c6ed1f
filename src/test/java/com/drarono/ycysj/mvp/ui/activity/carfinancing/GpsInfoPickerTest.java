package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarono.server.PointApp;
import com.drarono.ycysj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The GPS screen's install date is picked on the date wheels and comes back as the row's text.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsInfoPickerTest {

    private static void collect(View v, List<View> wheels, List<TextView> texts) {
        if (v instanceof NumberPicker) {
            wheels.add(v);
        } else if (v instanceof TextView) {
            texts.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), wheels, texts);
            }
        }
    }

    @Test
    public void pickedDateIsShown() {
        PointApp.start();
        GpsInfoActivity gps = Robolectric.buildActivity(GpsInfoActivity.class,
                new Intent().putExtra("order_id", "F1001")).setup().get();
        gps.findViewById(R.id.rl_add_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> wheels = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels, texts);
        assertEquals(3, wheels.size());
        ((NumberPicker) wheels.get(0)).setValue(2021);
        ((NumberPicker) wheels.get(1)).setValue(3);
        ((NumberPicker) wheels.get(2)).setValue(15);
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) {
                t.performClick();
            }
        }
        assertEquals("2021-03-15", ((TextView) gps.findViewById(R.id.tv_add_time)).getText().toString());
    }
}
