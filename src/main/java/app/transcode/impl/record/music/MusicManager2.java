/*
 * Builds a 44.1 kHz stereo 16-bit streaming AudioTrack for mixing. Once init runs, it also
 * registers a receiver that forwards the audio-becoming-noisy broadcast to the stored
 * MusicCallback. createTrack and init are independent. The receiver reads the callback field when
 * each broadcast arrives, so replacing the field redirects later events.
 */
package app.transcode.impl.record.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import app.transcode.impl.record.MusicCallback;

/**
 * Creates the track the background music is mixed through and watches for the audio output
 * becoming noisy.
 */
public class MusicManager2 {
    public BroadcastReceiver receiver;
    public Context context;
    public MusicCallback callback;

    public MusicManager2() {
    }

    public AudioTrack createTrack(Context context) {
        // The buffer is this format's platform minimum but never below 4096 bytes; a negative
        // error code from getMinBufferSize is also replaced by 4096 through max.
        int minSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        return new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 4096), AudioTrack.MODE_STREAM);
    }

    public void init(Context context, MusicCallback musicCallback) {
        this.context = context;
        this.callback = musicCallback;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Reads the field once, so the null check and the call see the same callback.
                MusicCallback cb = callback;
                if (cb != null && AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                    cb.onAudioBecomingNoisy();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }
}
