package com.drarono.ycysj.mvp.ui.activity.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class VideoRecordingActivityTest {

    @Test
    public void recordsAndHandsBackTheVideoPath() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_CIF, ShadowCamcorderProfile.createProfile(30,
                CamcorderProfile.QUALITY_CIF, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                1000000, 30, 352, 288, MediaRecorder.AudioEncoder.AAC, 64000, 44100, 1));

        VideoRecordingActivity activity = Robolectric.buildActivity(VideoRecordingActivity.class).setup().get();
        activity.findViewById(R.id.ivPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textChrono).getVisibility());
        assertFalse(activity.findViewById(R.id.ivChange).isEnabled());

        activity.findViewById(R.id.ivPhoto).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra(VideoRecordingActivity.INTENT_EXTRA_VIDEO_PATH);
        assertTrue(path, path.endsWith(".mp4"));
    }
}
