package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 20 with job 19: a used-car evaluation's extra video, recorded with the camera and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StrictInetAddresses.class, CameraClip.Recorder.class, CameraClip.Reader.class})
public class EvaluationVideoJobTest extends JobTest {

    @Test
    public void recordedVideoIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageUploadService service = bindService(ImageUploadService.class);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backCameraRecording();

        Activity list = fromWorkbench("二手车评估");
        list.findViewById(R.id.toolbar_right).performClick();
        AssessmentnoticeActivity form = next(list, AssessmentnoticeActivity.class);
        form.findViewById(R.id.llmorevideo).performClick();
        VideoActivity videos = next(form, VideoActivity.class);
        RecyclerView grid = videos.findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter().getItemCount() > 0);
        clickItem(grid, 0);
        chooseItem("录制");

        ShadowActivity.IntentForResult take = shadowOf(videos).getNextStartedActivityForResult();
        VideoRecordingActivity camera = start(VideoRecordingActivity.class, take.intent);
        camera.findViewById(R.id.ivPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.textChrono).getVisibility());
        assertFalse(camera.findViewById(R.id.ivChange).isEnabled());
        camera.findViewById(R.id.ivPhoto).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        File clip = new File(result.getStringExtra(VideoRecordingActivity.INTENT_EXTRA_VIDEO_PATH));
        shadowOf(videos).receiveResult(take.intent, Activity.RESULT_OK, result);

        UploadItemEntity item = service.getVedioHashMap().get("998").get(0);
        await(() -> item.status == 3);
        try (InputStream in = new URL(item.videoUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(clip.toPath()), in.readAllBytes());
        }
    }
}
