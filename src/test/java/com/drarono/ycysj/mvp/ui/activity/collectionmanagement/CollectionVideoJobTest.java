/*
 * Records a door-visit video and checks that it is stamped with the address and uploaded. Located
 * shadows the AMap location client so that each start posts one location to the main looper. The
 * location carries an address when errorCode is 0. openVideos stores the user, binds the upload
 * service, grants permissions and walks from the workbench's collection list to the visit's video
 * screen. The first test records through the watermark camera and waits for the upload in the
 * service. The second sets a failing location and expects recording to be refused.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.google.gson.Gson;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.image.CameraClip;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.VideoWaterRecordingActivity;
import com.drarono.ycysj.mvp.ui.fragment.ClaimedCollectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A door visit's video, recorded, stamped with time and address and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StrictInetAddresses.class, CameraClip.Recorder.class, CameraClip.Reader.class, CollectionVideoJobTest.Located.class},
        instrumentedPackages = "com.amap.api.location")
public class CollectionVideoJobTest extends JobTest {

    // Used both in the location the shadow returns and in the file name the test expects, so the
    // two always agree.
    static final String ADDRESS = "浙江省杭州市滨江区江南大道1号";

    /** The phone's location service, through AMap: each start gives one fix, with its address when errorCode is 0. */
    @Implements(AMapLocationClient.class)
    public static class Located {
        /**
         * Static, so a test can set it before screens start the client;
         * noRecordingBeforeTheAddressIsKnown restores 0 afterwards.
         */
        static int errorCode = 0;
        private AMapLocationListener listener;

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void setLocationOption(AMapLocationClientOption option) {
        }

        @Implementation
        protected void setLocationListener(AMapLocationListener listener) {
            // Kept so that startLocation has somewhere to deliver its location.
            this.listener = listener;
        }

        @Implementation
        protected void startLocation() {
            AMapLocation fix = new AMapLocation(LocationManager.NETWORK_PROVIDER);
            fix.setErrorCode(errorCode);
            // Any nonzero code leaves the location without province, city, district or address.
            if (errorCode == 0) {
                fix.setProvince("浙江省");
                fix.setCity("杭州市");
                fix.setDistrict("滨江区");
                fix.setAddress(ADDRESS);
            }
            // Posted to the main looper, so the listener runs on the next idle and not inside
            // startLocation, as an asynchronous callback would.
            new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(fix));
        }

        @Implementation
        protected void stopLocation() {
        }

        @Implementation
        protected void onDestroy() {
        }
    }

    // Set by openVideos; the first test reads the upload state from its video map.
    private ImageUploadService service;

    /** From the workbench to the claimed case's door visit and its videos. */
    private VideoCollectionActivity openVideos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user the login screen keeps (the visit form shows its name)
        SharedPreferencesUtil.newInstance(app, "user").putString("user", new Gson().toJson(new Gson().fromJson(
                RetrofitFactory.getSearchSankoService().getUserMessage().blockingFirst().data, UserBean.class)));
        service = bindService(ImageUploadService.class);
        // Granted before any screen opens, so the screens' location, camera, audio and storage
        // checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backCameraRecording();

        Activity list = fromWorkbench("催收管理");
        // The claimed-cases fragment is added asynchronously, so the test waits for it before
        // looking up its list.
        await(() -> ((android.support.v4.app.FragmentActivity) list).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ClaimedCollectionFragment));
        Fragment claimed = ((android.support.v4.app.FragmentActivity) list).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClaimedCollectionFragment).findFirst().get();
        RecyclerView rows = claimed.getView().findViewById(R.id.rvList);
        awaitItems(rows);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        // Instead of laying out the row, a bare view with the tvbutton2 id is passed to the
        // adapter's child-click listener for position 0, and the listener picks the action from
        // the view's id.
        View visit = new View(list);
        visit.setId(R.id.tvbutton2);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, visit, 0);
        TheDoorCollectionActivity door = next(list, TheDoorCollectionActivity.class);
        door.findViewById(R.id.llmorevideo).performClick();
        return next(door, VideoCollectionActivity.class);
    }

    @Test
    public void recordedVideoIsStampedAndUploaded() throws Exception {
        VideoCollectionActivity videos = openVideos();
        RecyclerView grid = videos.findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter().getItemCount() > 0);
        clickItem(grid, 0);
        // Tapping the first grid slot offers a choice, and "录制" selects recording.
        chooseItem("录制");

        // The videos screen started the camera for a result. The camera is built from that same
        // intent, so the result can be matched to it.
        ShadowActivity.IntentForResult take = shadowOf(videos).getNextStartedActivityForResult();
        VideoWaterRecordingActivity camera = start(VideoWaterRecordingActivity.class, take.intent);
        camera.findViewById(R.id.ivPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ivPhoto is tapped twice, with the looper idled between the taps, before the camera's
        // result intent is handed back.
        camera.findViewById(R.id.ivPhoto).performClick();
        shadowOf(videos).receiveResult(take.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

        // Waits until the first video under the "777" key reaches status 3; only then are its path
        // and videoUrl checked.
        await(() -> service.getVedioHashMap().get("777") != null && !service.getVedioHashMap().get("777").isEmpty()
                && service.getVedioHashMap().get("777").get(0).status == 3);
        UploadItemEntity item = service.getVedioHashMap().get("777").get(0);
        // The file name ends in "#" plus the address, which shows the location's address was
        // stamped into it.
        assertTrue(item.pathVideo, item.pathVideo.endsWith("#" + ADDRESS + ".mp4"));
        try (InputStream in = new URL(item.videoUrl).openStream()) {
            // Reads the uploaded file back from its URL and expects 4096 bytes.
            assertEquals(4096, in.readAllBytes().length);
        }
    }

    @Test
    public void noRecordingBeforeTheAddressIsKnown() throws Exception {
        // A nonzero code gives a location without an address, so the screen must refuse to record.
        Located.errorCode = 4;
        try {
            VideoCollectionActivity videos = openVideos();
            RecyclerView grid = videos.findViewById(R.id.recyclerView);
            await(() -> grid.getAdapter().getItemCount() > 0);
            clickItem(grid, 0);
            chooseItem("录制");
            awaitToast("请等待定位完成");
        } finally {
            // Restored in finally, because the field is static and other tests expect locations
            // with an address.
            Located.errorCode = 0;
        }
    }
}
