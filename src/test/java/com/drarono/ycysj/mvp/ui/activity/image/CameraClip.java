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
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * A short clip as the phone's camera leaves it: an MP4 file (ftyp box and a small media box), which the
 * phone's media framework reads back with its size, its duration and a frame.
 */
public final class CameraClip {

    public static final int WIDTH = 352;
    public static final int HEIGHT = 288;
    public static final long DURATION_MS = 2000;

    public static File write(File file) {
        byte[] clip = new byte[4096];
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(ftyp, 0, clip, 0, ftyp.length);
        int mdat = clip.length - ftyp.length;
        byte[] box = {(byte) (mdat >> 24), (byte) (mdat >> 16), (byte) (mdat >> 8), (byte) mdat, 'm', 'd', 'a', 't'};
        System.arraycopy(box, 0, clip, ftyp.length, box.length);
        for (int i = ftyp.length + box.length; i < clip.length; i++) {
            clip[i] = (byte) (i * 31);
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), clip);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + WIDTH);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + HEIGHT);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + DURATION_MS);
        Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        ShadowMediaMetadataRetriever.addFrame(path, DURATION_MS * 1000 / 2, frame);
        return file;
    }

    /** The phone's recorder: a recording ended by stop() or reset() leaves the clip in its output file. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            super.stop();
            write(new File(getOutputPath()));
        }

        @Implementation
        protected void reset() {
            boolean recording = getState() == STATE_RECORDING;
            super.reset();
            if (recording) {
                write(new File(getOutputPath()));
            }
        }
    }

    private CameraClip() {
    }
}
