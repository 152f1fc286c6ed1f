package com.drarono.ycysj.mvp.ui.activity.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings reached from the profile tab: password, logout, cache, version history; the server stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest extends JobTest {

    /** The home screen's profile tab, then its settings row. */
    private static SettingActivity settings() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent(BaseApp.getInstance(), MainActivity.class));
        ViewGroup tabs = home.findViewById(R.id.bnve_icon_selector);
        ((BottomNavigationMenuView) tabs.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rlSetting).performClick();
        return next(home, SettingActivity.class);
    }

    /** A user of its own (copy of the seeded one), logged in, so no other test sees its password change. */
    private static void logInAs(String mobile) {
        JsonObject user = server().store().one("users", "mobile", "13800000001").deepCopy();
        user.addProperty("mobile", mobile);
        server().store().insert("users", user);
        String token = RetrofitFactory.getSearchSankoService().login(mobile, StringUtil.StringMD5("Abc123456"))
                .blockingFirst().data.getAsJsonObject().get("token").getAsString();
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", token);
    }

    private static ChangePasswordActivity changePassword(String now, String fresh, String again) throws Exception {
        SettingActivity setting = settings();
        setting.findViewById(R.id.rlChangePassWord).performClick();
        ChangePasswordActivity change = next(setting, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.ceNowPW)).setText(now);
        ((EditText) change.findViewById(R.id.ceNewPW)).setText(fresh);
        ((EditText) change.findViewById(R.id.ceNewPWAgain)).setText(again);
        change.findViewById(R.id.tvSureChangePW).performClick();
        return change;
    }

    private static void logIn(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText(mobile);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void changedPasswordRefusesTheOldOneAtTheNextLogin() throws Exception {
        logInAs("13800000024");
        ChangePasswordActivity change = changePassword("Abc123456", "New654321", "New654321");
        awaitToast("修改密码成功，请重新登录");
        LoginActivity login = next(change, LoginActivity.class);

        logIn(login, "13800000024", "Abc123456");
        awaitToast("手机号或密码错误");
        logIn(login, "13800000024", "New654321");
        await(() -> shadowOf(login).peekNextStartedActivity().getComponent() != null);
        next(login, MainActivity.class);
    }

    @Test
    public void mismatchedNewPasswordIsRefused() throws Exception {
        logInAs("13800000025");
        ChangePasswordActivity change = changePassword("Abc123456", "New654321", "New654322");
        awaitToast("新的密码和再次确认密码不一致");
        assertTrue(StringUtil.StringMD5("Abc123456").equalsIgnoreCase(
                server().store().one("users", "mobile", "13800000025").get("password").getAsString()));
    }

    @Test
    public void logoutGoesBackToLogin() throws Exception {
        SettingActivity setting = settings();
        setting.findViewById(R.id.tvDownLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next(setting, LoginActivity.class);
        assertEquals("", SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").getString("token", ""));
    }

    @Test
    public void cacheSizesShownAndCleared() throws Exception {
        File photos = BaseApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photos.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(photos, "shot.jpg"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingActivity setting = settings();
        setting.findViewById(R.id.rlClear).performClick();
        ClearCatchActivityActivity clear = next(setting, ClearCatchActivityActivity.class);
        TextView size = clear.findViewById(R.id.tvLocationPhotoSize);
        assertEquals("3.00MB", size.getText().toString());
        clear.findViewById(R.id.rlClearLocationPhoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.00MB", size.getText().toString());
        assertEquals(0, photos.listFiles().length);
    }

    @Test
    public void versionListOpensOneVersion() throws Exception {
        SettingActivity setting = settings();
        setting.findViewById(R.id.rlVersionRecorid).performClick();
        VersionListActivity list = next(setting, VersionListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        awaitItems(rows);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        VersionInfoActivity info = next(list, VersionInfoActivity.class);
        assertEquals("1.0.0", ((TextView) info.findViewById(R.id.toolbar_mytitle)).getText().toString());
        assertEquals("首个版本", ((TextView) info.findViewById(R.id.tvRemark)).getText().toString());
    }
}
