/*
 * Plays a list of audio items one at a time with a single MediaPlayer, which is released and
 * recreated for each item. The list, title and start index come from the intent extras, and a
 * missing or empty list closes the screen at once. Prev, next and the play button change the track
 * or toggle pause. The seek bar seeks only on user drags, and a handler task refreshes the bar and
 * the time text every 500 ms for the life of the activity. When a track completes, the next one
 * starts, and playback stops after the last.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drarono.ycysj.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 音频播放：Bundle 里 "list" 是音频列表（地址在 path 或 url），"title" 标题，"position" 先播哪一个。
 * 可以暂停、上一个、下一个、拖动进度；播完自动播下一个。
 */
public class AudoPlayerActivity extends AppCompatActivity {

    private ArrayList<ImageItem> mList;
    private int mPosition;
    private MediaPlayer mMediaPlayer;
    private TextView tvName;
    private TextView tvTime;
    private SeekBar seekBar;
    private ImageView ivPlay;
    /**
     * Created during construction on the main thread, so the progress task runs on the UI thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * The task reposts itself every time, even while paused, and updates the views only while
     * playing. The max is set on each tick because the duration is known only once the player is
     * prepared.
     */
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                seekBar.setMax(mMediaPlayer.getDuration());
                seekBar.setProgress(mMediaPlayer.getCurrentPosition());
                tvTime.setText(time(mMediaPlayer.getCurrentPosition()) + "/" + time(mMediaPlayer.getDuration()));
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audo_player);
        Bundle bundle = getIntent().getExtras();
        // Unchecked cast. A null bundle or an extra of another shape leaves mList null, and the
        // next check then finishes the activity.
        mList = bundle == null ? null : (ArrayList<ImageItem>) bundle.getSerializable("list");
        if (mList == null || mList.isEmpty()) {
            finish();
            return;
        }
        // The requested index is clamped into the list. With 3 items, 7 becomes 2 and -1 becomes
        // 0.
        mPosition = Math.max(0, Math.min(bundle.getInt("position", 0), mList.size() - 1));
        ((TextView) findViewById(R.id.tvTitle)).setText(bundle.getString("title"));
        tvName = findViewById(R.id.tvName);
        tvTime = findViewById(R.id.tvTime);
        seekBar = findViewById(R.id.seekBar);
        ivPlay = findViewById(R.id.ivPlay);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.ivPrev).setOnClickListener(v -> play(mPosition - 1));
        findViewById(R.id.ivNext).setOnClickListener(v -> play(mPosition + 1));
        ivPlay.setOnClickListener(v -> {
            // With no player, start the current item. Otherwise toggle pause or resume, and set
            // the icon to the action the next tap will take.
            if (mMediaPlayer == null) {
                play(mPosition);
            } else if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                ivPlay.setImageResource(android.R.drawable.ic_media_play);
            } else {
                mMediaPlayer.start();
                ivPlay.setImageResource(android.R.drawable.ic_media_pause);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check stops the progress task's own setProgress calls from feeding
                // back into seekTo.
                if (fromUser && mMediaPlayer != null) {
                    mMediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        play(mPosition);
        mHandler.post(mProgress);
    }

    /**
     * 播放第 position 个；超出列表时不动
     */
    private void play(int position) {
        // Out-of-range indices are ignored. Prev on the first item and next on the last do
        // nothing, so completing the last track stops playback.
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mPosition = position;
        ImageItem item = mList.get(position);
        // A local path is preferred; the url is used only when the path is empty.
        String url = TextUtils.isEmpty(item.path) ? item.url : item.path;
        // Shows a 1-based counter, for example "2/5" for index 1 of five items.
        tvName.setText((position + 1) + "/" + mList.size());
        // The old player is released before a new one is made, so only one item ever plays.
        release();
        mMediaPlayer = new MediaPlayer();
        // prepareAsync below ends here, and playback starts only once the source is ready.
        mMediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            ivPlay.setImageResource(android.R.drawable.ic_media_pause);
        });
        // Completion chains to the next index, which play ignores past the end.
        mMediaPlayer.setOnCompletionListener(mp -> {
            ivPlay.setImageResource(android.R.drawable.ic_media_play);
            play(mPosition + 1);
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and playback does not move on to the next item.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            tvTime.setText("播放失败");
            return true;
        });
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Catches a bad source or a state error from setDataSource or prepareAsync. The player
            // stays unstarted.
            tvTime.setText("播放失败");
        }
    }

    private static String time(int ms) {
        // Minutes are not wrapped into hours. 125000 ms gives "02:05", and 3725000 ms gives
        // "62:05".
        int s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before the release, so the task stops touching the player and the
        // views.
        mHandler.removeCallbacks(mProgress);
        release();
        super.onDestroy();
    }
}
