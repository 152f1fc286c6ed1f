/*
 * Drives a used-car evaluation's extra video through the app with Robolectric. The CameraClip
 * shadows make the recorder write an MP4 file on stop. chooseRecording goes from the workbench to
 * a new evaluation's video grid and picks 录制. Each test then starts the recording screen from the
 * intent VideoActivity requested, taps once to start and once to stop. The first test passes the
 * result back to the grid and compares the uploaded bytes with the file. The second adds a front
 * camera and turns the display first.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.drarono.server.StrictInetAddresses;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.image.CameraClip;
import com.drarono.ycysj.mvp.ui.activity.image.VideoActivity;
import com.drarono.ycysj.mvp.ui.activity.image.VideoRecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A used-car evaluation's extra video, recorded with the camera and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StrictInetAddresses.class, CameraClip.Recorder.class, CameraClip.Reader.class})
public class EvaluationVideoJobTest extends JobTest {

    @Test
    public void recordedVideoIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The bound service is kept so its video map can be read once the result is delivered.
        ImageUploadService service = bindService(ImageUploadService.class);
        // All three permissions are granted before any screen of the flow starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backCameraRecording();

        VideoActivity videos = chooseRecording();

        // VideoActivity only asked for the recording screen, so the test starts it from that
        // request's intent and keeps the request to answer later.
        ShadowActivity.IntentForResult take = shadowOf(videos).getNextStartedActivityForResult();
        VideoRecordingActivity camera = start(VideoRecordingActivity.class, take.intent);
        // The first tap starts recording: the chronometer shows and switching camera is disabled
        // while it runs.
        camera.findViewById(R.id.ivPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.textChrono).getVisibility());
        assertFalse(camera.findViewById(R.id.ivChange).isEnabled());
        // The second tap stops; CameraClip.Recorder writes the clip to the output path, and the
        // screen finishes with RESULT_OK and that path.
        camera.findViewById(R.id.ivPhoto).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        File clip = new File(result.getStringExtra(VideoRecordingActivity.INTENT_EXTRA_VIDEO_PATH));
        // The result is handed back under the original request, as if the recording screen had
        // returned.
        shadowOf(videos).receiveResult(take.intent, Activity.RESULT_OK, result);

        UploadItemEntity item = service.getVedioHashMap().get("998").get(0);
        // The item's status must reach 3 before its URL is read.
        await(() -> item.status == 3);
        // The bytes served at the item's URL must match the recorded file exactly, so the upload
        // sent the clip unchanged.
        try (InputStream in = new URL(item.videoUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(clip.toPath()), in.readAllBytes());
        }
    }

    /** A new evaluation's 更多视频, its first tile, 录制. */
    private VideoActivity chooseRecording() throws Exception {
        Activity list = fromWorkbench("二手车评估");
        list.findViewById(R.id.toolbar_right).performClick();
        AssessmentnoticeActivity form = next(list, AssessmentnoticeActivity.class);
        form.findViewById(R.id.llmorevideo).performClick();
        VideoActivity videos = next(form, VideoActivity.class);
        RecyclerView grid = videos.findViewById(R.id.recyclerView);
        // The grid fills asynchronously; clicking before a tile exists would fail.
        await(() -> grid.getAdapter().getItemCount() > 0);
        clickItem(grid, 0);
        chooseItem("录制");
        return videos;
    }

    @Test
    public void frontCameraRecordsWithThePhoneHeldSideways() throws Exception {
        bindService(ImageUploadService.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backCameraRecording();
        // A front camera with sensor orientation 270 is registered under id 1 alongside what
        // backCameraRecording sets up.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);

        VideoActivity videos = chooseRecording();
        VideoRecordingActivity camera = start(VideoRecordingActivity.class, shadowOf(videos).getNextStartedActivityForResult().intent);

        // held sideways, the front camera's display orientation comes to 0
        shadowOf(((WindowManager) camera.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        // The switch happens before recording starts, while ivChange is still enabled.
        click(camera.findViewById(R.id.ivChange));
        click(camera.findViewById(R.id.ivPhoto));
        click(camera.findViewById(R.id.ivPhoto));
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // A non-empty file shows the recorder shadow wrote its 4096-byte clip when the second tap
        // stopped recording.
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra(VideoRecordingActivity.INTENT_EXTRA_VIDEO_PATH)).length() > 0);
    }
}
