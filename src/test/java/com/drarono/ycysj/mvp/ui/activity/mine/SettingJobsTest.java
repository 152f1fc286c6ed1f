/*
 * Drives the profile tab and the screens reached from its settings row. profile opens the home
 * screen on its third bottom tab, and settings goes on to the settings screen. logInAs inserts a
 * copy of the seeded user under a new mobile and logs in, so tests that write a user record change
 * only their own. The tests cover several paths: an avatar from the album uploaded smaller than
 * the picked file, the profile fields and a merchant switch, changing the password, a mismatched
 * new password, logout clearing the stored token, the cache size shown and cleared, an update
 * offer, and the version history.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.login.UpVersionActivity;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.drarono.ycysj.mvp.ui.fragment.MyFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Random;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab: the avatar, the merchant switch, and settings reached from it (password, logout, cache, version check and history); the server stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest extends JobTest {

    /** The home screen, on its profile tab. */
    private static MainActivity profile() {
        MainActivity home = start(MainActivity.class, new Intent(BaseApp.getInstance(), MainActivity.class));
        // Child 0 of the bottom bar is its menu view, and item index 2 picks the profile tab.
        // Idling the looper applies the switch before the caller looks at the tab.
        ViewGroup tabs = home.findViewById(R.id.bnve_icon_selector);
        ((BottomNavigationMenuView) tabs.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The profile tab's settings row. */
    private static SettingActivity settings() throws Exception {
        MainActivity home = profile();
        home.findViewById(R.id.rlSetting).performClick();
        return next(home, SettingActivity.class);
    }

    /** A user of its own (copy of the seeded one), logged in on the login screen, so no other test sees its changes. */
    private static void logInAs(String mobile) throws Exception {
        // deepCopy keeps the seeded record unchanged. The copy differs only in its mobile, so it
        // logs in with the seeded password.
        JsonObject user = server().store().one("users", "mobile", "13800000001").deepCopy();
        user.addProperty("mobile", mobile);
        server().store().insert("users", user);
        LoginActivity login = start(LoginActivity.class, new Intent(BaseApp.getInstance(), LoginActivity.class));
        logIn(login, mobile, "Abc123456");
        awaitStarted(login);
        // The login must have started the main screen. getNextStartedActivity also removes that
        // intent from the login screen's record.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the change-password screen from settings, enters the current password and the new one
     * twice, and submits. Callers then wait for the toast that answers.
     */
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
    @Config(shadows = StrictInetAddresses.class)
    public void avatarFromAlbumIsShrunkAndUploaded() throws Exception {
        // Its own user, so the header_url checked below can only come from this test's upload.
        logInAs("13800000026");
        // a large photo taken into the phone's gallery
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "big.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        Uri row = BaseApp.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 2400x1800 pixels of random colours, from a fixed seed so every run is the same, compress
        // poorly as JPEG. The picked file is therefore large, and any shrinking before upload
        // shows up as fewer bytes.
        BufferedImage image = new BufferedImage(2400, 1800, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(7);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        File photo;
        // The media row's DATA column gives the path its gallery entry points to. The JPEG is
        // written there so the album lists real image bytes.
        try (Cursor c = BaseApp.getInstance().getContentResolver().query(row, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            photo = new File(c.getString(0));
        }
        photo.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", photo);
        // The picked file's size is the bound the uploaded file has to come under.
        long picked = photo.length();
        // Both storage permissions are granted before the picking path starts, so permission
        // checks along it pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity home = profile();
        // Only the attached MyFragment's avatar view is clicked, which opens a choice dialog.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                f.getView().findViewById(R.id.ivIcon).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof android.support.v7.app.AlertDialog) {
                choices = ((android.support.v7.app.AlertDialog) d).getListView();
            }
        }
        // Clicks the dialog's list item at position 1. The test then expects a start-for-result of
        // the album picker.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records activity starts, so the result request's intent is taken and
        // the album screen is opened from it here.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        EasyPhotosActivity album = start(EasyPhotosActivity.class, pick.intent);
        // The photo grid is the second child of the album layout's root. It is laid out at 480x800
        // so its first cell exists to be clicked.
        RecyclerView grid = (RecyclerView) ((ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(0).performClick();
        // Hands the album's result code and intent back to the home screen as if the album had
        // finished. The test expects this to start the upload.
        shadowOf(home).receiveResult(pick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        // The upload is asynchronous, so this polls until this user's header_url is no longer
        // empty.
        await(() -> !server().store().one("users", "mobile", "13800000026").get("header_url").getAsString().isEmpty());
        String url = server().store().one("users", "mobile", "13800000026").get("header_url").getAsString();
        int uploaded;
        // Downloads the stored avatar from its URL to count its bytes.
        try (InputStream in = new URL(url).openStream()) {
            uploaded = in.readAllBytes().length;
        }
        assertTrue(uploaded > 0);
        // Fewer uploaded bytes than picked shows the photo was shrunk. The message shows both
        // sizes if the check fails.
        assertTrue(uploaded + " < " + picked, uploaded < picked);
    }

    @Test
    public void profileShowsTheUserAndSwitchesTheMerchant() throws Exception {
        logInAs("13800000027");
        MainActivity home = profile();
        // Stays null unless a MyFragment is attached, and then the next lookup fails.
        View my = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                my = f.getView();
            }
        }
        assertEquals("张伟", ((TextView) my.findViewById(R.id.tvName)).getText().toString());
        assertEquals("13800000027", ((TextView) my.findViewById(R.id.tvPhone)).getText().toString());
        TextView merchant = my.findViewById(R.id.ivMerchantRight);
        // The merchant name arrives with its own request, so it is polled for.
        await(() -> "杭州分公司".equals(merchant.getText().toString()));
        my.findViewById(R.id.rlMerchant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The wheel is searched for in the latest dialog's view tree, and the two merchant names
        // must be its displayed values in order.
        NumberPicker wheel = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        assertEquals(Arrays.asList("杭州分公司", "宁波分公司"), Arrays.asList(wheel.getDisplayedValues()));
        // Index 1 picks the second merchant. After confirmPicker, both the shown name and the
        // stored merchant_id, "2", must change.
        wheel.setValue(1);
        confirmPicker();
        await(() -> "宁波分公司".equals(merchant.getText().toString()));
        assertEquals("2", server().store().one("users", "mobile", "13800000027").get("merchant_id").getAsString());
    }

    @Test
    public void changedPasswordRefusesTheOldOneAtTheNextLogin() throws Exception {
        logInAs("13800000024");
        // Changes the seeded password to a new one. On success, the screen shows its toast and
        // starts the login screen.
        ChangePasswordActivity change = changePassword("Abc123456", "New654321", "New654321");
        awaitToast("修改密码成功，请重新登录");
        LoginActivity login = next(change, LoginActivity.class);

        // The old password must now be refused with the server's text, and only the new one
        // reaches the main screen.
        logIn(login, "13800000024", "Abc123456");
        awaitToast("手机号或密码错误");
        logIn(login, "13800000024", "New654321");
        awaitStarted(login);
        next(login, MainActivity.class);
    }

    @Test
    public void mismatchedNewPasswordIsRefused() throws Exception {
        logInAs("13800000025");
        ChangePasswordActivity change = changePassword("Abc123456", "New654321", "New654322");
        awaitToast("新的密码和再次确认密码不一致");
        // A mismatched confirmation must leave the stored MD5 digest equal to that of the original
        // password.
        assertTrue(StringUtil.StringMD5("Abc123456").equalsIgnoreCase(
                server().store().one("users", "mobile", "13800000025").get("password").getAsString()));
    }

    @Test
    public void logoutGoesBackToLogin() throws Exception {
        // Uses the default session and no own user, since logging out writes no user record.
        SettingActivity setting = settings();
        setting.findViewById(R.id.tvDownLogin).performClick();
        // The confirmation is a support-library AlertDialog, and its positive button confirms the
        // logout.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next(setting, LoginActivity.class);
        // The token must be absent or empty, since both read back as the empty default.
        assertEquals("", SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").getString("token", ""));
    }

    @Test
    public void cacheSizesShownAndCleared() throws Exception {
        // 3 * 1024 * 1024 = 3,145,728 zero bytes go into the app's pictures directory, which the
        // clear screen must show as 3.00MB.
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
        // This confirmation is the framework's android.app.AlertDialog, not the support one used
        // for logout. After confirming, the size must read 0.00MB and the directory must be empty.
        clear.findViewById(R.id.rlClearLocationPhoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.00MB", size.getText().toString());
        assertEquals(0, photos.listFiles().length);
    }

    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        // Inserts a version record with version_code 2 that the check is expected to offer as an
        // update. finally removes it, so other tests do not see it even when an assertion fails.
        JsonObject newer = server().store().insert("versions", new JsonParser().parse("{\"version\": \"1.1.0\", "
                + "\"version_code\": \"2\", \"force_update\": \"0\", \"title\": \"1.1.0\", \"add_time\": \"2026-12-01\", "
                + "\"remark\": \"修复已知问题\", \"link_url\": \"\", \"download_url\": \"\"}").getAsJsonObject());
        try {
            SettingActivity setting = settings();
            setting.findViewById(R.id.rlCheckVersion).performClick();
            awaitStarted(setting);
            UpVersionActivity up = next(setting, UpVersionActivity.class);
            assertEquals("修复已知问题", ((TextView) up.findViewById(R.id.tvContext)).getText().toString());
            assertEquals(View.VISIBLE, up.findViewById(R.id.tvFinsh).getVisibility());
        } finally {
            server().store().remove("versions", newer);
        }
    }

    @Test
    public void versionListOpensOneVersionOrItsPage() throws Exception {
        SettingActivity setting = settings();
        setting.findViewById(R.id.rlVersionRecorid).performClick();
        VersionListActivity list = next(setting, VersionListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        awaitItems(rows);
        // Laid out at 480x800 so the first two rows exist as children to be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // The first row opens the detail screen, titled with its version name and showing its
        // remark.
        rows.getChildAt(0).performClick();
        VersionInfoActivity info = next(list, VersionInfoActivity.class);
        assertEquals("1.0.0", ((TextView) info.findViewById(R.id.toolbar_mytitle)).getText().toString());
        assertEquals("首个版本", ((TextView) info.findViewById(R.id.tvRemark)).getText().toString());
        // a version with a page of its own
        rows.getChildAt(1).performClick();
        // Taken from the list screen, which the second row's click made start a web screen that
        // loads that version's own page.
        WebPublicActivity page = next(list, WebPublicActivity.class);
        assertEquals("0.9.0", ((TextView) page.findViewById(R.id.toolbar_mytitle)).getText().toString());
        assertEquals("http://help.invalid/0.9.0.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
