package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.drarono.server.AppServer;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.ApiServiceHelp;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password: SMS code from the server stand-in, new password, back to login with it. */
@RunWith(RobolectricTestRunner.class)
public class FindPassWordTest {

    @Before
    public void pointAtServer() {
        ApiServiceHelp.setJS(AppServer.shared().configUrl());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void smsCodeResetsPassword() throws Exception {
        JsonObject user = AppServer.shared().store().one("users", "mobile", "13800000001").deepCopy();
        user.addProperty("mobile", "13800000031");
        AppServer.shared().store().insert("users", user);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgetPassword).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        FindPassWordActivity find = Robolectric.buildActivity(FindPassWordActivity.class, next).setup().get();
        ((EditText) find.findViewById(R.id.etPhoneNumber)).setText("13800000031");
        find.findViewById(R.id.vSendSmsCode).performClick();
        await(() -> AppServer.shared().smsCode("13800000031") != null);
        ((EditText) find.findViewById(R.id.etPassword)).setText(AppServer.shared().smsCode("13800000031"));
        ((EditText) find.findViewById(R.id.etNewPassword)).setText("New123456");
        ((EditText) find.findViewById(R.id.etNewPassword1)).setText("New123456");
        find.findViewById(R.id.btnLogin1).performClick();
        await(() -> shadowOf(find).peekNextStartedActivity() != null);
        next = shadowOf(find).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) again.findViewById(R.id.etPhoneNumber)).setText("13800000031");
        ((EditText) again.findViewById(R.id.etPassword)).setText("New123456");
        again.findViewById(R.id.btnLogin).performClick();
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
    }
}
