// Stand-in for the media toolkit's native library binding (com.netease.transcoding.TranscodingNative): there is no
// ffmpeg engine here, so a short-video process fails, and getToken has no key to derive a token from, so it never matches.
package com.netease.transcoding;

public class TranscodingNative {

    public interface NativeCallBack {
        void progress(int current, int total);
    }

    private static NativeCallBack callBack;
    private static volatile boolean interrupted;

    public static void FfmpegTranscodingInit(NativeCallBack cb) {
        callBack = cb;
        interrupted = false;
    }

    /** Returns -1: the native engine that would run the arguments is not present. */
    public static int FfmpegShortVideoProcess(boolean singleFile, String filePath, boolean multiFile, String[] filePaths,
                                              int fileCount, boolean useAudioCopy, String audioPath, boolean useVideoCopy,
                                              String videoPath, int mode, boolean useAudioVolume, boolean useAudioMerge,
                                              String mixAudioPath, int loopCount, String outputPath,
                                              String inputArgs, String formatArgs, String overwriteArgs,
                                              String filterComplexArgs, String filterGraph, String mapArgs,
                                              String videoOutLabel, String audioOutLabel, String codecArgs,
                                              String encoderName, String pixelFormatArgs, String pixelFormat,
                                              String bitrateArgs, String bitrateValue, boolean useTimeCut,
                                              String seekArgs, String seekTime, String durationArgs, String durationValue,
                                              int totalDuration, boolean needTranscode, boolean useHwEnc,
                                              boolean useColourAdjust, boolean hasAudio, lsVideoMediaCodec yuvCallBack) {
        return -1;
    }

    public static void FfmpegUninitTranscoding() {
        callBack = null;
    }

    public static void FfmpegTranscodingInterrupt() {
        interrupted = true;
    }

    /** The token is derived from a key held only by the native library: none here, so no token. */
    public static String getToken(String appKey, long gap, long cycleTime, int length) {
        return null;
    }
}
