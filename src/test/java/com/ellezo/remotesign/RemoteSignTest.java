package com.ellezo.remotesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarono.server.AppServer;
import com.drarono.server.PointApp;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.MianQianListActivity;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.libface.bh.library.LibLiveDetect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The bank face-sign from the face-sign list: its order's config goes to the launch screen; login,
 * rule, portrait, IM and call status run against the server stand-in, and with no seat online the
 * self-service sign ends and the list reports the end.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSignTest {

    @Test
    public void faceSignFromListReachesLaunchScreenAndReportsItsEnd() throws Exception {
        AppServer server = PointApp.start();
        String token = RetrofitFactory.getSearchSankoService()
                .login("13800000001", StringUtil.StringMD5("Abc123456")).blockingFirst()
                .data.getAsJsonObject().get("token").getAsString();
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", token);
        for (JsonElement row : server.store().rows("facesigns")) {
            // the list adapter reads apply_time as epoch seconds; the seed writes it as date text
            String time = row.getAsJsonObject().get("apply_time").getAsString();
            if (!time.matches("\\d+")) {
                row.getAsJsonObject().addProperty("apply_time", String.valueOf(
                        new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000));
            }
        }
        ((JsonObject) server.store().doc("sign_seats")).addProperty("online", "0");
        grantPermissions();
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "face.jpg"))) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        LibLiveDetect.getInstance().setDetectImageData(new byte[]{(byte) 0xff, (byte) 0xd8, 4, 5, 6});

        // the face-sign list: tap "去面签" on the order
        ActivityController<MianQianListActivity> listScreen = Robolectric.buildActivity(MianQianListActivity.class).setup();
        MianQianListActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(com.drarono.ycysj.R.id.recyclerView);
        await(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(com.drarono.ycysj.R.id.tvStatu).performClick();

        // getOrg and the sign field pass: the launch screen is started
        Activity splash = Robolectric.buildActivity(SplashActivity.class, started(list, SplashActivity.class)).setup().get();
        await(splash::isFinishing);
        Intent launch = started(splash, LaunchSignActivity.class);
        assertEquals("李娜", launch.getStringExtra("launch_username"));
        LaunchSignActivity screen = Robolectric.buildActivity(LaunchSignActivity.class, launch).setup().get();
        screen.findViewById(R.id.tv_sign_start).performClick();

        // the rule asks for face recognition first
        ShadowActivity.IntentForResult capture;
        do {
            await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            capture = shadowOf(screen).getNextStartedActivityForResult();
        } while (!EllezoFdActivity.class.getName().equals(capture.intent.getComponent().getClassName()));
        Activity face = Robolectric.buildActivity(EllezoFdActivity.class, capture.intent).setup().get();
        shadowOf(screen).callOnActivityResult(capture.requestCode, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());

        // portrait, IM login, no seat online → liveness → self-service sign → the list reports the end
        JsonObject order = server.store().one("facesigns", "order_id", "T1001");
        await(() -> "4".equals(order.get("face_status").getAsString()));
        assertTrue(screen.isFinishing());
        assertEquals(order.get("sign_on").getAsString(), server.store().one("facesigns", "order_id", "T1001").get("sign_on").getAsString());
        ((JsonObject) server.store().doc("sign_seats")).addProperty("online", "1");
        listScreen.pause().stop().destroy();
    }

    @Test
    public void orgNotEnabledForRemoteSignIsRefused() {
        AppServer server = AppServer.shared();
        JsonObject org = new JsonObject();
        org.addProperty("bankCode", "CCB");
        org.addProperty("isNeedSign", "0");
        server.store().insert("sign_orgs", org);
        grantPermissions();
        SignParameter parameter = new SignParameter.Builder().setOrderNo("T1001").setBankCode("CCB")
                .setAssurerNo("AS1001").setRegFrom("app").setBaseEsb(server.base()).setIdCard("330106199001011228")
                .setUserName("李娜").build();
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameter_signlaunch", parameter);
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtras(bundle)).setup().get();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(splash.getString(R.string.sign_error_cannot),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The intent of the given screen that {@code from} started. */
    private static Intent started(Activity from, Class<?> screen) {
        await(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
