package com.drarono.ycysj.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.WactermarkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The workbench's tool entries open their screens with the menu item's title.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkBenchToolsTest {

    private static String title(Class<? extends Activity> screen, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        return ((TextView) activity.findViewById(R.id.toolbar_mytitle)).getText().toString();
    }

    @Test
    public void calculatorOpens() {
        assertEquals("车贷计算器", title(CarLoanCalculatorActivity.class, "车贷计算器"));
    }

    @Test
    public void watermarkCameraOpens() {
        assertEquals("水印相机", title(WactermarkDetailActivity.class, "水印相机"));
    }
}
