package com.drarono.ycysj.mvp.ui.activity.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * A short clip as the phone's camera leaves it: an MP4 file (ftyp box and a small media box). The
 * phone's recorder writes it, and its media framework reads any such file back with its size, its
 * duration and a frame.
 */
public final class CameraClip {

    public static final int WIDTH = 352;
    public static final int HEIGHT = 288;
    public static final long DURATION_MS = 2000;
    /**
     * The first 24 bytes of every clip. The reader compares a file's head with these exact bytes
     * to decide whether it is a clip.
     */
    private static final byte[] FTYP = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /**
     * Writes 4096 bytes: the ftyp box, then an mdat box filling the rest. Its big-endian size is
     * 4096 - 24 = 4072, counting its own 8-byte header.
     */
    public static File write(File file) {
        byte[] clip = new byte[4096];
        System.arraycopy(FTYP, 0, clip, 0, FTYP.length);
        int mdat = clip.length - FTYP.length;
        byte[] box = {(byte) (mdat >> 24), (byte) (mdat >> 16), (byte) (mdat >> 8), (byte) mdat, 'm', 'd', 'a', 't'};
        System.arraycopy(box, 0, clip, FTYP.length, box.length);
        for (int i = FTYP.length + box.length; i < clip.length; i++) {
            // Filler so the media box has content; nothing reads it as frames.
            clip[i] = (byte) (i * 31);
        }
        try {
            // The recorder's output directory may not exist yet.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), clip);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** The phone's recorder: a recording ended by stop() or reset() leaves the clip in its output file. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            // The recording is ended first, then the clip is left at the output path.
            super.stop();
            write(new File(getOutputPath()));
        }

        @Implementation
        protected void reset() {
            // The state is read before super.reset() clears it. Only a reset during a recording
            // leaves a clip; a reset of an idle recorder writes nothing.
            boolean recording = getState() == STATE_RECORDING;
            super.reset();
            if (recording) {
                write(new File(getOutputPath()));
            }
        }
    }

    /** The phone's media framework: a file that is such a clip gives its size, duration and a frame. */
    @Implements(MediaMetadataRetriever.class)
    public static class Reader extends ShadowMediaMetadataRetriever {
        @Implementation
        protected void setDataSource(String path) {
            byte[] head = new byte[FTYP.length];
            try (InputStream in = Files.newInputStream(Paths.get(path))) {
                // A file shorter than the header, or with any other head, gets no metadata, as if
                // the framework could not read it.
                if (in.read(head) == head.length && Arrays.equals(head, FTYP)) {
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + WIDTH);
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + HEIGHT);
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + DURATION_MS);
                    Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
                    frame.eraseColor(Color.DKGRAY);
                    // Frame times are in microseconds, so the frame sits mid-clip: 2000 ms * 1000
                    // / 2 = 1,000,000 µs.
                    addFrame(path, DURATION_MS * 1000 / 2, frame);
                }
            } catch (IOException e) {
                // not a readable file: the framework knows nothing of it
            }
            // Reached for every path, clip or not, so the shadow always records the data source.
            super.setDataSource(path);
        }
    }

    private CameraClip() {
    }
}
