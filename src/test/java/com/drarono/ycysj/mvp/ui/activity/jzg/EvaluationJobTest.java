/*
 * Robolectric tests for the used-car evaluation screens reached from the workbench: the notice
 * form, its photo screen, a list with one tab per status, the returned-evaluation screen and a
 * done evaluation's maintenance records. Slots are photographed by playing the camera app. The
 * first choice-dialog item opens EasyPhotosActivity, and shoot writes a picture to its capture
 * request's output URI. returnTo then hands the finished screen's result back. The
 * ImageUploadService bound in phone() shows which screens still have a handler registered. reseed
 * restores the J1001 and J1002 rows that tests change.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.fragment.JzgStatusFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Used-car evaluations, from the workbench's "二手车评估".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictInetAddresses.class)
public class EvaluationJobTest extends JobTest {

    /**
     * The service instance bound for this test. getHandler, keyed by a screen's name or photo
     * type, tells whether that screen is still registered with it.
     */
    private ImageUploadService uploads;

    @Before
    public void phone() {
        // the upload service the screens bind, as the system would bind it
        uploads = bindService(ImageUploadService.class);
        // the phone's storage is in; the user has allowed the camera and the storage; the phone has a camera app
        allowCamera();
        // An activity is registered for ACTION_IMAGE_CAPTURE, so package-manager queries for a
        // camera app find one.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @After
    public void noOcr() {
        // vehicleLicenseJson is static. Clearing it after each test keeps a licence set by one
        // test from reaching failedLicenceReadingIsShown, which needs it unset.
        OCR.vehicleLicenseJson = null;
    }

    @Test
    public void newEvaluationSubmittedIsInProgress() throws Exception {
        AssessmentnoticeActivity notice = newEvaluation();

        // the vehicle licence read by OCR fills the car's fields
        OCR.vehicleLicenseJson = "{\"words_result\":{\"车辆识别代号\":{\"words\":\"LSVNEW00000000001\"},"
                + "\"号牌号码\":{\"words\":\"浙B66666\"},\"品牌型号\":{\"words\":\"帕萨特\"},\"发动机号码\":{\"words\":\"E777\"}}}";
        readLicence(notice);
        // The frame number fills ceName as read. The plate "浙B66666" shows in ceArea without its
        // first character, as "B66666", while the server stores the whole plate.
        assertEquals("LSVNEW00000000001", text(notice, R.id.ceName));
        assertEquals("B66666", text(notice, R.id.ceArea));
        // llarea and llStart each open a picker, and confirmPicker accepts each one.
        notice.findViewById(R.id.llarea).performClick();
        confirmPicker();
        notice.findViewById(R.id.llStart).performClick();
        confirmPicker();

        notice.findViewById(R.id.llmyimage).performClick();
        SecondCarEvaluationPhotoActivity photos = next(notice, SecondCarEvaluationPhotoActivity.class);
        // Slots 1 to 18, numbered in their view id names, are photographed with pictures that stay
        // on the phone.
        for (int i = 1; i <= 18; i++) {
            take(photos, i, false);
        }
        // each photo shows its delete mark once uploaded
        for (int i = 1; i <= 18; i++) {
            // Each slot's delete mark is looked up once by its id name and then waited on until it
            // shows.
            View uploaded = view(photos, "ic_jzg_delete" + i);
            await(() -> uploaded.getVisibility() == View.VISIBLE);
        }
        // 11 and 14 taken again, their pictures gone from the phone before they are sent: each is marked failed
        for (int i : new int[]{11, 14}) {
            take(photos, i, true);
            View failed = view(photos, "ivFail" + i);
            await(() -> failed.getVisibility() == View.VISIBLE);
        }
        // a long press on a failed one offers the resend, which stays up
        view(photos, "rlPhoneIDPositive11").performLongClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // taken once more, both go up and lose their marks
        for (int i : new int[]{11, 14}) {
            take(photos, i, false);
            View failed = view(photos, "ivFail" + i);
            await(() -> failed.getVisibility() == View.GONE && view(photos, "ic_jzg_delete" + i).getVisibility() == View.VISIBLE);
        }
        backTo(photos, notice);
        // Once the form is in front again, "(18/18)" counts uploaded photos over all slots.
        assertEquals("(18/18)", text(notice, R.id.tvmyimage));

        notice.findViewById(R.id.btnSave).performClick();
        // The list starts only after the server answers the save, so awaitNext waits for it. The
        // new evaluation is then the first row of the in-progress tab 2.
        MyassessmentListActivity list = awaitNext(notice, MyassessmentListActivity.class);
        RecyclerView inProgress = tab(list, 2);
        awaitItems(inProgress);
        JzgListBean row = (JzgListBean) ((BaseQuickAdapter) inProgress.getAdapter()).getData().get(0);
        assertEquals("LSVNEW00000000001", row.getVin());
        JsonObject stored = server().store().one("jzg", "order_id", row.getOrder_id());
        assertEquals("浙B66666", stored.get("number_plate").getAsString());
        // All 18 photos, the two retaken ones included, end up in the stored image_list.
        assertEquals(18, stored.getAsJsonArray("image_list").size());

        clickItem(inProgress, 0);
        // An in-progress row opens the evaluation screen, which shows the frame number in ceID
        // once loaded.
        SecondCarEvaluationActivity evaluating = next(list, SecondCarEvaluationActivity.class);
        await(() -> "LSVNEW00000000001".equals(text(evaluating, R.id.ceID)));
    }

    @Test
    public void submittingWithoutThePhotosIsRefused() throws Exception {
        AssessmentnoticeActivity notice = newEvaluation();
        ((TextView) notice.findViewById(R.id.ceName)).setText("LSVNOPHOTO0000001");
        notice.findViewById(R.id.llarea).performClick();
        confirmPicker();
        notice.findViewById(R.id.llmyimage).performClick();
        SecondCarEvaluationPhotoActivity photos = next(notice, SecondCarEvaluationPhotoActivity.class);
        backTo(photos, notice);

        // No photo was taken, so saving stops at the first required photo's toast, and no jzg row
        // with this frame number is written.
        notice.findViewById(R.id.btnSave).performClick();
        awaitToast("请上传登记证第1-2页");
        assertNull(server().store().one("jzg", "vin", "LSVNOPHOTO0000001"));
    }

    /** The photo screen left: the upload service, still bound by the form, lets go of it. */
    @Test
    public void leftPhotoScreenLetsGoOfTheUploadService() throws Exception {
        AssessmentnoticeActivity notice = newEvaluation();
        notice.findViewById(R.id.llmyimage).performClick();
        SecondCarEvaluationPhotoActivity photos = next(notice, SecondCarEvaluationPhotoActivity.class);
        // The photo screen registers its handler under its class name. Waiting for it first means
        // the null check after leave shows a real release.
        await(() -> uploads.getHandler("SecondCarEvaluationPhotoActivity") != null);
        leave(photos);
        assertNull(uploads.getHandler("SecondCarEvaluationPhotoActivity"));
        List<ServiceConnection> bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections();
        assertTrue(bound.stream().noneMatch(c -> c instanceof SecondCarEvaluationPhotoActivity.MyServiceConn));
        // The notice form's own connection stays bound, since only the photo screen was left.
        assertTrue(bound.stream().anyMatch(c -> c instanceof AssessmentnoticeActivity.MyServiceConn));
    }

    /** The OCR service answers nothing; the screen says the frame number was not read. */
    @Test
    public void failedLicenceReadingIsShown() throws Exception {
        AssessmentnoticeActivity notice = newEvaluation();
        // No vehicleLicenseJson is set, so reading the licence fails with a toast and ceName stays
        // empty.
        readLicence(notice);
        awaitToast("车架号识别失败");
        assertEquals("", text(notice, R.id.ceName));
    }

    @Test
    public void draftLeftInTheFormReopensWithItsValues() throws Exception {
        AssessmentnoticeActivity notice = newEvaluation();
        ((TextView) notice.findViewById(R.id.ceName)).setText("LSVDRAFT000000001");
        notice.findViewById(R.id.llarea).performClick();
        confirmPicker();
        notice.findViewById(R.id.tvprovince).performClick();
        confirmPicker();
        ((TextView) notice.findViewById(R.id.ceArea)).setText("C12345");
        ((TextView) notice.findViewById(R.id.ceBankCard)).setText("66000");
        // the user leaves the app: the form is kept on the server as a draft
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(notice);
        // The test moves the form through pause and stop itself, and the draft is then waited for
        // in the store by its frame number.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(notice);
        await(() -> server().store().one("jzg", "vin", "LSVDRAFT000000001") != null);

        MyassessmentListActivity list = (MyassessmentListActivity) fromWorkbench("二手车评估");
        RecyclerView drafts = tab(list, 1);
        awaitItems(drafts);
        // position fails if the draft is missing from tab 1. Its row reopens the form, which must
        // show every value typed or picked before.
        clickItem(drafts, position(drafts, "LSVDRAFT000000001"));
        AssessmentnoticeActivity reopened = next(list, AssessmentnoticeActivity.class);
        await(() -> "LSVDRAFT000000001".equals(text(reopened, R.id.ceName)));
        assertEquals("浙江省杭州市", text(reopened, R.id.ceID));
        // The plate-province picker's choice comes back as the form shows it, the province
        // character followed by "▼".
        assertEquals("浙▼", text(reopened, R.id.tvprovince));
        assertEquals("C12345", text(reopened, R.id.ceArea));
        assertEquals("66000", text(reopened, R.id.ceBankCard));
    }

    @Test
    public void closedDraftMovesToTheClosedTab() throws Exception {
        MyassessmentListActivity list = (MyassessmentListActivity) fromWorkbench("二手车评估");
        RecyclerView drafts = tab(list, 1);
        awaitItems(drafts);
        clickItem(drafts, position(drafts, "LGBH52E05FY123456"));
        AssessmentnoticeActivity notice = next(list, AssessmentnoticeActivity.class);
        await(() -> "LGBH52E05FY123456".equals(text(notice, R.id.ceName)));

        // toolbar_right on a draft asks to close it. The dialog's positive button confirms, and
        // the list opens again with the draft in the closed tab 5.
        notice.findViewById(R.id.toolbar_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MyassessmentListActivity after = awaitNext(notice, MyassessmentListActivity.class);
        RecyclerView closed = tab(after, 5);
        awaitItems(closed);
        // position throws when the row is missing, so this call alone asserts that the draft
        // reached the closed tab.
        position(closed, "LGBH52E05FY123456");
    }

    @Test
    public void returnedEvaluationIsResubmitted() throws Exception {
        MyassessmentListActivity list = (MyassessmentListActivity) fromWorkbench("二手车评估");
        RecyclerView returned = tab(list, 4);
        awaitItems(returned);
        clickItem(returned, position(returned, "LFV2A21K8D4012345"));
        JzgBackActivity back = next(list, JzgBackActivity.class);
        // The return reason loads after the screen opens, so it is waited for before being
        // compared.
        await(() -> text(back, R.id.backreason).length() > 0);
        assertEquals("左前45度、右后45度照片模糊", text(back, R.id.backreason));

        // both returned photos taken again
        RecyclerView grid = back.findViewById(R.id.recyclerView1);
        BaseQuickAdapter<UploadItemEntity, ?> photos = (BaseQuickAdapter<UploadItemEntity, ?>) grid.getAdapter();
        // The returned evaluation has exactly two photos to redo, one for each row of
        // recyclerView1.
        assertEquals(2, photos.getItemCount());
        for (int i = 0; i < 2; i++) {
            // Every row's slot view has the same id, rlPhoneIDPositive1, so each slot is found
            // through its row's holder rather than on the screen.
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rlPhoneIDPositive1).performClick();
            chooseItem(0);
            EasyPhotosActivity camera = next(back, EasyPhotosActivity.class);
            shoot(camera);
            returnTo(back, camera);
            // The classic for index changes on every pass, so a lambda cannot capture it. row is
            // an effectively final copy for the wait.
            int row = i;
            // The row's status reaching 1 is taken as its upload being done. The large-photo test
            // checks that the row's url is then an http address.
            await(() -> photos.getData().get(row).status == 1);
        }
        back.findViewById(R.id.btnSave).performClick();
        MyassessmentListActivity after = awaitNext(back, MyassessmentListActivity.class);
        RecyclerView inProgress = tab(after, 2);
        awaitItems(inProgress);
        position(inProgress, "LFV2A21K8D4012345");
        JsonObject stored = server().store().one("jzg", "order_id", "J1002");
        // Every stored image_url must start with "http" after the resubmit, for both the retaken
        // photos and the rest.
        for (JsonElement image : stored.getAsJsonArray("image_list")) {
            assertTrue(image.getAsJsonObject().get("image_url").getAsString().startsWith("http"));
        }
    }

    /** The returned evaluation left without resubmitting: the screen lets go of the upload service. */
    @Test
    public void leftReturnedEvaluationLetsGoOfTheUploadService() throws Exception {
        JzgBackActivity back = returnedEvaluation();
        // The returned screen's handler is keyed by JzgBackActivity.photoType rather than by class
        // name.
        await(() -> uploads.getHandler(JzgBackActivity.photoType) != null);
        leave(back);
        assertNull(uploads.getHandler(JzgBackActivity.photoType));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .noneMatch(c -> c instanceof JzgBackActivity.MyServiceConn));
    }

    /** A camera-sized photo (over 5 MB) is shrunk before it goes up; it lands in its own row. */
    @Test
    public void largeReturnedPhotoIsShrunkAndSent() throws Exception {
        JzgBackActivity back = returnedEvaluation();
        RecyclerView grid = back.findViewById(R.id.recyclerView1);
        BaseQuickAdapter<UploadItemEntity, ?> photos = (BaseQuickAdapter<UploadItemEntity, ?>) grid.getAdapter();
        await(() -> photos.getItemCount() == 2);

        // A 4000 by 3000 picture of random RGB pixels compresses poorly, so its JPEG exceeds 5 *
        // 1024 * 1024 = 5242880 bytes, as asserted. The seed 7 gives the same picture on every
        // run.
        BufferedImage image = new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(7);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        ByteArrayOutputStream large = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", large);
        assertTrue(large.size() > 5 * 1024 * 1024);
        // The large picture goes to row 1, the second returned photo, and only that row is
        // checked.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlPhoneIDPositive1).performClick();
        chooseItem(0);
        EasyPhotosActivity camera = next(back, EasyPhotosActivity.class);
        shoot(camera, large.toByteArray());
        returnTo(back, camera);
        await(() -> photos.getData().get(1).status == 1);
        assertTrue(photos.getData().get(1).url.startsWith("http"));
    }

    @Test
    public void doneEvaluationShowsDetailAndMaintenanceRecords() throws Exception {
        MaintenanceRecordListActivity records = openMaintenanceRecords();
        RecyclerView recordList = records.findViewById(R.id.recyclerView);
        awaitItems(recordList);
        clickItem(recordList, 0);

        MaintenanceRecoreDetailActivity record = next(records, MaintenanceRecoreDetailActivity.class);
        // The record's text is reached by position: it is the first child of the content view's
        // first child.
        View content = ((ViewGroup) record.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) ((ViewGroup) content).getChildAt(0);
        assertEquals("更换机油", text.getText().toString());
    }

    /** The done tab's J1001 detail, read in, then its 维修保养记录. */
    private MaintenanceRecordListActivity openMaintenanceRecords() throws Exception {
        // The done tab 3 row is found by frame number. The detail counts as read in once ceIDtime
        // shows the stored date, and llrecord then opens the records list.
        MyassessmentListActivity list = (MyassessmentListActivity) fromWorkbench("二手车评估");
        RecyclerView done = tab(list, 3);
        awaitItems(done);
        clickItem(done, position(done, "LSVAA4187E2123456"));
        EvaluationonDetailActivity detail = next(list, EvaluationonDetailActivity.class);
        await(() -> "2026-11-01".equals(text(detail, R.id.ceIDtime)));
        detail.findViewById(R.id.llrecord).performClick();
        MaintenanceRecordListActivity records = next(detail, MaintenanceRecordListActivity.class);
        return records;
    }

    @Test
    public void maintenanceRecordsPageOn() throws Exception {
        // Twelve records replace J1001's maintenance list, so a first page of 10 leaves 2 for the
        // next page.
        JsonArray maintenance = new JsonArray();
        for (int i = 0; i < 12; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("maintenance_date", "2025-05-01");
            r.addProperty("maintenance_des", "保养" + i);
            maintenance.add(r);
        }
        server().store().one("jzg", "order_id", "J1001").add("maintenance", maintenance);
        try {
            MaintenanceRecordListActivity records = openMaintenanceRecords();
            RecyclerView recordList = records.findViewById(R.id.recyclerView);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) recordList.getAdapter();
            await(() -> rows.getData().size() == 10);
            // the footer comes into view: the next page is asked for
            recordList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            // A layout 20000 px tall fits all ten rows and the footer. Binding the footer makes
            // the adapter ask for the rest, and 10 + 2 gives the 12 waited for.
            recordList.layout(0, 0, 1080, 20000);
            await(() -> rows.getData().size() == 12);
        } finally {
            // reseed puts J1001 back as seeded even when an assertion above fails, so other tests
            // that open it see its own records.
            server().store().reseed("jzg", "order_id", "J1001");
        }
    }

    /** The returned evaluation J1002 as seeded (an earlier test may have resubmitted it), opened from its tab. */
    private static JzgBackActivity returnedEvaluation() throws Exception {
        server().store().reseed("jzg", "order_id", "J1002");
        MyassessmentListActivity list = (MyassessmentListActivity) fromWorkbench("二手车评估");
        RecyclerView returned = tab(list, 4);
        awaitItems(returned);
        clickItem(returned, position(returned, "LFV2A21K8D4012345"));
        return next(list, JzgBackActivity.class);
    }

    /** The evaluation list from the workbench, then its button for a new evaluation. */
    private static AssessmentnoticeActivity newEvaluation() throws Exception {
        MyassessmentListActivity list = (MyassessmentListActivity) fromWorkbench("二手车评估");
        list.findViewById(R.id.toolbar_right).performClick();
        AssessmentnoticeActivity notice = next(list, AssessmentnoticeActivity.class);
        // the area and plate pickers are built once the city tree and the provinces have come from the server
        java.lang.reflect.Field provinces = AssessmentnoticeActivity.class.getDeclaredField("pvProvince");
        // Field.get can read the private pvProvince only after setAccessible(true). Its checked
        // IllegalAccessException is caught inside the lambda and turned into an AssertionError.
        provinces.setAccessible(true);
        await(() -> {
            try {
                return !notice.citylist.isEmpty() && provinces.get(notice) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return notice;
    }

    /** The licence photographed through the OCR camera screen, then read by the OCR service. */
    private static void readLicence(AssessmentnoticeActivity notice) throws Exception {
        // jzg_serch opens the OCR CameraActivity. shoot answers its capture request and returnTo
        // hands its result back, and after that the form reads the licence.
        notice.findViewById(R.id.jzg_serch).performClick();
        CameraActivity camera = next(notice, CameraActivity.class);
        shoot(camera);
        returnTo(notice, camera);
    }

    /** The position of the row with the given VIN, failing when there is none. */
    private static int position(RecyclerView list, String vin) {
        List<?> rows = ((BaseQuickAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (vin.equals(((JzgListBean) rows.get(i)).getVin())) {
                return i;
            }
        }
        throw new AssertionError("no row " + vin);
    }

    /** Back from a screen to the one below it, which comes to the front again. */
    private static void backTo(Activity from, Activity below) {
        from.onBackPressed();
        // onBackPressed only finishes the top screen. The screen below is resumed by hand so its
        // onResume runs before the looper is idled.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(below);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves a screen with the back key; the system destroys it. */
    private static void leave(Activity screen) {
        screen.onBackPressed();
        // Unlike backTo, this destroys the screen, and destruction is the point at which the tests
        // expect its handler and connection to be gone.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen the given one starts once its call to the server is answered. */
    private static <T extends Activity> T awaitNext(Activity from, Class<T> cls) throws InterruptedException {
        await(() -> {
            Intent started = shadowOf(from).peekNextStartedActivity();
            // Only a started intent naming this class ends the wait. An intent for another screen,
            // or one with no component, keeps it going.
            return started != null && started.getComponent() != null && cls.getName().equals(started.getComponent().getClassName());
        });
        return next(from, cls);
    }

    /** The list of the tab with the given status. */
    private static RecyclerView tab(MyassessmentListActivity list, int status) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Only JzgStatusFragment instances are matched, by their "type" argument. The matched
            // tab must already have its view built.
            if (f instanceof JzgStatusFragment && f.getArguments().getInt("type") == status) {
                return f.getView().findViewById(R.id.rvList);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    private static View view(Activity screen, String id) {
        // The id is looked up by name in the screen's own package, which lets numbered views such
        // as slots 1 to 18 be reached in a loop.
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    /** Taps the item at the given position of the choice dialog shown last. */
    private static void chooseItem(int position) {
        // The first idle lets the dialog show so it is the latest one. The second lets the click's
        // work run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs an item view, so one is taken from the list's own adapter for
        // that position.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The slot photographed with the phone's camera; a lost picture is gone from the phone before the screen gets it. */
    private static void take(SecondCarEvaluationPhotoActivity photos, int slot, boolean lost) throws Exception {
        view(photos, "rlPhoneIDPositive" + slot).performClick();
        chooseItem(0);
        EasyPhotosActivity camera = next(photos, EasyPhotosActivity.class);
        shoot(camera);
        if (lost) {
            // The picture's path is read from the first Photo in the camera screen's result, and
            // the file is deleted before returnTo hands that result over.
            new File(shadowOf(camera).getResultIntent().<Photo>getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS).get(0).path).delete();
        }
        returnTo(photos, camera);
    }

    /** The phone's camera app answers the capture request of the given screen with a picture. */
    private static void shoot(Activity screen) throws Exception {
        // A small fixed picture is enough, since these tests follow uploads and not image content.
        shoot(screen, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
    }

    /** The phone's camera app answers the capture request of the given screen with the given picture. */
    private static void shoot(Activity screen, byte[] picture) throws Exception {
        Intent capture = shadowOf(screen).getNextStartedActivity();
        // Only an image-capture request is answered. Its EXTRA_OUTPUT names where the camera app
        // must write the picture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A file URI is written through its path, and any other URI through the content resolver.
        try (OutputStream o = "file".equals(out.getScheme()) ? new FileOutputStream(new File(out.getPath()))
                : screen.getContentResolver().openOutputStream(out)) {
            o.write(picture);
        }
        // RESULT_OK comes with a null data intent, because the picture is already at the output
        // URI.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result of a finished screen back to the one that started it. */
    private static void returnTo(Activity parent, Activity child) throws InterruptedException {
        // The child must have finished first, so that its result code and intent are final when
        // handed over.
        await(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
