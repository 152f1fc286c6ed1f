// Stand-in for the media toolkit's public transcoding API (com.netease.transcoding.TranscodingAPI, vendor part):
// the abstract entry points app.transcode.impl.TranscodingImpl implements and the parameter classes it reads.
package com.netease.transcoding;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.util.List;

public abstract class TranscodingAPI {

    public abstract boolean init(Context context, String appKey);

    public abstract int snapShot(SnapshotPara snapshotPara) throws IOException;

    public abstract int VODProcess(TranscodePara transcodePara);

    public abstract void stopVODProcess();

    public abstract MediaMetadata.MetaData getMediaInfo(String filePath);

    public abstract void unInit();

    public abstract int videoReverse(VideoReversePara videoReversePara);

    public static class SnapshotPara {
        public interface SnapshotCallback {
            void result(Bitmap bitmap, int index, int total);
        }

        private String file;
        private int start;
        private int interval;
        private int duration;
        private int outWidth;
        private int outHeight;
        private boolean sdk_record;
        private SnapshotCallback callBack;

        public String getFile() { return file; }
        public int getStart() { return start; }
        public int getInterval() { return interval; }
        public int getDuration() { return duration; }
        public int getOutWidth() { return outWidth; }
        public int getOutHeight() { return outHeight; }
        public boolean isSdk_record() { return sdk_record; }
        public SnapshotCallback getCallBack() { return callBack; }
    }

    public static class TranscodePara {
        private TranSource source;
        private TranOut out;
        private TranMixAudio mixAudio;
        private TranSpeedRate changeSpeed;
        private TranCrop crop;
        private TranScale scale;
        private TranTimeCut timeCut;
        private TranFilter filter;
        private TranWaterMark[] waterMarks;
        private TranDynamicWater dynamicWater;

        public TranSource getSource() { return source; }
        public TranOut getOut() { return out; }
        public TranMixAudio getMixAudio() { return mixAudio; }
        public TranSpeedRate getChangeSpeed() { return changeSpeed; }
        public TranCrop getCrop() { return crop; }
        public TranScale getScale() { return scale; }
        public TranTimeCut getTimeCut() { return timeCut; }
        public TranFilter getFilter() { return filter; }
        public TranWaterMark[] getWaterMarks() { return waterMarks; }
        public TranDynamicWater getDynamicWater() { return dynamicWater; }
    }

    public static class TranSource {
        private String[] filePaths;
        private int videoFadeDuration;
        private float[] changeSpeedRates;
        private int mergeWidth;
        private int mergeHeight;
        private float audioVolume = 1.0f;

        public String[] getFilePaths() { return filePaths; }
        public int getVideoFadeDuration() { return videoFadeDuration; }
        public void setVideoFadeDuration(int ms) { videoFadeDuration = ms; }
        public float[] getChangeSpeedRates() { return changeSpeedRates; }
        public int getMergeWidth() { return mergeWidth; }
        public void setMergeWidth(int w) { mergeWidth = w; }
        public int getMergeHeight() { return mergeHeight; }
        public void setMergeHeight(int h) { mergeHeight = h; }
        public float getAudioVolume() { return audioVolume; }
        public void setAudioVolume(float volume) { audioVolume = volume; }
    }

    public static class TranOut {
        private String filePath;
        private TranscodingNative.NativeCallBack callBack;

        public String getFilePath() { return filePath; }
        public TranscodingNative.NativeCallBack getCallBack() { return callBack; }
        public void setCallBack(TranscodingNative.NativeCallBack cb) { callBack = cb; }
    }

    public static class TranMixAudio {
        private String filePath;
        private float mixVolume;
        private int fadeDuration;

        public String getFilePath() { return filePath; }
        public float getMixVolume() { return mixVolume; }
        public void setMixVolume(float volume) { mixVolume = volume; }
        public int getFadeDuration() { return fadeDuration; }
        public void setFadeDuration(int ms) { fadeDuration = ms; }
    }

    public static class TranSpeedRate {
        private float speedRate = 1.0f;

        public float getSpeedRate() { return speedRate; }
        public void setSpeedRate(float rate) { speedRate = rate; }
    }

    public static class TranCrop {
        private int x;
        private int y;
        private int width;
        private int height;

        public int getX() { return x; }
        public void setX(int x) { this.x = x; }
        public int getY() { return y; }
        public void setY(int y) { this.y = y; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }

        @Override
        public String toString() {
            return "TranCrop{x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + "}";
        }
    }

    public static class TranScale {
        public int width;
        public int height;
        private float ratio;

        public float getRatio() { return ratio; }
    }

    public static class TranTimeCut {
        private int start;
        private int duration;

        public int getStart() { return start; }
        public void setStart(int ms) { start = ms; }
        public int getDuration() { return duration; }
        public void setDuration(int ms) { duration = ms; }

        @Override
        public String toString() {
            return "TranTimeCut{start=" + start + ", duration=" + duration + "}";
        }
    }

    public static class TranFilter {
        private float brightness;
        private float contrast;
        private float hue;
        private float saturation;
        private float sharpenness;

        public float getBrightness() { return brightness; }
        public float getContrast() { return contrast; }
        public float getHue() { return hue; }
        public float getSaturation() { return saturation; }
        public float getSharpenness() { return sharpenness; }

        @Override
        public String toString() {
            return "TranFilter{brightness=" + brightness + ", contrast=" + contrast + ", hue=" + hue
                    + ", saturation=" + saturation + ", sharpenness=" + sharpenness + "}";
        }
    }

    public static class TranWaterMark {
        public byte[] bitmapBuffer;
        private Bitmap bitmap;
        private int start;
        private int duration;

        public Bitmap getBitmap() { return bitmap; }
        public void setBitmap(Bitmap b) { bitmap = b; }
        public int getStart() { return start; }
        public int getDuration() { return duration; }
    }

    public static class TranDynamicWater {
        public List<byte[]> bufferArray;
        private Bitmap[] bitmapArray;
        private int start;
        private int duration;

        public Bitmap[] getBitmapArray() { return bitmapArray; }
        public int getStart() { return start; }
        public int getDuration() { return duration; }
    }

    public static class VideoReversePara {
        private String fileInPath;
        private String fileOutPath;
        private TranscodingNative.NativeCallBack callBack;

        public String getFileInPath() { return fileInPath; }
        public String getFileOutPath() { return fileOutPath; }
        public TranscodingNative.NativeCallBack getCallBack() { return callBack; }
    }
}
