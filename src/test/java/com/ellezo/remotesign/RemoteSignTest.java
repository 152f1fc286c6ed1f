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

import com.drarono.server.AppServer;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;
import com.google.gson.JsonObject;
import com.libface.bh.library.LibLiveDetect;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The bank face-sign: the parameters the face-sign list builds from its order's config go to the
 * launch screen; login, rule, portrait, IM and call status run against the server stand-in, and
 * with no seat online the self-service sign ends with SignSuccessMessage.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSignTest {

    private SignSuccessMessage reported;

    @Subscribe
    public void onSignSuccess(SignSuccessMessage msg) {
        reported = msg;
    }

    @Test
    public void faceSignReachesLaunchScreenAndReportsItsEnd() throws Exception {
        AppServer server = AppServer.shared();
        JsonObject config = server.store().one("facesigns", "order_id", "T1001").getAsJsonObject("config");
        ((JsonObject) server.store().doc("sign_seats")).addProperty("online", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "face.jpg"))) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        LibLiveDetect.getInstance().setDetectImageData(new byte[]{(byte) 0xff, (byte) 0xd8, 4, 5, 6});
        EventBus.getDefault().register(this);

        // as MianQianListActivity.showGetDataSuccess builds it
        SignParameter parameter = new SignParameter.Builder()
                .setOrderNo(config.get("orderNo").getAsString())
                .setBankCode(config.get("bankCode").getAsString())
                .setAssurerNo(config.get("assuerNo").getAsString())
                .setRegFrom(config.get("regfrom").getAsString())
                .setBaseEsb(server.base())
                .setUserType(0)
                .setIdCard(config.get("clientIdCard").getAsString())
                .setUserName(config.get("clientName").getAsString())
                .setActualLoanAmount(config.get("actualLoanAmount").getAsString())
                .setLoanAmount(config.get("loanAmount").getAsString())
                .setCarType(config.get("carType").getAsString())
                .setInstalmentNum(36)
                .setBusinessType(1)
                .build();
        Bundle bundle = new Bundle();
        bundle.putSerializable("parameter_signlaunch", parameter);
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtras(bundle)).setup().get();

        // getOrg and the sign field pass: the launch screen is started
        await(splash::isFinishing);
        Intent launch = shadowOf(splash).getNextStartedActivity();
        assertEquals(LaunchSignActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("name", launch.getStringExtra("launch_sign_field"));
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

        // portrait, IM login, no seat → liveness → self-service sign → reported
        await(() -> reported != null);
        assertTrue(reported.isSuccess());
        assertEquals(server.store().one("facesigns", "order_id", "T1001").get("sign_on").getAsString(), reported.getSignNo());
        assertTrue(screen.isFinishing());
        EventBus.getDefault().unregister(this);
        ((JsonObject) server.store().doc("sign_seats")).addProperty("online", "1");
    }

    @Test
    public void orgNotEnabledForRemoteSignIsRefused() {
        AppServer server = AppServer.shared();
        JsonObject org = new JsonObject();
        org.addProperty("bankCode", "CCB");
        org.addProperty("isNeedSign", "0");
        server.store().insert("sign_orgs", org);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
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
