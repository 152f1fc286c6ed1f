package com.drarono.ycysj.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drarono.server.AppServer;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.ApiServiceHelp;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings reached from the profile tab: password, cache, version history; the server stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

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

    /** A user of its own (copy of the seeded one), logged in, so no other test sees its password change. */
    private static void logInAs(String mobile) {
        JsonObject user = AppServer.shared().store().one("users", "mobile", "13800000001").deepCopy();
        user.addProperty("mobile", mobile);
        AppServer.shared().store().insert("users", user);
        String token = RetrofitFactory.getSearchSankoService().login(mobile, StringUtil.StringMD5("Abc123456"))
                .blockingFirst().data.getAsJsonObject().get("token").getAsString();
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", token);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    @Test
    public void cacheSizesShownAndCleared() throws Exception {
        File photos = BaseApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photos.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(photos, "shot.jpg"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        ClearCatchActivityActivity clear = Robolectric.buildActivity(ClearCatchActivityActivity.class).setup().get();
        TextView size = clear.findViewById(R.id.tvLocationPhotoSize);
        assertEquals("3.00MB", size.getText().toString());
        // the screen's click handler itself: ButterKnife's shared click debounce may still be held by an earlier test
        clear.onViewClicked(clear.findViewById(R.id.rlClearLocationPhoto));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.00MB", size.getText().toString());
        assertEquals(0, photos.listFiles().length);
    }

    @Test
    public void versionListOpensOneVersion() throws Exception {
        logInAs("13800000023");
        VersionListActivity list = Robolectric.buildActivity(VersionListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        VersionInfoActivity info = follow(list, VersionInfoActivity.class);
        assertEquals("1.0.0", ((TextView) info.findViewById(R.id.toolbar_mytitle)).getText().toString());
        assertEquals("首个版本", ((TextView) info.findViewById(R.id.tvRemark)).getText().toString());
    }
}
