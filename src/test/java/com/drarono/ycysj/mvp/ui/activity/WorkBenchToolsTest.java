/*
 * Opens workbench tool entries by their menu titles and checks which screen each one opens. For
 * the calculator and the watermark camera, the screen's toolbar title must equal the menu title.
 * For the help entry, the screen's WebView must have loaded the page the menu item carries.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.WactermarkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workbench's tool entries open their screens with the menu item's title; a web entry opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkBenchToolsTest extends JobTest {

    private static String title(Activity activity) {
        // The title is read from the toolbar_mytitle view, which is where these screens show the
        // menu item's title.
        return ((TextView) activity.findViewById(R.id.toolbar_mytitle)).getText().toString();
    }

    @Test
    public void calculatorOpens() throws Exception {
        Activity calculator = fromWorkbench("车贷计算器");
        assertTrue(calculator instanceof CarLoanCalculatorActivity);
        assertEquals("车贷计算器", title(calculator));
    }

    @Test
    public void watermarkCameraOpens() throws Exception {
        Activity camera = fromWorkbench("水印相机");
        assertTrue(camera instanceof WactermarkDetailActivity);
        assertEquals("水印相机", title(camera));
    }

    @Test
    public void webMenuItemOpensItsPage() throws Exception {
        Activity page = fromWorkbench("使用帮助");
        assertTrue(page instanceof WebPublicActivity);
        assertEquals("http://help.invalid/index.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
