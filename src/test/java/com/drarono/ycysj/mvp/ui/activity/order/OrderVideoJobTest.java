package com.drarono.ycysj.mvp.ui.activity.order;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.image.CameraClip;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.fragment.ImageListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order's video, picked from the album, compressed and uploaded, then read back from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StrictInetAddresses.class, CameraClip.Recorder.class, CameraClip.Reader.class})
public class OrderVideoJobTest extends JobTest {

    // Set only as a side effect of openVideoSlot, so tests must read it after that call; with the
    // seeded data it is expected to be "mqsp".
    private String fileClass;

    /** From the workbench to order T1001's images and its video slot. */
    private OrderVideoUpActivity openVideoSlot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the upload service the screens bind, as the system would bind it
        bindService(MyUploadService.class);
        // Granted before any screen opens, so permission checks made while the screens start
        // already see them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity list = fromWorkbench("订单查询");
        RecyclerView orders = list.findViewById(R.id.recyclerView);
        awaitItems(orders);
        List<?> rows = ((BaseQuickAdapter) orders.getAdapter()).getData();
        int t1001 = 0;
        // Linear search for T1001 in the loaded rows; if T1001 is absent, rows.get throws
        // IndexOutOfBoundsException instead of failing an assertion.
        while (!"T1001".equals(((OrderListBean) rows.get(t1001)).getOrder_id())) {
            t1001++;
        }
        clickItem(orders, t1001);
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        detail.findViewById(R.id.rlIDNumberPhoto).performClick();
        AllImageListActivity images = next(detail, AllImageListActivity.class);
        // The image screen adds its fragment asynchronously; the first attached fragment holds the
        // class list.
        await(() -> !images.getSupportFragmentManager().getFragments().isEmpty());
        Fragment page = images.getSupportFragmentManager().getFragments().get(0);
        RecyclerView slots = page.getView().findViewById(R.id.recyclerView);
        awaitItems(slots);
        List<?> classes = ((BaseQuickAdapter) slots.getAdapter()).getData();
        int video = 0;
        // Same search as for the order, this time for the first class of type "video".
        while (!"video".equals(((ImageResultBean.ListBeanX) classes.get(video)).getType())) {
            video++;
        }
        fileClass = ((ImageResultBean.ListBeanX) classes.get(video)).getFile_class_id();
        clickItem(slots, video);
        return next(images, OrderVideoUpActivity.class);
    }

    @Test
    public void pickedVideoIsCompressedAndUploaded() throws Exception {
        OrderVideoUpActivity up = openVideoSlot();
        RecyclerView grid = up.findViewById(R.id.recyclerView1);
        // Position 0 is the add entry that opens the choice sheet; stored videos follow it, which
        // is why the seeded tests expect 3 items for 2 videos.
        await(() -> grid.getAdapter().getItemCount() > 0);
        clickItem(grid, 0);
        chooseItem("选取");
        // The pick intent is only recorded by the shadow; receiveResult below hands the clip's
        // file Uri back as the album's answer.
        ShadowActivity.IntentForResult pick = shadowOf(up).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // the album answers with a clip the camera took earlier
        File clip = CameraClip.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "VID_album.mp4"));
        shadowOf(up).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        chooseItem("压缩");
        awaitToast("压缩成功");

        // The upload finishes asynchronously, so this waits until a record for T1001 and the
        // chosen slot exists; the same query then takes the first match.
        await(() -> !server().store().find("files", f -> "T1001".equals(f.get("order_id").getAsString())
                && fileClass.equals(f.get("file_class_id").getAsString())).isEmpty());
        JsonObject stored = server().store().find("files", f -> "T1001".equals(f.get("order_id").getAsString())
                && fileClass.equals(f.get("file_class_id").getAsString())).get(0);
        try (InputStream in = new URL(stored.get("file_url").getAsString()).openStream()) {
            // The file served from file_url must match the picked clip byte for byte.
            assertArrayEquals(Files.readAllBytes(clip.toPath()), in.readAllBytes());
        }
        try (InputStream in = new URL(stored.get("cover_url").getAsString()).openStream()) {
            // Only the cover's first byte is checked; 0xFF opens a JPEG start marker.
            assertEquals(0xFF, in.read());
        }
        // Removed so that later tests searching the same order and slot do not find this upload.
        server().store().remove("files", stored);
    }

    /** T1001's signing-video slot (mqsp) holds two stored videos, v1 and v2. */
    private static List<JsonObject> addTwoVideos() {
        List<JsonObject> added = new ArrayList<>();
        // Each id becomes a video record in slot mqsp with status "1"; the objects returned by
        // insert are kept so callers remove exactly these.
        for (String id : new String[]{"v1", "v2"}) {
            JsonObject f = new JsonObject();
            f.addProperty("order_id", "T1001");
            f.addProperty("type", "video");
            f.addProperty("file_class_id", "mqsp");
            f.addProperty("file_id", id);
            f.addProperty("file_url", server().base() + "/app/video/" + id + ".mp4");
            f.addProperty("cover_url", server().base() + "/app/image/" + id + ".jpg");
            f.addProperty("status", "1");
            added.add(server().store().insert("files", f));
        }
        return added;
    }

    @Test
    public void fullSlotTakesNoMoreVideos() throws Exception {
        List<JsonObject> added = addTwoVideos();
        try {
            OrderVideoUpActivity up = openVideoSlot();
            assertEquals("mqsp", fileClass);
            RecyclerView grid = up.findViewById(R.id.recyclerView1);
            // Three items: the add entry at 0, then v1 and v2.
            await(() -> grid.getAdapter().getItemCount() == 3);
            clickItem(grid, 0);
            chooseItem("录制");
            // With two videos already stored, choosing to record shows the two-video limit toast
            // instead of starting a recording.
            awaitToast("最多只能上传2个视频");
        } finally {
            // Runs even when an assertion fails, so the seeded records never stay in the store.
            added.forEach(f -> server().store().remove("files", f));
        }
    }

    @Test
    public void deletedVideoIsNoLongerPlayed() throws Exception {
        List<JsonObject> added = addTwoVideos();
        try {
            OrderVideoUpActivity up = openVideoSlot();
            RecyclerView grid = up.findViewById(R.id.recyclerView1);
            await(() -> grid.getAdapter().getItemCount() == 3);
            List<UploadItemEntity> videos = ((BaseQuickAdapter<UploadItemEntity, ?>) grid.getAdapter()).getData();
            String kept = videos.get(2).pathVideo;
            // the first video is deleted
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
            grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ic_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The count drops from 3 to 2, so the video that was at position 2 now sits at
            // position 1.
            await(() -> grid.getAdapter().getItemCount() == 2);
            // the one left in its place plays its own video
            clickItem(grid, 1);
            // The player is started with the kept video's pathVideo, not the deleted one's.
            assertEquals(kept, shadowOf(up).getNextStartedActivity().getStringExtra("url"));
        } finally {
            added.forEach(f -> server().store().remove("files", f));
        }
    }
}
