package app.transcode.impl.record.music;

import android.media.AudioTrack;

/**
 * Feeds background-music PCM into the mixing track until released.
 */
public class MusicTask {
    /**
     * volatile so a feeding thread sees the flag set by release on another thread.
     */
    public volatile boolean released;
    public AudioTrack track;

    public void release() {
        released = true;
        if (track != null) {
            track.release();
            track = null;
        }
    }
}
