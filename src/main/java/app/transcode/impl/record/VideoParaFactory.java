/*
 * Picks one of three fixed 16:9 sizes from the preset and derives the bitrate from that size, so
 * each preset's rate scales with its pixel count.
 */
package app.transcode.impl.record;

import com.netease.transcoding.record.MediaRecord;

/**
 * Maps a quality preset to a capture size, frame rate and bitrate (w * h * fps * 0.11).
 */
public class VideoParaFactory {

    public static MediaRecord.VideoPara create(MediaRecord.VideoQuality quality, boolean useFilter) {
        int width;
        int height;
        switch (quality) {
            case HIGH:
                width = 1280;
                height = 720;
                break;
            case MEDIUM:
                width = 960;
                height = 540;
                break;
            // Every preset other than HIGH and MEDIUM falls here.
            default:
                width = 640;
                height = 360;
                break;
        }
        int fps = 30;
        // HIGH gives roughly 1280*720*30*0.11 ≈ 3,041,280, and the int cast drops any fraction.
        return new MediaRecord.VideoPara(width, height, fps, (int) (width * height * fps * 0.11));
    }
}
