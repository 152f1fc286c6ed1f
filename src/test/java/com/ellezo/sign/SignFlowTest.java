package com.ellezo.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarono.server.AppServer;
import com.drarono.server.PointApp;
import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditJobTest;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.ellezo.sign.activity.AgainSignICBCActivity;
import com.ellezo.sign.activity.AuthenticationSignActivity;
import com.ellezo.sign.activity.ContractSignActivity;
import com.ellezo.sign.activity.EnterActivity;
import com.ellezo.sign.activity.MakeSignActivity;
import com.ellezo.sign.activity.SignICBCRecordActivity;
import com.ellezo.sign.entity.SignNameBean;
import com.ellezo.sign.tools.EllezoEnter;
import com.ellezo.sign.view.DrawingView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * The e-signing jobs against the server stand-in: a borrower's and then a guarantor's tasks from
 * authentication to the signed contract, the borrower-first rule, re-signs from the records, and the
 * handwritten signature of the materials-upload scene.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictInetAddresses.class)
public class SignFlowTest extends JobTest {

    /**
     * The server the app and the sign module call; the tests read and change its store and the SMS
     * codes it sent.
     */
    private AppServer server;
    /**
     * A bare activity that launches the task list in enter() the way the app's credit screen does.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = PointApp.start();
        Application app = RuntimeEnvironment.getApplication();
        EllezoSdk.Init(app);
        // Granted before any screen starts, so no runtime permission request stops location,
        // camera or storage use.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        face();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The picture the face capture hands back (the sign screens clear the cache it lies in). */
    private static void face() throws Exception {
        // 40x40 keeps the JPEG small; largeFacePhotoIsShrunkAndUploaded writes a large one over
        // it.
        Bitmap face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "face.jpg"))) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Borrower, then guarantor, through every screen of one ICBC order, ending with
     * electronic_sign_status 2 in the app's store.
     */
    @Test
    public void borrowerAuthenticatesChecksSmsDrawsAndSigns() throws Exception {
        // the ICBC application with e-signing, submitted from the workbench, opens the task list
        CreditManagerActivity credit = CreditJobTest.submitIcbc();
        // start() takes the oldest queued intent, so the queue is emptied below before any task is
        // clicked.
        EnterActivity enter = (EnterActivity) start(credit);
        // the screens the application started before are done with
        while (shadowOf(enter).getNextStartedActivityForResult() != null) {
        }
        // The list arrives over HTTP; inner() stays null until the first contract's row is laid
        // out.
        until(() -> inner(enter, 0) != null && inner(enter, 0).getChildCount() > 0);
        TextView status = task(enter, 0, 0).findViewById(R.id.tv_status);
        assertEquals("未签署", status.getText().toString());
        task(enter, 0, 0).performClick();

        // real-name auth: face capture, upload, S072
        finish(enter, start(enter));
        // finish() asserts the face capture closed by itself on face.jpg before its result goes
        // back to the list.
        AuthenticationSignActivity auth = (AuthenticationSignActivity) start(enter);
        // the loan details of the bank order
        until(() -> ((RecyclerView) auth.findViewById(R.id.recyclericbc_view)).getAdapter().getItemCount() == 3);

        // agreement, SMS code, then the hand copy the first contract needs
        sms(auth, "13900000021");

        MakeSignActivity make = (MakeSignActivity) start(auth);
        TextView submit = make.findViewById(R.id.tv_submit);
        // Submitting opens the drawing sheet; saving it with nothing drawn must give the toast
        // below.
        submit.performClick();
        // Kept so the wait below can tell the contract dialog from this sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_save).performClick();
        assertEquals("请绘制第1签字内容", ShadowToast.getTextOfLatestToast());
        // The same sheet is still the latest dialog, so it is drawn on and saved again.
        drawAndSave();

        // H018 accepted: contract dialog (H019), then the completion dialog
        until(() -> ShadowDialog.getLatestDialog() != sheet && dialogView(R.id.tv_confrim) != null);
        dialogView(R.id.tv_confrim).performClick();
        until(() -> dialogView(R.id.tv_jump) != null);
        dialogView(R.id.tv_jump).performClick();
        // The same result code has to pass from the sign screen to the authentication screen and
        // on to the list.
        assertEquals(257, shadowOf(make).getResultCode());
        finish(auth, make);
        assertEquals(257, shadowOf(auth).getResultCode());
        finish(enter, auth);

        // the reloaded list shows the borrower's tasks signed; the guarantor's wait
        until(() -> "已签署".equals(((TextView) task(enter, 0, 0).findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("已签署", ((TextView) task(enter, 1, 0).findViewById(R.id.tv_status)).getText().toString());
        // The guarantor's row of the first contract stays open.
        assertEquals("未签署", ((TextView) task(enter, 0, 1).findViewById(R.id.tv_status)).getText().toString());

        // the guarantor copies nothing by hand: the contract dialog (H019) signs, and the order is fully signed
        face();
        // face.jpg is written again just above, because the borrower's screens cleared the cache.
        task(enter, 0, 1).performClick();
        finish(enter, start(enter));
        AuthenticationSignActivity guarantor = (AuthenticationSignActivity) start(enter);
        // The code is read under the guarantor's number, since each signer gets their own.
        sms(guarantor, "13900000022");
        until(() -> dialogView(R.id.tv_jump) != null);
        dialogView(R.id.tv_jump).performClick();
        finish(enter, guarantor);
        assertEquals(257, shadowOf(enter).getResultCode());
        // the credit screen reports it to the app's server
        until(() -> "2".equals(server.store().one("orders", "order_id", enter.getIntent().getStringExtra("orderNo"))
                .get("electronic_sign_status").getAsString()));
    }

    /**
     * A photo too large for a plain upload; the order T1905 is added just for this test and
     * removed at the end.
     */
    @Test
    public void largeFacePhotoIsShrunkAndUploaded() throws Exception {
        // a camera-sized face photo: still over 90 KB after Luban, so it is shrunk once more before the upload
        Bitmap face = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        // Seeded noise compresses poorly, so the JPEG stays large and is the same on every run.
        Random random = new Random(1);
        for (int y = 0; y < 1000; y++) for (int x = 0; x < 1000; x++) face.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000));
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "face.jpg"))) {
            face.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Its own order with a borrower and a guarantor, so the other tests' orders are untouched.
        order("T1905", "A1906");
        // The finally removes the order even when an assertion fails.
        try {
            EnterActivity enter = enter("T1905");
            task(enter, 0, 0).performClick();
            finish(enter, start(enter));
            // the upload and the real-name check (S072) pass: the agreement screen opens
            assertTrue(start(enter) instanceof AuthenticationSignActivity);
        } finally {
            // the order tests read the first page of the order list
            server.store().remove("orders", server.store().one("orders", "order_id", "T1905"));
        }
    }

    /**
     * The guarantor's task of an unsigned order is clicked first.
     */
    @Test
    public void guarantorBeforeBorrowerIsStopped() throws Exception {
        EnterActivity enter = (EnterActivity) start(CreditJobTest.submitIcbc());
        // Waits for two rows, the guarantor's being the second.
        until(() -> inner(enter, 0) != null && inner(enter, 0).getChildCount() > 1);
        // the screens the application started before are done with
        while (shadowOf(enter).getNextStartedActivityForResult() != null) {
        }
        // the guarantor's row of the first contract
        task(enter, 0, 1).performClick();
        assertEquals("\u8bf7\u5148\u5b8c\u6210\u4e3b\u501f\u4eba\u7b7e\u7ea6", ShadowToast.getTextOfLatestToast());
        // The click is refused with the toast only; no screen may start.
        assertEquals(null, shadowOf(enter).getNextStartedActivityForResult());
    }

    /**
     * A signed task of T1902 is refused, then opened again from the sign records, once by the
     * record's own button and once through 重签提示.
     */
    @Test
    public void signedRecordIsResigned() {
        order("T1902", "A1903");
        // The first launch makes the sign order T1902 in the server's sign_orders, whose tasks are
        // then marked signed.
        enter("T1902");
        // the borrower signed both contracts earlier
        for (JsonElement t : server.store().one("sign_orders", "orderNo", "T1902").getAsJsonArray("tasks")) {
            t.getAsJsonObject().addProperty("status", "1");
            t.getAsJsonObject().addProperty("statusName", "已签署");
        }
        // Launched again so the list shows the tasks as signed.
        EnterActivity enter = enter("T1902");
        task(enter, 1, 0).performClick();
        assertEquals("\u8be5\u5bf9\u8c61\u5df2\u5b8c\u6210\u7b7e\u7ea6", ShadowToast.getTextOfLatestToast());

        ((Toolbar) enter.findViewById(R.id.ellezo_toolbar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        // The toolbar's action_delete item opens the sign records.
        SignICBCRecordActivity records = (SignICBCRecordActivity) start(enter);
        until(() -> recycler(records, 0).getChildCount() > 0);
        recycler(records, 0).getChildAt(0).findViewById(R.id.tv_again).performClick();
        // The re-sign is confirmed in the dialog the record's button shows.
        dialogView(R.id.tv_confrim).performClick();
        until(records::isFinishing);
        assertEquals(259, shadowOf(records).getResultCode());
        finish(enter, records);
        // the task is open for signing again
        until(() -> "未签署".equals(((TextView) task(enter, 0, 0).findViewById(R.id.tv_status)).getText().toString()));

        // the other record through 重签提示 (its button is kept hidden by the module, so its listener is called)
        ((Toolbar) enter.findViewById(R.id.ellezo_toolbar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        SignICBCRecordActivity more = (SignICBCRecordActivity) start(enter);
        until(() -> recycler(more, 0).getChildCount() > 0);
        recycler(more, 0).getChildAt(0).findViewById(R.id.tv_ellezo_batch).performClick();
        AgainSignICBCActivity again = (AgainSignICBCActivity) start(more);
        until(() -> again.findViewById(R.id.lin_bottom).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.tv_ellezo_goon_sign).performClick();
        dialogView(R.id.tv_confrim).performClick();
        until(again::isFinishing);
        // Results go back innermost first: finish(enter, more) then asserts the records screen
        // closed on the re-sign screen's result.
        finish(more, again);
        finish(enter, more);
        until(() -> "未签署".equals(((TextView) task(enter, 1, 0).findViewById(R.id.tv_status)).getText().toString()));
    }

    /**
     * The T1004 resubmit signs in the materials-upload scene: a hand-copied mark and a signature,
     * then the signed contract is fetched again.
     */
    @Test
    public void materialsSceneReachesHandwrittenSignature() throws Exception {
        // 补录电子签 of T1004, whose signing is in the materials-upload scene
        EnterActivity enter = (EnterActivity) start(CreditJobTest.resubmitESign());
        // Empties the queue, as start() takes the oldest intent.
        while (shadowOf(enter).getNextStartedActivityForResult() != null) {
        }
        until(() -> inner(enter, 0) != null && inner(enter, 0).getChildCount() > 0);
        // the task list shows the phone the resubmit gave
        assertEquals("13900000016", ((TextView) task(enter, 0, 0).findViewById(R.id.tv_phone)).getText().toString());
        task(enter, 0, 0).performClick();

        // real-name check without a face photo, the dispatch, then the client's signature (客户签名)
        ContractSignActivity sign = (ContractSignActivity) start(start(enter));
        // start(start(enter)): the real-name check comes first and starts this sign screen itself.
        TextView submit = sign.findViewById(R.id.tv_submit);
        until(() -> sign.getString(R.string.ellezo_estage_read_sign).equals(submit.getText().toString()));
        submit.performClick();
        // the hand-copied mark, then the signature
        Dialog marks = drawAndSave();
        // Without this wait the second drawAndSave would take the mark sheet again, as it uses the
        // latest dialog.
        until(() -> ShadowDialog.getLatestDialog() != marks);
        drawAndSave();
        // S018: the borrower's task of the first contract is signed by hand
        until(() -> "手写签名".equals(server.store().one("sign_orders", "orderNo", "T1004").getAsJsonArray("tasks")
                .get(0).getAsJsonObject().get("signMethodName").getAsString()));
        // the signed contract is fetched again (U004); its download ends before the screen is left
        File pdfs = new File(sign.getExternalCacheDir(), "pdfFiles");
        until(() -> pdfs.list().length == 3);
        until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Ticks the agreement, has the SMS code sent, types it in and confirms the dialog that follows. */
    private void sms(AuthenticationSignActivity auth, String phone) {
        // The agreement text loads over HTTP; the checkbox is ticked only after it.
        until(() -> ((TextView) auth.findViewById(R.id.tv_read_contract)).getText().length() > 0);
        auth.findViewById(R.id.cb_contract).performClick();
        auth.findViewById(R.id.tv_note_code).performClick();
        // Null until the server has sent a code to that number.
        until(() -> server.smsCode(phone) != null);
        ((EditText) auth.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        auth.findViewById(R.id.tv_submit).performClick();
        until(() -> dialogView(R.id.tv_confrim) != null);
        dialogView(R.id.tv_confrim).performClick();
    }

    /** Starts the task list the way the app's credit screen does. */
    private EnterActivity enter(String orderId) {
        // The credit screen's call; host then holds the intent that start() turns into the task
        // list.
        EllezoEnter.launch(host, orderId, "ELLEZO_APP_ID_PLACEHOLDER", 0, 123);
        EnterActivity enter = (EnterActivity) start(host);
        // Returns only once the first contract's tasks are laid out.
        until(() -> inner(enter, 0) != null && inner(enter, 0).getChildCount() > 0);
        return enter;
    }

    /** An app order with the given applicants, the first one the borrower. */
    private void order(String orderId, String... applicants) {
        // Returns early for an existing order, so a second call adds no duplicate applicants.
        if (server.store().one("orders", "order_id", orderId) != null) return;
        JsonObject o = new JsonObject();
        o.addProperty("order_id", orderId);
        o.addProperty("merchant_id", "1");
        o.addProperty("name", "测试" + orderId);
        server.store().insert("orders", o);
        for (int i = 0; i < applicants.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("applicant_id", applicants[i]);
            a.addProperty("order_id", orderId);
            a.addProperty("name", i == 0 ? "周敏" : "吴刚");
            a.addProperty("idcard", i == 0 ? "330106199202022224" : "330106198803033315");
            // Mobile numbers end in the index: 13900001900 for the borrower, 13900001901 for the
            // next.
            a.addProperty("mobile", "1390000190" + i);
            // member_type 1 for the borrower, 2 for the others.
            a.addProperty("member_type", i == 0 ? "1" : "2");
            server.store().insert("applicants", a);
        }
    }

    /** The activity the given one started, created from the started intent. */
    private Activity start(Activity from) {
        // peek waits without taking; the get below removes the intent from the queue.
        until(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        try {
            // The class named in the intent; an unknown one fails the test.
            Class<? extends Activity> c = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start and resume with the started intent, so getIntent() is
            // that intent.
            ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c, next.intent).setup();
            // Runs what the new screen posted while starting.
            idle();
            return ctl.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished child's result back to the activity that started it. */
    private static void finish(Activity parent, Activity child) {
        // The child must have finished itself; a screen still open fails here.
        assertTrue(child.isFinishing());
        // The child was built with the started intent, so that intent finds the request code the
        // parent started it with.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /**
     * Scrolls the contract's row into view first, as the layout manager has views only for
     * laid-out positions; null while the row is not laid out.
     */
    private static RecyclerView inner(EnterActivity enter, int contract) {
        RecyclerView outer = enter.findViewById(R.id.recyclerView);
        outer.scrollToPosition(contract);
        idle();
        View row = outer.getLayoutManager().findViewByPosition(contract);
        return row == null ? null : (RecyclerView) row.findViewById(R.id.recycler_view);
    }

    /**
     * getChildAt gives null past the laid-out rows; index 0 is the borrower, 1 the guarantor.
     */
    private static View task(EnterActivity enter, int contract, int task) {
        return inner(enter, contract).getChildAt(task);
    }

    /**
     * page is a child index of the pager, so only laid-out pages are reachable.
     */
    private static RecyclerView recycler(Activity a, int page) {
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.order_ellezo_vp);
        return (RecyclerView) pager.getChildAt(page).findViewById(R.id.recyclerView);
    }

    /** The view with the given id of a dialog that is showing (the app may show its own dialogs meanwhile). */
    private static View dialogView(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        return null;
    }

    /** Draws on the drawing sheet shown last and saves it; returns the sheet. */
    private static Dialog drawAndSave() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The drawing view may appear after the sheet opens.
        until(() -> sheet.findViewById(R.id.img_screenshot) != null);
        draw((DrawingView) sheet.findViewById(R.id.img_screenshot));
        sheet.findViewById(R.id.tv_save).performClick();
        return sheet;
    }

    /**
     * One gesture from 10,10 through 60,40 to 90,30, all with down time t and 10 ms apart, so the
     * sheet counts as drawn.
     */
    private static void draw(DrawingView view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 30, 0));
    }

    /**
     * Runs the tasks posted to the main looper, including HTTP answers already delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the HTTP answers arrive until the condition holds. */
    private static void until(BooleanSupplier condition) {
        // Polls every 20 ms for at most 15 s; a RuntimeException from the condition counts as not
        // yet.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            try {
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException ignored) {
                // views not there yet
            }
            if (System.currentTimeMillis() > end) fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            try {
                // The sleep lets answers arriving on other threads reach the main looper before
                // the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
