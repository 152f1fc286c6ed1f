/*
 * Turns the recording's filtered GL frames into an mp4 through VideoFileWriter and reports
 * progress to an EncoderListener. start may probe the microphone, and sets started only if that
 * probe passes or no audio is requested. encodeFrame then creates and starts the writer on the
 * first frame and writes each texture. stop, also called on any encoding error, releases the
 * writer and reports whether anything was written. started is volatile so its changes are seen
 * across threads.
 */
package app.transcode.impl.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import app.transcode.impl.media.reverse.VideoFileWriter;
import app.transcode.impl.record.encoder.EncoderListener;
import com.netease.transcoding.record.AudioCallback;
import com.netease.transcoding.util.LogUtil;

/**
 * Encodes the filtered frames into an mp4 at path. The video writer starts on the first frame,
 * on the GL thread that produces the frames, because it shares that thread's GL context.
 */
public class MediaEncoder {
    public final String path;
    public final AudioCallback audioCallback;
    public int width;
    public int height;
    public int fps;
    public int bitrate;

    public EncoderListener listener;
    public VideoFileWriter writer;
    /**
     * Gate for encodeFrame; set only by a start that passes the microphone check.
     */
    public volatile boolean started;
    public BackgroundMusic backgroundMusic;
    public AudioTrack musicTrack;

    public MediaEncoder(String path, AudioCallback audioCallback) {
        this.path = path;
        this.audioCallback = audioCallback;
    }

    public void setListener(EncoderListener listener) {
        this.listener = listener;
    }

    /** With audio, the microphone must be usable, or the recording reports no audio permission. */
    public void start(boolean withAudio) {
        if (withAudio) {
            // getMinBufferSize returns a negative error code on failure; Math.max then falls back
            // to 4096 bytes.
            int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord probe = null;
            try {
                probe = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 4096));
                // An uninitialised probe, like a constructor exception below, reports no
                // permission and leaves started false, so every frame is ignored.
                if (probe.getState() != AudioRecord.STATE_INITIALIZED) {
                    EncoderListener l = listener;
                    if (l != null) {
                        l.onAudioNoPermission();
                    }
                    return;
                }
            } catch (RuntimeException e) {
                EncoderListener l = listener;
                if (l != null) {
                    l.onAudioNoPermission();
                }
                return;
            } finally {
                // The probe only tests access, and it is freed on every path.
                if (probe != null) {
                    probe.release();
                }
            }
        }
        started = true;
    }

    public void encodeFrame(int textureId, long timestampNs, float[] transformMatrix) {
        if (!started) {
            return;
        }
        try {
            // Size, fps and bitrate must be set before the first frame, because they are copied
            // into the writer only here.
            if (writer == null) {
                writer = new VideoFileWriter(path, true);
                writer.width = width;
                writer.height = height;
                writer.fps = fps;
                writer.bitrate = bitrate;
                writer.start();
                EncoderListener l = listener;
                if (l != null) {
                    l.onStartSuccess();
                }
            }
            // Converts nanoseconds to microseconds; the writer converts back, losing
            // sub-microsecond detail: 33,366,700 ns → 33,366 µs → 33,366,000 ns.
            writer.writeFrame(0, textureId, timestampNs / 1000L);
        } catch (Exception e) {
            LogUtil.instance().e("MediaEncoder", "encodeFrame failed", e);
            // Any failure ends the recording and reports it as unsuccessful.
            stop(false);
        }
    }

    public void stop(boolean success) {
        boolean wasStarted = started;
        started = false;
        // Success is reported only when encodeFrame had created a writer.
        boolean written = writer != null;
        if (writer != null) {
            writer.release();
            writer = null;
        }
        // The listener is read once, so the null check and the call use the same object.
        EncoderListener l = listener;
        // No callback comes when start never succeeded or stop already ran.
        if (wasStarted && l != null) {
            l.onStopSuccess(success && written);
        }
    }

    public void setBackgroundMusic(BackgroundMusic music) {
        backgroundMusic = music;
    }

    public void setMusicTrack(AudioTrack track) {
        musicTrack = track;
    }
}
