/*
 * Describes a capture format as width, height and a frame-rate range whose bounds are fps times
 * 1000, with NV21 as the only pixel format. equals and hashCode cover all three, so configs can be
 * compared for changes or used as map keys.
 */
package com.netease.vcloud.video.capture;

import android.graphics.ImageFormat;

/**
 * 采集格式: 宽高 + 帧率区间 (单位 fps*1000), 数据为 NV21
 */
public class CaptureConfig {
    public final int width;
    public final int height;
    public final FrameRateRange framerate;

    public CaptureConfig(int width, int height, int minFramerate, int maxFramerate) {
        this(width, height, new FrameRateRange(minFramerate, maxFramerate));
    }

    public CaptureConfig(int width, int height, FrameRateRange framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    public int imageFormat() {
        return ImageFormat.NV21;
    }

    /**
     * NV21 is 12 bits per pixel, so 1280x720 gives 1280*720*12/8 = 1382400 bytes; multiplying
     * before dividing keeps the result exact for even sizes.
     */
    public int frameSize() {
        return width * height * ImageFormat.getBitsPerPixel(imageFormat()) / 8;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CaptureConfig)) {
            return false;
        }
        CaptureConfig c = (CaptureConfig) other;
        return width == c.width && height == c.height && framerate.equals(c.framerate);
    }

    @Override
    public int hashCode() {
        // Built only from the compared fields, so equal configs always hash alike.
        return 1 + 65537 * width + height * 31 + framerate.hashCode();
    }

    @Override
    public String toString() {
        return width + "x" + height + "@" + framerate;
    }

    public static class FrameRateRange {
        public int min;
        public int max;

        public FrameRateRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof FrameRateRange)) {
                return false;
            }
            FrameRateRange r = (FrameRateRange) other;
            return min == r.min && max == r.max;
        }

        @Override
        public int hashCode() {
            return 1 + 65537 * min + max;
        }

        @Override
        public String toString() {
            // Divides by 1000.0f, so a range of 15000..30000 prints as [15.0:30.0].
            return "[" + (min / 1000.0f) + ":" + (max / 1000.0f) + "]";
        }
    }
}
