/*
 * Opens each screen that no other screen starts, one after another, and checks that each is
 * declared in the manifest and stays open. It then adds CoordinatorViewFragment to a TestActivity
 * host and checks that the fragment created its view.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.ui.activity.order.BankreferenceActivity;
import com.drarono.ycysj.mvp.ui.fragment.CoordinatorViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Screens nothing in the app starts: each is declared in the manifest and opens when started by its class.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest extends JobTest {

    @Test
    public void eachOpensWhenStarted() throws Exception {
        List<Class<? extends Activity>> screens = Arrays.asList(ICBCSignActivity.class, TestActivity.class,
                MianQianActivity.class, BankreferenceActivity.class, CreatPhotoListActivity.class, ShowAudioActivity.class);
        for (Class<? extends Activity> cls : screens) {
            // getActivityInfo throws NameNotFoundException for a class not declared in the
            // manifest, so this line checks the declaration before the screen is started.
            BaseApp.getInstance().getPackageManager().getActivityInfo(new ComponentName(BaseApp.getInstance(), cls), 0);
            Activity screen = start(cls, new Intent(BaseApp.getInstance(), cls));
            // The class name is the assertion message, so a failure names the screen that closed
            // itself on start.
            assertFalse(cls.getSimpleName(), screen.isFinishing());
        }
        // the fragment, in a plain host screen
        TestActivity host = start(TestActivity.class, new Intent(BaseApp.getInstance(), TestActivity.class));
        CoordinatorViewFragment fragment = new CoordinatorViewFragment();
        // commitNow adds the fragment synchronously, so getView below is already set without
        // idling the looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
    }
}
