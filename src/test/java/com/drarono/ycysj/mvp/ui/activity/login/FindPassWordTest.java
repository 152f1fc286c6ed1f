/*
 * Walks the forgotten-password flow through its screens, starting from the login screen's link.
 * resetScreen copies the seeded user under a new mobile, opens the reset screen and requests an
 * SMS code. reset fills in a code and a new password, then submits. One test reads the code the
 * server recorded, resets the password and logs in with the new one. The other submits a different
 * code and checks that the stored password is unchanged.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password: SMS code from the server stand-in, new password, back to login with it. */
@RunWith(RobolectricTestRunner.class)
public class FindPassWordTest extends JobTest {

    /** A user of its own (copy of the seeded one); the login screen's link to the reset screen, a code sent. */
    private static FindPassWordActivity resetScreen(String mobile) {
        // deepCopy leaves the seeded record as it was. The copy differs only in its mobile, so
        // each test changes a record of its own.
        JsonObject user = server().store().one("users", "mobile", "13800000001").deepCopy();
        user.addProperty("mobile", mobile);
        server().store().insert("users", user);
        LoginActivity login = start(LoginActivity.class, new Intent(BaseApp.getInstance(), LoginActivity.class));
        login.findViewById(R.id.tvForgetPassword).performClick();
        FindPassWordActivity find = next(login, FindPassWordActivity.class);
        ((EditText) find.findViewById(R.id.etPhoneNumber)).setText(mobile);
        find.findViewById(R.id.vSendSmsCode).performClick();
        return find;
    }

    /**
     * The code goes into the field with id etPassword. Both new-password fields get the same
     * value, so a mismatch there cannot be what refuses the reset.
     */
    private static void reset(FindPassWordActivity find, String code, String password) {
        ((EditText) find.findViewById(R.id.etPassword)).setText(code);
        ((EditText) find.findViewById(R.id.etNewPassword)).setText(password);
        ((EditText) find.findViewById(R.id.etNewPassword1)).setText(password);
        find.findViewById(R.id.btnLogin1).performClick();
    }

    @Test
    public void smsCodeResetsPassword() throws Exception {
        FindPassWordActivity find = resetScreen("13800000031");
        // The code is sent asynchronously, so this polls until the server has stored one for this
        // mobile before reading it.
        await(() -> server().smsCode("13800000031") != null);
        reset(find, server().smsCode("13800000031"), "New123456");
        // Submitting starts the login screen only after the server answers, so the test waits for
        // that start before taking it.
        awaitStarted(find);
        LoginActivity again = next(find, LoginActivity.class);

        ((EditText) again.findViewById(R.id.etPhoneNumber)).setText("13800000031");
        ((EditText) again.findViewById(R.id.etPassword)).setText("New123456");
        again.findViewById(R.id.btnLogin).performClick();
        awaitStarted(again);
        next(again, MainActivity.class);
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        FindPassWordActivity find = resetScreen("13800000032");
        // the send's own answer first, so that its toast cannot come after the refusal's
        awaitToast("成功获取验证码");
        // Chooses a code that is sure to differ from the one sent. If the server sent 123456, the
        // test enters 654321; for any other code it enters 123456.
        String wrong = server().smsCode("13800000032").equals("123456") ? "654321" : "123456";
        reset(find, wrong, "New123456");
        awaitToast("验证码错误");
        // The store keeps the MD5 hex digest of the password, compared case-insensitively. A match
        // with the original password shows the refused reset wrote nothing.
        assertTrue(StringUtil.StringMD5("Abc123456").equalsIgnoreCase(
                server().store().one("users", "mobile", "13800000032").get("password").getAsString()));
    }
}
