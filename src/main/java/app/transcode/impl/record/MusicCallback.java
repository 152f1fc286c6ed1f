package app.transcode.impl.record;

import android.media.MediaPlayer;

/**
 * Pauses the recording's background music when audio output becomes noisy (headset pulled).
 */
public class MusicCallback {

    public final MediaRecordImpl owner;

    public MusicCallback(MediaRecordImpl owner) {
        this.owner = owner;
    }

    public void onAudioBecomingNoisy() {
        // musicPlayer and its player may both be null when no music is set.
        BackgroundMusic music = owner.musicPlayer;
        MediaPlayer player = music != null ? music.mediaPlayer : null;
        // Pauses only while playing; in any other state nothing happens.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }
}
