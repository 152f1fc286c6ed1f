/*
 * Tests the screen that keeps a list of addresses. A valid URL typed and submitted is saved and
 * still listed after that screen is destroyed and a new one is built. Text that is not a URL is
 * refused with a toast, and the list keeps its single entry.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.drarono.server.AppServer;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrlActivityTest {

    @Rule
    public final JobTest.OpenScreens openScreens = new JobTest.OpenScreens();

    /**
     * Robolectric does not lay out views by itself, so the list is measured and laid out at
     * 1080x1920 to create its row views. Only rows that fit in that area are read.
     */
    private static List<String> urls(UrlActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvUrl)).getText().toString());
        }
        return out;
    }

    private static void add(UrlActivity activity, String url) {
        ((EditText) activity.findViewById(R.id.etUrl)).setText(url);
        activity.findViewById(R.id.tvSetting).performClick();
    }

    @Test
    public void addedAddressIsListedWhenTheScreenIsOpenedAgain() {
        // A real address on the test server, so it passes the URL check.
        String url = AppServer.shared().base() + "/getapiconfig.js";
        ActivityController<UrlActivity> first = Robolectric.buildActivity(UrlActivity.class).setup();
        add(first.get(), url);
        assertEquals("设置为新的url", ShadowToast.getTextOfLatestToast());
        // The first screen is fully destroyed before the second is built, so the address must have
        // been stored beyond that instance.
        first.pause().stop().destroy();

        UrlActivity again = Robolectric.buildActivity(UrlActivity.class).setup().get();
        List<String> shown = urls(again);
        // The list started with one entry, so after the add it has 2 and the new address is at
        // index 1.
        assertEquals(2, shown.size());
        assertEquals(url, shown.get(1));
    }

    @Test
    public void textThatIsNoUrlIsRefused() {
        UrlActivity activity = Robolectric.buildActivity(UrlActivity.class).setup().get();
        add(activity, "no address");
        assertEquals("不是正确的url", ShadowToast.getTextOfLatestToast());
        // Still one entry, so the refused text was not stored.
        assertEquals(1, urls(activity).size());
    }
}
