package app.transcode.impl.record;

import android.media.MediaPlayer;

import app.transcode.impl.record.music.MusicTask;

/**
 * State of the background music played while recording.
 */
public class BackgroundMusic {
    /**
     * Volatile, so a change made on one thread is seen by the others.
     */
    public volatile boolean running;
    public volatile boolean released;
    public MusicTask task;
    public MediaPlayer mediaPlayer;
}
