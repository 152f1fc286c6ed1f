package com.ellezo.remotesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarono.server.AppServer;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.ui.activity.MianQianListActivity;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.ycysj.mvp.model.entity.order.MianQianListBean;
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
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The bank face-sign from the face-sign list: its order's config goes to the launch screen; login,
 * rule, portrait, IM and call status run against the server stand-in; a waiting call is cancelled
 * from its dialog, and with no seat online the self-service sign ends and the list reports the end.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSignTest extends JobTest {

    @Test
    public void faceSignFromListReachesLaunchScreenAndReportsItsEnd() throws Exception {
        AppServer server = server();
        grantPermissions();
        // The image bytes start with 0xFF 0xD8, the JPEG start marker.
        LibLiveDetect.getInstance().setDetectImageData(new byte[]{(byte) 0xff, (byte) 0xd8, 4, 5, 6});

        // the face-sign list from the workbench: tap "去面签" on the order
        MianQianListActivity list = (MianQianListActivity) fromWorkbench("银行面签");
        RecyclerView rows = list.findViewById(com.drarono.ycysj.R.id.recyclerView);
        // Row 0 is taken as order T1001, whose facesigns record is read below.
        until(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(com.drarono.ycysj.R.id.tvStatu).performClick();

        // getOrg and the sign field pass: the launch screen is started
        Activity splash = Robolectric.buildActivity(SplashActivity.class, started(list, SplashActivity.class)).setup().get();
        // The splash finishes only once the org and sign-field checks pass.
        until(splash::isFinishing);
        Intent launch = started(splash, LaunchSignActivity.class);
        assertEquals("李娜", launch.getStringExtra("launch_username"));
        LaunchSignActivity screen = Robolectric.buildActivity(LaunchSignActivity.class, launch).setup().get();
        screen.findViewById(R.id.tv_sign_start).performClick();
        captureFace(screen);

        // a seat is online: the call waits, and the waiting dialog's 取消呼叫 cancels it
        JsonObject order = server.store().one("facesigns", "order_id", "T1001");
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        AlertDialog waiting = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取消呼叫", waiting.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        waiting.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A cancelled call shows as call_status "1", and the waiting dialog must also be gone.
        until(() -> "1".equals(order.get("call_status").getAsString()) && !waiting.isShowing());

        // tried again with no seat online: portrait, IM login → liveness → self-service sign → the list reports the end
        ((JsonObject) server.store().doc("sign_seats")).addProperty("online", "0");
        screen.findViewById(R.id.tv_sign_start).performClick();
        captureFace(screen);
        // face_status "4" is the end the list reports.
        until(() -> "4".equals(order.get("face_status").getAsString()));
        assertTrue(screen.isFinishing());
        assertEquals(order.get("sign_on").getAsString(), server.store().one("facesigns", "order_id", "T1001").get("sign_on").getAsString());
        ((JsonObject) server.store().doc("sign_seats")).addProperty("online", "1");
    }

    @Test
    public void orgNotEnabledForRemoteSignIsRefused() throws Exception {
        grantPermissions();
        // the face-sign list from the workbench: the CCB order, whose bank has no remote signing
        MianQianListActivity list = (MianQianListActivity) fromWorkbench("银行面签");
        RecyclerView rows = list.findViewById(com.drarono.ycysj.R.id.recyclerView);
        // More than one row is needed, since T1002 is not taken to be first.
        until(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 1);
        List<?> orders = ((BaseQuickAdapter) rows.getAdapter()).getData();
        for (int i = 0; i < orders.size(); i++) {
            if ("T1002".equals(((MianQianListBean) orders.get(i)).getOrder_id())) {
                rows.findViewHolderForAdapterPosition(i).itemView.findViewById(com.drarono.ycysj.R.id.tvStatu).performClick();
            }
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class, started(list, SplashActivity.class)).setup().get();
        // after the loading dialog, the refusal
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && splash.getString(R.string.sign_error_cannot)
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Refused: the splash screen starts no further screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    /** The rule asks for face recognition first: the capture screen's picture goes back to the launch screen. */
    private static void captureFace(LaunchSignActivity screen) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "face.jpg"))) {
            // A small file that begins with the JPEG marker 0xFF 0xD8.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        ShadowActivity.IntentForResult capture;
        // The launch screen may start other screens for result first. Those are discarded until
        // the face capture screen appears.
        do {
            until(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            capture = shadowOf(screen).getNextStartedActivityForResult();
        } while (capture.intent.getComponent() == null || !EllezoFdActivity.class.getName().equals(capture.intent.getComponent().getClassName()));
        Activity face = Robolectric.buildActivity(EllezoFdActivity.class, capture.intent).setup().get();
        // Hands the capture screen's result code and intent back as if the system returned them.
        shadowOf(screen).callOnActivityResult(capture.requestCode, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
    }

    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The intent of the given screen that {@code from} started. */
    private static Intent started(Activity from, Class<?> screen) {
        until(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // Intents for other screens, and implicit ones with no component, are consumed and
            // dropped.
            while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private static void until(BooleanSupplier condition) {
        // Any wait gives up after 20 seconds with a failure.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Idling the main looper runs posted callbacks each round, and the sleep gives
            // background threads time to respond.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
