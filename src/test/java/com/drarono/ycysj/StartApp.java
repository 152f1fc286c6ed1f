package com.drarono.ycysj;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drarono.server.AppServer;
import com.drarono.ycysj.app.ApiServiceHelp;
import com.drarono.ycysj.app.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: Robolectric creates BaseApp and opens the manifest's launcher with the
 * server stand-in running; each screen the app opens is started in turn and its texts printed.
 * With -Dlogin=phone:password the login screen is filled in and its button tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServiceHelp.setJS(AppServer.shared().configUrl());
        System.out.println("server stand-in: " + AppServer.shared().base());
        Intent intent = BaseApp.getInstance().getPackageManager().getLaunchIntentForPackage(BaseApp.getInstance().getPackageName());
        // The empty default means no login is attempted, because an empty string never contains a
        // colon.
        String login = System.getProperty("login", "");
        // The loop ends when a screen starts nothing (the intent is null) or after five screens,
        // so two screens that keep starting each other cannot run forever.
        for (int i = 0; intent != null && intent.getComponent() != null && i < 5; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // At most 100 rounds of 20 ms, about two seconds; the wait ends as soon as the screen
            // has started another activity.
            for (int t = 0; t < 100 && shadowOf(activity).peekNextStartedActivity() == null; t++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("screen: " + cls.getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            // Only a screen with a login button that has not already moved on is filled. The value
            // is split at the first colon, so "13800000001:Abc123456" gives phone 13800000001 and
            // password Abc123456, and a colon inside the password is kept.
            if (activity.findViewById(R.id.btnLogin) != null && login.contains(":") && shadowOf(activity).peekNextStartedActivity() == null) {
                ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText(login.substring(0, login.indexOf(':')));
                ((EditText) activity.findViewById(R.id.etPassword)).setText(login.substring(login.indexOf(':') + 1));
                activity.findViewById(R.id.btnLogin).performClick();
                // Cleared so a later screen with a login button is not filled again.
                login = "";
                // Up to 250 rounds of 20 ms, about five seconds, to leave time for the login
                // request to answer.
                for (int t = 0; t < 250 && shadowOf(activity).peekNextStartedActivity() == null; t++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
            }
            // Unlike peek, this takes the intent off the queue, and a null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so empty input fields still print their
            // prompt.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
