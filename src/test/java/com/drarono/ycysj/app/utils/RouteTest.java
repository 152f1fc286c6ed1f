/*
 * Robolectric tests of Utils.navigation from a bare host activity. Each call is checked through
 * the intent Robolectric records as started next: known paths must name the expected activity
 * class, and an unknown path must start nothing.
 */
package com.drarono.ycysj.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drarono.ycysj.mvp.ui.activity.login.UpVersionActivity;
import com.drarono.ycysj.mvp.ui.activity.login.UrlActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Utils.navigation opens the activity whose @Route path is asked for, as MyFragment does for settings. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void routePathOpensItsActivity() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // navigation just made.
        Utils.navigation(host, "/app/SettingActivity");
        assertEquals(SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Utils.navigation(host, "/app/NoSuchActivity");
        // An unregistered path starts no activity, leaving the queue empty.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void updateAndUrlScreensEachOpenByTheirOwnPath() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.navigation(host, "/app/UpVersionActivity");
        assertEquals(UpVersionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The /app/SplashActivity path resolves to UrlActivity, not to a class with the path's
        // name.
        Utils.navigation(host, "/app/SplashActivity");
        assertEquals(UrlActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
