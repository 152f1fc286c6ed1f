/*
 * Plays one video from the url extra in a VideoView with a stock MediaController, and shows the
 * title extra. Playback starts only once the source reports prepared. The screen closes on an
 * empty url or on any playback error. onPause pauses playback and onDestroy stops it.
 */
package com.drarono.ycysj.mvp.ui.activity.video;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.drarono.ycysj.R;

/**
 * 播放一个视频：extra "url" 是地址，"title" 是标题（"isLive" 直播标记，这里都是 false）。
 */
public class SimplePlayer extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);
        TextView tvTitle = findViewById(R.id.tvTitle);
        videoView = findViewById(R.id.videoView);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        // isEmpty is true both for a missing extra (null) and for an empty string, so either
        // closes the screen before any player setup.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        // start is called only here, after the source is prepared.
        videoView.setOnPreparedListener(mp -> videoView.start());
        // 播放出错时关闭页面
        videoView.setOnErrorListener((mp, what, extra) -> {
            finish();
            // Returning true marks the error as handled, so VideoView skips its default error
            // dialog.
            return true;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the VideoView's media player before the activity finishes tearing
        // down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
