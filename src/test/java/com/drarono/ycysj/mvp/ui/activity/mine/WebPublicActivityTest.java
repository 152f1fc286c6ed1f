package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarono.server.AppServer;
import com.drarono.ycysj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPublicActivityTest {

    @Test
    public void opensThePageItIsGiven() {
        // the extras a menu item or a version entry passes
        String url = AppServer.shared().base() + "/help.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPublicActivity.class)
                .putExtra("url", url).putExtra("Title", "帮助");
        WebPublicActivity activity = Robolectric.buildActivity(WebPublicActivity.class, intent).setup().get();
        assertEquals("帮助", ((TextView) activity.findViewById(R.id.toolbar_mytitle)).getText().toString());
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
