/*
 * Camera screen that records one video and hands its location back to the caller. The preview
 * starts in onResume and stops in onPause. The capture button toggles recording: the first press
 * sets flash and focus modes, starts recording and a running mm:ss timer; the second press stops,
 * returns cameraView.video_uri as a string extra under INTENT_EXTRA_VIDEO_PATH with RESULT_OK, and
 * finishes. mIsRecording and mIsFlashOn are shared by these steps and choose the numeric modes
 * passed to CameraView. Closing with ivClose finishes without setting a result.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.photoline.CameraView;

public class VideoRecordingActivity extends BaseSupportActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.textChrono)
    Chronometer textChrono;
    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.ivChange)
    ImageView ivChange;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.ivFinsh)
    TextView ivFinsh;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ivDeng)
    ImageView ivDeng;
    /**
     * True between the first and second press of the capture button; decides which half of
     * startRecord runs.
     */
    private boolean mIsRecording = false;
    /**
     * Toggled by setFlash; picks the flash mode used when recording starts or stops.
     */
    private boolean mIsFlashOn = false;
    /**
     * Key of the result extra holding the recorded video's location.
     */
    public static final String INTENT_EXTRA_VIDEO_PATH = "intent_extra_video_path";


    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // Stops a running recording before the camera itself stops; mIsRecording is left as it was
        // and no result is set.
        if (mIsRecording) {
            stopChronometer();
            cameraView.stopRecord();
            if (mIsFlashOn) {
                cameraView.setFlash(2);
            } else {
                cameraView.setFlash(1);
            }
            cameraView.setFocus(2);
        }
        cameraView.stop();
        super.onPause();
    }


    public void startRecord() {

        // Second press: stop recording, restore the flash and focus modes, reset the controls,
        // then return the result.
        if (mIsRecording) {
            stopChronometer();
            cameraView.stopRecord();
            if (mIsFlashOn) {
                cameraView.setFlash(2);
            } else {
                cameraView.setFlash(1);
            }
            cameraView.setFocus(2);
            mIsRecording = false;
            ivChange.setEnabled(true);
            ivPhoto.setImageResource(R.mipmap.camera_button);
            ivDeng.setVisibility(View.VISIBLE);
            Intent intent = new Intent();
            // String concatenation turns the URI into text, and a null URI becomes the text
            // "null".
            intent.putExtra(INTENT_EXTRA_VIDEO_PATH, "" + cameraView.video_uri);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // First press: flash mode 4 if the flag is on, otherwise 1, and focus mode 3, set
            // before recording starts.
            if (mIsFlashOn) {
                cameraView.setFlash(4);
            } else {
                cameraView.setFlash(1);
            }
            cameraView.setFocus(3);
            cameraView.startRecord(true);
            mIsRecording = true;
            // Camera switching is disabled while recording and re-enabled on stop.
            ivChange.setEnabled(false);
            ivPhoto.setImageResource(R.mipmap.player_stop);
            startChronometer();
            // The flash toggle is hidden while recording, so it can only be pressed before
            // recording starts.
            ivDeng.setVisibility(View.GONE);
        }
    }

    private void stopChronometer() {

        textChrono.stop();
        textChrono.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    private void startChronometer() {

        textChrono.setVisibility(View.VISIBLE);
        // Each start captures a new base time, so the timer restarts from zero.
        final long startTime = SystemClock.elapsedRealtime();
        textChrono.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed whole seconds, e.g. 125 seconds shows as 02:05; from 100 minutes on, the
                // minute part grows to three digits.
                long countUp = (SystemClock.elapsedRealtime() - startTime) / 1000;
                long bean = countUp % 2;
                String min = String.format("%02d", countUp / 60);
                String sec = String.format("%02d", countUp % 60);
                String text = min + ":" + sec;
                textChrono.setText(text);
            }
        });
        textChrono.start();
    }

    public void switchCamera() {
        cameraView.switchCamera();
    }


    /**
     * The mode and icon are chosen from the flag's value before this call, and the flag is flipped
     * last.
     */
    public void setFlash() {
        if (mIsRecording) {
            if (mIsFlashOn) {
                cameraView.setFlash(2);
                ivDeng.setImageResource(R.mipmap.ic_flash_on_white);
            } else {
                cameraView.setFlash(4);
                ivDeng.setImageResource(R.mipmap.ic_flash_off_white);
            }
        } else {
            if (mIsFlashOn) {
                cameraView.setFlash(1);
                ivDeng.setImageResource(R.mipmap.ic_flash_on_white);
            } else {
                cameraView.setFlash(2);
                ivDeng.setImageResource(R.mipmap.ic_flash_off_white);
            }
        }
        mIsFlashOn = !mIsFlashOn;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen.
        return R.layout.activity_videoredio;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list and finish button in the shared layout are not used on this screen.
        rv.setVisibility(View.GONE);
        ivFinsh.setVisibility(View.GONE);

    }

    /**
     * One handler for all four controls, told apart by view id.
     */
    @OnClick({R.id.ivClose, R.id.ivChange, R.id.ivPhoto, R.id.ivDeng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivChange:
                switchCamera();
                break;
            case R.id.ivPhoto:
                startRecord();
                break;
            case R.id.ivDeng:
                setFlash();
                break;
        }
    }
}
