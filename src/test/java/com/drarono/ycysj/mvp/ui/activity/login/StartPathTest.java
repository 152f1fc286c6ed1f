/*
 * Follows the app's start path screen by screen. The launcher intent comes from the package
 * manager, and each later screen is opened from the intent the screen before it recorded. Before
 * each test, the app is given the server's config URL. The tests cover three cases: a good login
 * that reaches a main screen with a filled menu, an empty phone refused on the login screen, and a
 * wrong password refused with the server's text.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.drarono.server.AppServer;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.ApiServiceHelp;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.mvp.JobTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.drarono.ycysj.mvp.JobTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launcher, log in and the home screen, against the server stand-in, each screen reached by the
 * intent the one before it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Rule
    public final JobTest.OpenScreens openScreens = new JobTest.OpenScreens();

    @Before
    public void pointAtServer() {
        // Runs before any screen is built in the test, so the first screen already uses this
        // address.
        ApiServiceHelp.setJS(AppServer.shared().configUrl());
    }

    private static Activity open(Intent intent) throws Exception {
        // Loads the activity class named in the intent's component, so any screen the app starts
        // can be opened this way. setup() takes it through create, start and resume.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The manifest's launcher with no stored token opens the login screen. */
    private static Activity openLogin() throws Exception {
        Intent launch = BaseApp.getInstance().getPackageManager().getLaunchIntentForPackage(BaseApp.getInstance().getPackageName());
        // getNextStartedActivity removes the recorded intent. If the launcher started nothing,
        // getComponent on the next line fails with a NullPointerException.
        Intent next = shadowOf(open(launch)).getNextStartedActivity();
        assertEquals("com.drarono.ycysj.mvp.ui.activity.login.LoginActivity", next.getComponent().getClassName());
        return open(next);
    }

    private static void logIn(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void seededUserLogsInAndSeesWorkbenchMenu() throws Exception {
        Activity login = openLogin();
        logIn(login, "13800000001", "Abc123456");
        // The login answer comes back asynchronously. peek leaves the intent in place while
        // polling, then getNextStartedActivity takes it.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals("com.drarono.ycysj.mvp.ui.activity.main.MainActivity", main.getComponent().getClassName());

        Activity home = open(main);
        RecyclerView menu = home.findViewById(R.id.recyclerView);
        // The menu is filled after its own request returns. The test passes once the adapter
        // exists and holds at least one item.
        await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
    }

    @Test
    public void emptyPhoneStaysOnLogin() throws Exception {
        Activity login = openLogin();
        logIn(login, "", "Abc123456");
        // Runs the main looper's pending tasks so the toast posted by the click is shown before it
        // is read. No polling is used here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号码和密码", ShadowToast.getTextOfLatestToast());
        // A null next intent shows the refused login started no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        Activity login = openLogin();
        logIn(login, "13800000001", "Abc999999");
        // Polls because the refusal text arrives only after the server's answer.
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
