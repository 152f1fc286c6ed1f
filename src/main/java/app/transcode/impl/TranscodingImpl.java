/*
 * Wraps a native ffmpeg-based transcoder and Android media APIs behind the TranscodingAPI entry
 * points: frame snapshots, one-pass editing and merging of videos, and video reversal. Each
 * processing entry point first checks VerifyManager's verified flag, which init prepares from a
 * license token, and returns 1 when it is false. VODProcess clears and refills the StringBuilder
 * fields, turning crop, scale, speed, fade, volume, mix-audio and multi-file concat options into
 * command-line tokens and one filter_complex graph, then passes them with the source paths to
 * TranscodingNative.FfmpegShortVideoProcess. The transcoding and reversing flags make a second
 * call while one is running return 7, and stopVODProcess uses transcoding and outputPath to
 * interrupt the native run and delete the partial output. videoReverse decodes the source one
 * key-frame group at a time and writes each group's frames back in reverse order.
 */
package app.transcode.impl;

import app.image.edit.BitmapUtil;
import app.transcode.impl.media.reverse.FrameBuffer;
import app.transcode.impl.media.reverse.ReverseDecoder;
import app.transcode.impl.media.reverse.VideoFileWriter;
import app.render.FrameIndexer;
import app.verify.VerifyManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.netease.transcoding.MediaMetadata;
import com.netease.transcoding.TranscodingAPI;
import com.netease.transcoding.TranscodingNative;
import com.netease.transcoding.lsVideoMediaCodec;
import com.netease.transcoding.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class TranscodingImpl extends TranscodingAPI {
    private static final String TAG = "TranscodingImpl";
    /**
     * True from the point VODProcess has created the output file until releaseTranscoder has run;
     * declared volatile so that stopVODProcess, when called on another thread, sees the current
     * value and only interrupts while a run is active.
     */
    public volatile boolean transcoding = false;
    public Context context;
    /**
     * Created lazily by VODProcess only when colour adjustment, a static watermark or a dynamic
     * watermark is in use, passed to the native call, and set back to null by releaseTranscoder
     * after each run.
     */
    public lsVideoMediaCodec videoEffectCodec;

    /**
     * Single command-line tokens ("-i", "-f", "-y"); like every builder below, they are emptied
     * and refilled at the start of each VODProcess run, so nothing carries over from an earlier
     * run.
     */
    public StringBuilder inputArgs = new StringBuilder();
    public StringBuilder formatArgs = new StringBuilder();
    public StringBuilder overwriteArgs = new StringBuilder();

    /**
     * The seek and length option names are fixed, while seekTimeArgs and durationValueArgs stay
     * empty unless a time cut is in effect, in which case they receive a HH:MM:SS start and a
     * whole-second length.
     */
    public StringBuilder seekArgs = new StringBuilder();
    public StringBuilder seekTimeArgs = new StringBuilder();
    public StringBuilder durationArgs = new StringBuilder();
    public StringBuilder durationValueArgs = new StringBuilder();

    /**
     * Encoder settings handed to the native call; bitrateValue stays empty until VODProcess
     * computes it from the final output size and frame rate.
     */
    public StringBuilder codecArgs = new StringBuilder();
    public StringBuilder encoderName = new StringBuilder();
    public StringBuilder pixelFormatArgs = new StringBuilder();
    public StringBuilder pixelFormat = new StringBuilder();

    /**
     * Filter-name prefixes ("scale=", "crop=", "pad=") that VODProcess follows with numbers when
     * it builds the per-file and main video chains.
     */
    public StringBuilder scaleFilter = new StringBuilder();
    public StringBuilder cropFilter = new StringBuilder();
    public StringBuilder padFilter = new StringBuilder();

    /**
     * The option name is fixed; the value is filled once per run with the figure computed from
     * width, height and fps.
     */
    public StringBuilder bitrateArgs = new StringBuilder();
    public StringBuilder bitrateValue = new StringBuilder();

    /**
     * mapArgs and filterComplexArgs are fixed option names; loopFilter holds the "[aloop]" label
     * for the concatenated mix-audio copies, and audioOutFilter holds "[aout]", the label passed
     * to the native call as the audio output to map.
     */
    public StringBuilder mapArgs = new StringBuilder();
    public StringBuilder filterComplexArgs = new StringBuilder();
    public StringBuilder loopFilter = new StringBuilder();
    public StringBuilder audioOutFilter = new StringBuilder();

    /**
     * Per-run scratch pieces of the graph: videoChainFilter gathers each merged file's
     * fade/scale/crop/pad/setpts chain, audioMixFilter the afade/aformat/volume chain applied to
     * every copy of the mix audio, and audioTempoFilter each merged file's atempo stage.
     */
    public StringBuilder videoChainFilter = new StringBuilder();
    public StringBuilder audioMixFilter = new StringBuilder();
    public StringBuilder audioTempoFilter = new StringBuilder();

    /**
     * Fixed stream labels: "[v]" is the final video output, "[aout]" the final audio output;
     * audioInLabel is filled but not read afterwards in this class.
     */
    public StringBuilder videoOutLabel = new StringBuilder();
    public StringBuilder audioInLabel = new StringBuilder();
    public StringBuilder audioOutLabel = new StringBuilder();

    /**
     * Lists of concat inputs for merged files, closed with "concat=n=<count>" once every file's
     * label has been appended.
     */
    public StringBuilder videoConcat = new StringBuilder();
    public StringBuilder audioConcat = new StringBuilder();

    /**
     * Filter names reused when building the main chains: cropName gets "=w:h:x:y" appended, while
     * setptsName and atempoName already end with "=" and take the rate next.
     */
    public StringBuilder overlayFilter = new StringBuilder();
    public StringBuilder cropName = new StringBuilder();
    public StringBuilder setptsName = new StringBuilder();
    public StringBuilder atempoName = new StringBuilder();

    /**
     * The video and audio parts of the filter graph; each stage is appended as text, with stages
     * separated by ";" and linked by bracketed labels.
     */
    public StringBuilder videoGraph = new StringBuilder();
    public StringBuilder audioGraph = new StringBuilder();

    /**
     * The filter_complex argument given to the native call: videoGraph followed by audioGraph,
     * with videoGraph included only when useFilter is true.
     */
    public StringBuilder fullGraph = new StringBuilder();

    /**
     * Output file of the active VODProcess run, set just before the native call; stopVODProcess
     * deletes this file, and releaseTranscoder sets it to null so a stop after the run cannot
     * remove a finished file.
     */
    public String outputPath;
    /**
     * Number of stages in the main audio and video chains, counted before the graph is written; a
     * stage whose index is below count - 1 writes a numbered label such as [v1] or [a0], and the
     * last stage writes the final [v] or [aout]. For example, merged files with a crop give video
     * stages concat, crop, setpts (count 3), writing [v0], [v1] and then [v].
     */
    public int audioStageCount;
    public int videoStageCount;

    /**
     * Opens the log file before anything else is logged, initializes VerifyManager with the
     * context, keeps the context for later video-effect setup, and returns the result of verifying
     * the token. The other entry points check VerifyManager's verified flag instead of this return
     * value.
     */
    @Override
    public boolean init(Context context, String licenseToken) {
        LogUtil.instance().initLogFile(context, LogUtil.LogLevel.INFO);
        LogUtil.instance().i(TAG, "---------------   init   ------------------ ");
        VerifyManager.Holder.INSTANCE.init(context);
        this.context = context;
        return VerifyManager.Holder.INSTANCE.verify(licenseToken);
    }

    /**
     * Grabs frames at a fixed interval and passes each one to the callback with its 1-based number
     * and the expected total. Returns 1 when not verified, 2 for missing parameters or path, 3
     * when the file does not exist, 4 when the file has no video or anything fails, and 0
     * otherwise. All times are converted from milliseconds to microseconds, the unit
     * getFrameAtTime takes.
     */
    @Override
    public int snapShot(SnapshotPara snapshotPara) throws IOException {
        LogUtil.instance().i(TAG, "---------------   snapShot   ------------------ ");
        if (!VerifyManager.Holder.INSTANCE.verified) {
            LogUtil.instance().e(TAG, "snapShot but not verify : ");
            return 1;
        }
        if (snapshotPara == null
                || snapshotPara.getFile() == null) {
            return 2;
        }
        File file = new File(snapshotPara.getFile());
        if (!file.exists()) {
            return 3;
        }
        LogUtil.instance().i(TAG, snapshotPara.toString());

        String filePath = snapshotPara.getFile();
        int start = snapshotPara.getStart();
        int interval = snapshotPara.getInterval();
        int duration = snapshotPara.getDuration();
        int outWidth = snapshotPara.getOutWidth();
        int outHeight = snapshotPara.getOutHeight();
        boolean sdk_record = snapshotPara.isSdk_record();
        SnapshotPara.SnapshotCallback callBack = snapshotPara.getCallBack();

        boolean ret = true;
        // Released in the finally block on every path, including the early return for a file
        // without video; a failure while releasing also turns the result into 4.
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
            LogUtil.instance().i("Snapshot","snapshoot start ");

            LogUtil.instance().i("Snapshot",String.format(Locale.getDefault(),"start = %d," +
                            "interval = %d," +
                            "duration = %d," +
                            "outWidth = %d," +
                            "outHeight = %d," +
                            "filePath = %s",start,interval,duration,outWidth,outHeight,filePath));
            long cur = System.currentTimeMillis();

            metadataRetriever.setDataSource(filePath);

            // The retriever reports this key as "yes" only for files with a video track; any other
            // value, including null, ends the snapshot with code 4.
            String hasVideo = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
            if(!("yes".equals(hasVideo))){
                LogUtil.instance().e("Snapshot","snapshoot file has no video");
                ret = false;
                return 4;
            }

            // 获取视频的宽度
            String width = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            int videoWidth = 0;
            if (!TextUtils.isEmpty(width)) {
                videoWidth = Integer.parseInt(width);
            }

            // 获取视频的高度
            String height = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            int videoHeight = 0;
            if (!TextUtils.isEmpty(height)) {
                videoHeight = Integer.parseInt(height);
            }

            // A missing or zero dimension does not return at once; ret is set to false so the
            // retriever is still released and the method then returns 4.
            if (videoWidth == 0 || videoHeight == 0) {
                LogUtil.instance().e("Snapshot","snapshoot file videoWidth == 0 || videoHeight == 0");
                ret = false;
            } else {
                // Requested sizes larger than the source in either dimension turn off resizing
                // altogether, because both are set to 0 and later resizing runs only when both are
                // non-zero.
                if(outWidth > videoWidth || outHeight > videoHeight
                ){
                    LogUtil.instance().w("Snapshot","outWidth > videoWidth || outHeight > videoHeight so set outWidth = 0 and outHeight = 0");
                    outWidth = 0;
                    outHeight = 0;
                }

                String videoTime = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                LogUtil.instance().i("Snapshot","videoTime: "+videoTime);
                // The duration metadata is in milliseconds; a missing or non-numeric value makes
                // parseInt throw, which the catch turns into result 4.
                int videoTimeNumber = Integer.parseInt(videoTime);//video ts,ms
                long durationTimeUs = duration * 1000L;//frame ts,us
                if (start < 0) {
                    LogUtil.instance().w("Snapshot","start < 0 so reset start = "+0);
                    start = 0;
                }

                // A non-positive or too-long requested duration makes grabbing run to the end of
                // the video; the duration variable itself stays unchanged.
                if (duration <= 0 || duration > videoTimeNumber) {
                    LogUtil.instance().w("Snapshot","duration <= 0 || duration > videoTime so set duration = "+videoTime);
                    durationTimeUs = videoTimeNumber * 1000L;//frame ts,us
                }

                if (interval <= 0) {
                    LogUtil.instance().w("Snapshot","interval <= 0 so reset interval = "+1000);
                    interval = 1000;
                }

                // A start at or past the end is moved back one interval from the end, so at least
                // one frame can still be taken. Example: length 10000 ms, interval 1000, start
                // 12000 gives start 9000.
                if (start >= videoTimeNumber) {
                    start = videoTimeNumber - interval;
                    LogUtil.instance().w("Snapshot","start >= videoTime so reset start = "+start);
                }

                long incTimeUs = interval * 1000;//frame ts,us
                long beginTimeUs = start * 1000L;//frame ts,us
                // A start of 0 is moved to one interval, so the first frame is taken at the
                // interval rather than at time 0. Example: interval 1000 ms gives the first frame
                // at 1,000,000 us.
                if (beginTimeUs == 0) {
                    beginTimeUs = incTimeUs;
                }
                // total is the ceiling of (end - begin) / step and at least 1, matching the loop
                // below. Example: end 9,500,000 us, begin 1,000,000, step 1,000,000 gives 8 with
                // remainder, so extra 1 and total 9, for frames at 1 s to 9 s.
                int extra = (durationTimeUs - beginTimeUs) % incTimeUs == 0 ? 0 : 1;
                int total = (int) ((durationTimeUs - beginTimeUs) / incTimeUs + extra);
                if (total <= 0) {
                    total = 1;
                }

                // For sdk_record files the nearest sync frame is fetched, which needs no decoding
                // past a key frame; other files get the frame closest to the timestamp, even if it
                // is not a sync frame.
                int option;
                if (sdk_record) {
                    option = MediaMetadataRetriever.OPTION_CLOSEST_SYNC;
                } else {
                    option = MediaMetadataRetriever.OPTION_CLOSEST;
                }

                // p counts every requested timestamp, so when a frame comes back null its number
                // is skipped and the callback sees a gap.
                int p = 0;
                while (beginTimeUs < durationTimeUs) {
                    long ts = beginTimeUs;
                    p++;

                    Bitmap bitmap = metadataRetriever.getFrameAtTime(ts,option);

                    if (null != bitmap) {
                        // Only shrinks: a frame larger than the requested size in either dimension
                        // is scaled to exactly outWidth x outHeight with filtering, without
                        // keeping the aspect ratio; smaller frames pass through unchanged.
                        if (outWidth != 0 && outHeight != 0) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            if (bitmapWidth > outWidth || bitmapHeight > outHeight) {
                                bitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
                            }
                        }

                        if (callBack != null) {
                            callBack.result(bitmap, p, total);
                        }
                    }

                    beginTimeUs = beginTimeUs + incTimeUs;
                }

                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.instance().i("Snapshot","snapshoot end use time =  "+(currentTimeMillis - cur));
            }

        } catch (Exception e) {
            LogUtil.instance().e("Snapshot","snapshoot failed ", e);
            ret = false;
        } finally {
            try {
                metadataRetriever.release();
            } catch (RuntimeException ex) {
                LogUtil.instance().e("Snapshot","snapshoot release metadataRetriever failed ", ex);
                ret = false;
            }
        }

        if(!ret){
            return 4;
        }
        return 0;
    }

    /**
     * Runs one transcode: validates input, probes the sources, builds the argument tokens and
     * filter graph, then blocks in the native call. Returns 1 when not verified, 5 for missing
     * paths, 6 when the output file cannot be created, 7 when a run is already active, 8 or 9 for
     * an unreadable source or one without video or audio, 10 for unreadable mix audio, 11 for an
     * output below 176x144 or a native failure, and 0 on success.
     */
    @Override
    public int VODProcess(TranscodePara transcodePara) {
        LogUtil.instance().i(TAG, "---------------   VODProcess   ------------------ ");

        if(!VerifyManager.Holder.INSTANCE.verified){
            LogUtil.instance().e(TAG, "VODProcess but not verify : ");
            return 1;
        }
        if (transcodePara == null
                || transcodePara.getSource() == null
                || transcodePara.getSource().getFilePaths() == null
                || transcodePara.getSource().getFilePaths().length == 0
                || transcodePara.getOut() == null
                || transcodePara.getOut().getFilePath() == null) {
            LogUtil.instance()
                    .e(TAG, "VODProcess transcodePara == null or source file == null or out file == null ");
            return 5;
        }

        // Only one run at a time; a call while transcoding is true returns 7 without touching the
        // shared builders.
        if(!transcoding) {
            int ret;
            LogUtil.instance().i(TAG, transcodePara.toString());

            // Every builder is emptied before it is refilled, because the fields keep their
            // content between runs and the graphs are built only by appending.
            inputArgs.delete(0, inputArgs.length());
            formatArgs.delete(0, formatArgs.length());
            overwriteArgs.delete(0, overwriteArgs.length());

            filterComplexArgs.delete(0, filterComplexArgs.length());
            mapArgs.delete(0, mapArgs.length());

            videoOutLabel.delete(0, videoOutLabel.length());
            audioInLabel.delete(0, audioInLabel.length());
            audioOutLabel.delete(0, audioOutLabel.length());
            overlayFilter.delete(0, overlayFilter.length());
            cropName.delete(0, cropName.length());
            setptsName.delete(0, setptsName.length());
            atempoName.delete(0, atempoName.length());

            seekArgs.delete(0, seekArgs.length());
            seekTimeArgs.delete(0, seekTimeArgs.length());
            durationArgs.delete(0, durationArgs.length());
            durationValueArgs.delete(0, durationValueArgs.length());

            scaleFilter.delete(0, scaleFilter.length());
            cropFilter.delete(0, cropFilter.length());
            padFilter.delete(0, padFilter.length());
            videoGraph.delete(0, videoGraph.length());
            audioGraph.delete(0, audioGraph.length());
            fullGraph.delete(0, fullGraph.length());
            loopFilter.delete(0, loopFilter.length());
            audioOutFilter.delete(0, audioOutFilter.length());

            videoChainFilter.delete(0, videoChainFilter.length());
            audioMixFilter.delete(0, audioMixFilter.length());
            audioTempoFilter.delete(0, audioTempoFilter.length());

            videoConcat.delete(0, videoConcat.length());
            audioConcat.delete(0, audioConcat.length());

            // codec h264
            codecArgs.delete(0, codecArgs.length());
            encoderName.delete(0, encoderName.length());
            pixelFormatArgs.delete(0, pixelFormatArgs.length());
            pixelFormat.delete(0, pixelFormat.length());

            // bitrate
            bitrateArgs.delete(0, bitrateArgs.length());
            bitrateValue.delete(0, bitrateValue.length());


            // Refills the fixed tokens; the builders given "" stay empty until a later step
            // appends values that depend on this run's options.
            inputArgs.append("-i");
            formatArgs.append("-f");
            overwriteArgs.append("-y");
            filterComplexArgs.append("-filter_complex");
            mapArgs.append("-map");

            videoOutLabel.append("[v]");
            audioInLabel.append("[a]");
            audioOutLabel.append("[aout]");
            overlayFilter.append("overlay");
            cropName.append("crop");
            setptsName.append("setpts=");
            atempoName.append("atempo=");

            seekArgs.append("-ss");
            seekTimeArgs.append("");
            durationArgs.append("-t");
            durationValueArgs.append("");

            scaleFilter.append("scale=");
            cropFilter.append("crop=");
            padFilter.append("pad=");

            videoGraph.append("");

            audioGraph.append("");
            fullGraph.append("");

            loopFilter.append("[aloop]");
            audioOutFilter.append("[aout]");

            videoChainFilter.append("");
            audioMixFilter.append("");
            audioTempoFilter.append("");

            videoConcat.append("");
            audioConcat.append("");

            // codec h264
            codecArgs.append("-c:v");
            encoderName.append("libopenh264");
            pixelFormatArgs.append("-pix_fmt");
            pixelFormat.append("yuv420p");

            // bitrate
            bitrateArgs.append("-b:v");
            bitrateValue.append("");
            // The stage counters are reset each run and rebuilt below from the options in use.
            videoStageCount = 0;
            audioStageCount = 0;

            String outFilePath = transcodePara.getOut().getFilePath();
            // Failing to create the output gives 6 before transcoding is set, so no release is
            // needed on this path.
            if (!BitmapUtil.ensureOutputFile(null, outFilePath)) {
                LogUtil.instance()
                        .e(TAG, "VODProcess create out file path failed : " + outFilePath);

                return 6;
            }

            // From here on, every return first calls releaseTranscoder and clears transcoding, so
            // the flag and the effect codec are never left set after a failed run.
            transcoding = true;
            TranSource source = transcodePara.getSource();

            boolean singleFile = true;
            if (source.getFilePaths().length > 1) {
                singleFile = false;
            }
            boolean multiFile = !singleFile;

            // A negative fade length is treated as no fade; multi-file and single-file handling
            // below both read this value.
            if(source.getVideoFadeDuration() < 0){
                source.setVideoFadeDuration(0);
            }

            // Audio mixing is used only when a mix file path is given, its metadata can be read,
            // the mix volume is above 0 and the file has audio. Unreadable metadata aborts the run
            // with 10, while a zero volume or a file without audio just leaves mixing off.
            boolean useAudioMerge = false;
            TranMixAudio tranMixAudio = transcodePara.getMixAudio();
            if (tranMixAudio != null) {
                String mixAudioPath = tranMixAudio.getFilePath();
                if(!TextUtils.isEmpty(mixAudioPath)){
                    MediaMetadata.MetaData metaData = new MediaMetadata().a(mixAudioPath);
                    if (metaData != null) {
                        if (tranMixAudio.getMixVolume() > 0 && metaData.hasAudio) {
                            useAudioMerge = true;

                            LogUtil.instance()
                                    .i(TAG, "doShortVideoProcess useAudioMerge ");
                        }
                    } else {
                        LogUtil.instance()
                                .e(TAG, "doShortVideoProcess tranMixAudio source file : " + mixAudioPath + "  parse error");
                        ret = 10;
                        releaseTranscoder();
                        transcoding = false;
                        return ret;
                    }
                }
            }

            // A global speed outside 0.5 to 2.0 is reset to 1.0 instead of failing the run;
            // without a speed object a new TranSpeedRate is used, so the setpts and atempo stages
            // below always have a rate to write.
            TranSpeedRate tranSpeedRate = transcodePara.getChangeSpeed();
            if (tranSpeedRate != null) {
                float speedRate = tranSpeedRate.getSpeedRate();
                if (speedRate < 0.5 || speedRate > 2.0) {
                    tranSpeedRate.setSpeedRate(1.0f);
                    LogUtil.instance()
                            .w(TAG, "speed rate: " + speedRate + " < 0.5 or " +
                                    " > 2.0" + "  so cancel tranSpeedRate");
                }
            } else {
                tranSpeedRate = new TranSpeedRate();
            }

            boolean useVideoFilter = false;
            boolean useCrop = false;
            boolean useAudioVolume = false;
            boolean useFade = false;
            boolean useTimeCut = false;
            boolean useFilter = false;
            int _duration = 0;

            int outWidth = 0;
            int outHeight = 0;

            // ffmpeg input index of the first source file
            int inputIndex = 0;

            MediaMetadata.MetaData metaData;
            int maxFps = 0;
            List<MediaMetadata.MetaData> metaDataList = new ArrayList<>();
            // Each merged file must parse (otherwise 8) and have both video and audio (otherwise
            // 9). Their durations are summed, the highest frame rate is kept for the bitrate, and
            // rotated files have width and height swapped so later sizing uses the displayed
            // shape.
            if (multiFile) {
                _duration = 0;
                maxFps = 0;

                for (int i = 0; i < source.getFilePaths().length; i++) {
                    String filePath = source.getFilePaths()[i];
                    MediaMetadata metadata = new MediaMetadata();
                    metaData = metadata.a(filePath);
                    if (metaData != null) {
                        LogUtil.instance().i(TAG, "parse multiFile " + i + " file: " + filePath);
                        LogUtil.instance().i(TAG, metaData.toString());
                        if (!metaData.hasVideo || !metaData.hasAudio) {
                            LogUtil.instance()
                                    .e(TAG, "doShortVideoProcess multiFile " + i + " no video or audio" + filePath);
                            ret = 9;
                            releaseTranscoder();
                            transcoding = false;
                            return ret;
                        }
                    } else {
                        LogUtil.instance()
                                .e(TAG, "doShortVideoProcess multiFile file : " + filePath + "  parse error");
                        ret = 8;
                        releaseTranscoder();
                        transcoding = false;
                        return ret;
                    }

                    // A valid per-file rate shortens or lengthens that file's counted duration.
                    // Example: 10000 ms at rate 2.0 becomes 5000 ms, and at 0.5 becomes 20000 ms.
                    // A rate outside 0.5 to 2.0 is only logged and the duration stays as read,
                    // though the setpts and atempo stages below still use the array.
                    if (source.getChangeSpeedRates() != null) {
                        float changeSpeedRate = source.getChangeSpeedRates()[i];
                        if (changeSpeedRate < 0.5 || changeSpeedRate > 2.0) {
                            LogUtil.instance()
                                    .w(TAG, "change speed rate " + i + " is error: " + changeSpeedRate);
                        } else {
                            metaData.duration = (int) ((double)metaData.duration * 1.0 / changeSpeedRate);
                            LogUtil.instance()
                                    .w(TAG, "change speed rate " + changeSpeedRate + " so reset duration: " +
                                            metaData.duration + " originDuration is: " + metaData.originDuration );
                        }
                    }
                    _duration += metaData.duration;
                    if (metaData.fps > maxFps) {
                        maxFps = metaData.fps;
                    }

                    if (metaData.rotation == 90|| metaData.rotation==270){
                        int tempWidth = metaData.width;
                        metaData.width = metaData.height;
                        metaData.height = tempWidth;

                        LogUtil.instance()
                                .w(TAG, "metaData.rotation == 90 || metaData.rotation == 270 " +
                                        " so change width and height");
                    }

                    metaDataList.add(metaData);
                }

                // Without a valid merge size, every file is fitted to the first file's displayed
                // size.
                if(source.getMergeWidth() <= 0 || source.getMergeHeight() <= 0 ){
                    source.setMergeWidth(metaDataList.get(0).width);
                    source.setMergeHeight(metaDataList.get(0).height);
                }

                outWidth = source.getMergeWidth();
                outHeight = source.getMergeHeight();
                // A source volume of 0 or more turns on the volume stage, but only when mixing is
                // off, since the mix branch applies the volume itself.
                if (source.getAudioVolume() >= 0) {
                    if (!useAudioMerge) { //use volume
                        useAudioVolume = true;
                    }
                }

            } else {
                // A single source uses its displayed size as the starting output size and its
                // duration and frame rate directly.
                MediaMetadata metadata = new MediaMetadata();
                String filePath = source.getFilePaths()[0];
                metaData = metadata.a(filePath);
                if (metaData != null) {
                    LogUtil.instance()
                            .i(TAG, "parse source file: " + filePath);
                    LogUtil.instance()
                            .i(TAG, metaData.toString());
                    if (!metaData.hasVideo || !metaData.hasAudio) {
                        LogUtil.instance()
                                .e(TAG, "doShortVideoProcess single source file no video or audio " + filePath);
                        ret = 9;
                        releaseTranscoder();
                        transcoding = false;
                        return ret;
                    } else {

                        outWidth = metaData.width;
                        outHeight = metaData.height;
                        if (metaData.rotation == 90 || metaData.rotation == 270) {
                            outWidth = metaData.height;
                            outHeight = metaData.width;

                            LogUtil.instance()
                                    .w(TAG, "metaData.rotation == 90 || metaData.rotation == 270 " +
                                            " so change width and height");
                        }
                        _duration = metaData.duration;
                        maxFps = metaData.fps;
                        if (metaData.hasAudio) {
                            if (source.getAudioVolume() >= 0) {
                                if (!useAudioMerge) { //use volume
                                    useAudioVolume = true;
                                }
                            }
                        }

                        // The main video chain starts from the raw stream of input 0; when the
                        // first stage finds index 0 it adds no label of its own, so this label
                        // becomes its input.
                        videoGraph.append("[0:v]");
                        // Fade in and out is only used when it is shorter than the whole source;
                        // for merged files fades are handled per file instead.
                        if (source.getVideoFadeDuration() > 0 &&
                                source.getVideoFadeDuration() < _duration) {
                            useFade = true;
                        }
                        // Input 0 is the source, so the next free ffmpeg input, where mix-audio
                        // copies start, is 1.
                        inputIndex = 1;
                    }
                } else {
                    LogUtil.instance()
                            .e(TAG, "doShortVideoProcess single source file : " + filePath + "  parse error");
                    ret = 8;
                    releaseTranscoder();
                    transcoding = false;
                    return ret;
                }
            }

            // Crop is checked against the current output size: negative origins are clamped to 0,
            // a crop as large as or larger than the frame, or with a non-positive size, is
            // dropped, and an origin that would overrun the frame is moved back. Example: width
            // 1280, crop width 800 at x 600 moves x to 480.
            TranCrop tranCrop = transcodePara.getCrop();
            if (tranCrop != null) {
                useCrop = true;

                if (tranCrop.getX() < 0) {
                    tranCrop.setX(0);
                }

                if (tranCrop.getY() < 0) {
                    tranCrop.setY(0);
                }

                if (tranCrop.getWidth() >= outWidth || tranCrop.getHeight() >= outHeight
                ) {
                    useCrop = false;
                    LogUtil.instance().e(TAG, "tranCrop width: " + tranCrop.getWidth() + " >= outWidth: "
                            + outWidth + " or tranCrop height: " + tranCrop.getHeight() + " >= outHeight: "
                            + outHeight + "  so cancel tranCrop");
                } else {

                    if (tranCrop.getWidth() <= 0 || tranCrop.getHeight() <= 0) {
                        useCrop = false;
                    } else {
                        if (tranCrop.getWidth() + tranCrop.getX() > outWidth) {
                            tranCrop.setX(outWidth - tranCrop.getWidth());
                        }

                        if (tranCrop.getHeight() + tranCrop.getY() > outHeight) {
                            tranCrop.setY(outHeight - tranCrop.getHeight());
                        }

                        LogUtil.instance()
                                .i(TAG, "doShortVideoProcess useCrop  " + tranCrop.toString());
                    }
                }
            }

            // Scaling is used only for a ratio strictly between 0 and 1, so it only shrinks; it
            // applies to the crop size when cropping is on. Example: 1280x720 at ratio 0.5 gives
            // 640x360.
            TranScale tranScale = transcodePara.getScale();
            if (tranScale != null) {
                useVideoFilter = true;
                float ratio = tranScale.getRatio();
                if (ratio <= 0 || ratio >= 1) {
                    useVideoFilter = false;
                    LogUtil.instance()
                            .w(TAG, "tranScale ratio = " + tranScale.getRatio()
                                    + " so cancel tranScale");
                } else {
                    int originWidth;
                    int originHeight;
                    if (useCrop) {
                        originWidth = tranCrop.getWidth();
                        originHeight = tranCrop.getHeight();
                    } else {
                        originWidth = outWidth;
                        originHeight = outHeight;
                    }

                    tranScale.width =(int) ((float)originWidth * ratio);
                    tranScale.height = (int) ((float)originHeight * ratio);

                    LogUtil.instance()
                            .i(TAG, "tranScale ratio = " + tranScale.getRatio()
                                    + " so set width = " + tranScale.width + " height = " + tranScale.height);

                }
            }

            // Start and duration are in milliseconds and are clamped against the total duration:
            // an out-of-range start becomes 0, an out-of-range duration becomes 0, and an end past
            // the total is cut back. Example: total 10000, start 4000, duration 8000 becomes
            // duration 6000. A resulting duration of 0 turns the cut off; otherwise the cut length
            // replaces the working duration.
            TranTimeCut tranTimeCut = transcodePara.getTimeCut();
            if (tranTimeCut != null) {
                useTimeCut = true;

                if (tranTimeCut.getStart() < 0 || tranTimeCut.getStart() > _duration) {
                    tranTimeCut.setStart(0);
                }

                if (tranTimeCut.getDuration() < 0 || tranTimeCut.getDuration() > _duration) {
                    tranTimeCut.setDuration(0);
                }

                if (tranTimeCut.getStart() + tranTimeCut.getDuration() > _duration) {
                    tranTimeCut.setDuration(_duration - tranTimeCut.getStart());
                }

                if (tranTimeCut.getStart() < 0 || tranTimeCut.getDuration() <= 0) {
                    useTimeCut = false;
                } else {
                    _duration = tranTimeCut.getDuration();

                    LogUtil.instance()
                            .i(TAG, "doShortVideoProcess useTimeCut  " + tranTimeCut.toString());
                }
            }

            // Colour adjustment counts as used only when at least one value differs from its
            // neutral setting (brightness 0, contrast 1, hue 0, saturation 1, sharpness 0).
            TranFilter tranFilter = transcodePara.getFilter();
            if (tranFilter != null) {
                if (tranFilter.getBrightness() != 0
                        || tranFilter.getContrast() != 1
                        || tranFilter.getHue() != 0
                        || tranFilter.getSaturation() != 1
                        || tranFilter.getSharpenness() != 0) {
                    useFilter = true;
                    LogUtil.instance()
                            .i(TAG, "doShortVideoProcess useFilter  " + tranFilter.toString());
                }
            }

            // The final frame size comes from scaling first, then cropping, and otherwise stays at
            // the source or merge size; watermarks and the bitrate below use it.
            if (useVideoFilter) {
                outWidth = tranScale.width;
                outHeight = tranScale.height;
            } else if (useCrop) {
                outWidth = tranCrop.getWidth();
                outHeight = tranCrop.getHeight();
            }

            LogUtil.instance()
                    .i(TAG, "finally outWidth = " + outWidth + " outHeight = " + outHeight);

            // An output area below 176*144 = 25344 pixels is refused with 11. Example: 320x64 =
            // 20480 is refused, while 176x144 is accepted.
            if (outWidth * outHeight < 176 * 144) {
                LogUtil.instance()
                        .e(TAG, "outWidth * outHeight < 176*144 so cancel transcode");
                ret = 11;
            } else {
                boolean useWaterMark = false;
                TranWaterMark[] tranWaterMarks = transcodePara.getWaterMarks();
                // Stops at the first item with no bitmap, a negative start or a non-positive
                // duration; items before it stay prepared and useWaterMark is already true if any
                // were. An oversized bitmap is scaled to half the video width, keeping its aspect:
                // with a 640-wide output, 800x400 becomes 320x160. The pixels are then copied into
                // bitmapBuffer.
                if (tranWaterMarks != null && tranWaterMarks.length > 0) {
                    for (TranWaterMark item : tranWaterMarks) {
                        Bitmap bitmap = item.getBitmap();
                        if (null == bitmap
                                || item.getStart() < 0
                                || item.getDuration() <= 0) {
                            LogUtil.instance()
                                    .e(TAG, "WaterMark para error" + " bitmap:" + bitmap
                                            + " start: " + item.getStart()
                                            + " duration: " + item.getDuration());
                            break;
                        }

                        int bitmapW = bitmap.getWidth();
                        int bitmapH = bitmap.getHeight();
                        if (bitmapW > outWidth || bitmapH > outHeight) {
                            LogUtil.instance()
                                    .w(TAG, "WaterMark size is bigger than video size so scale WaterMark");
                            int toW = outWidth / 2;
                            int toH = toW * bitmapH / bitmapW;
                            bitmap = Bitmap.createScaledBitmap(bitmap, toW, toH, false);
                            item.setBitmap(bitmap);
                        }

                        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
                        bitmap.copyPixelsToBuffer(buffer);
                        byte[] array = buffer.array();
                        item.bitmapBuffer = array;

                        useWaterMark = true;
                    }
                }

                boolean useDynamicWater = false;
                TranDynamicWater tranDynamicWater = transcodePara.getDynamicWater();
                // Used only with at least one bitmap, a start of 0 or more and a positive
                // duration. Oversized frames are scaled to half the video width and half its
                // height, without keeping the aspect, and replaced in the caller's array; every
                // frame's pixels are added to bufferArray in array order.
                if(tranDynamicWater != null
                    && tranDynamicWater.getBitmapArray() != null
                    && tranDynamicWater.getBitmapArray().length > 0
                    && tranDynamicWater.getStart() >= 0
                    && tranDynamicWater.getDuration() > 0){

                    useDynamicWater = true;
                    tranDynamicWater.bufferArray = new ArrayList<>(tranDynamicWater.getBitmapArray().length);
                    for(int i = 0; i < tranDynamicWater.getBitmapArray().length; i ++){
                        Bitmap bitmap = tranDynamicWater.getBitmapArray()[i];
                        int bitmapW = bitmap.getWidth();
                        int bitmapH = bitmap.getHeight();
                        if (bitmapW > outWidth || bitmapH > outHeight) {
                            LogUtil.instance()
                                    .w(TAG, "TranDynamicWater size is bigger than video size so scale TranDynamicWater");
                            int toW = outWidth / 2;
                            int toH = outHeight / 2;
                            bitmap = Bitmap.createScaledBitmap(bitmap, toW, toH, false);
                            tranDynamicWater.getBitmapArray()[i] = bitmap;

                            LogUtil.instance()
                                    .w(TAG, "TranDynamicWater reset size width: " + bitmap.getWidth() + " height: " + bitmap.getHeight());
                        }

                        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
                        bitmap.copyPixelsToBuffer(buffer);
                        byte[] array = buffer.array();
                        tranDynamicWater.bufferArray.add(array);
                    }


                }

                // An existing codec is reused, and a new one is created only when one of the three
                // effects is on.
                if ((useFilter || useWaterMark || useDynamicWater) && videoEffectCodec == null) {
                    videoEffectCodec = new lsVideoMediaCodec();
                }

                // Receives the final output size and the filter flag first, then the colour
                // values, watermarks and dynamic watermark, each only when that feature is on.
                // Nothing is passed when unInit has cleared the context.
                if (videoEffectCodec != null && context != null) {
                    videoEffectCodec.a(context, outWidth, outHeight, useFilter);
                    if (useFilter) {
                        videoEffectCodec.a(tranFilter.getBrightness(), tranFilter.getContrast(), tranFilter.getSaturation(), tranFilter.getHue(), tranFilter.getSharpenness());
                    }

                    if (useWaterMark) {
                        videoEffectCodec.a(tranWaterMarks);
                    }

                    if(useDynamicWater){
                        videoEffectCodec.a(tranDynamicWater);
                    }
                }

                // Counts stages before writing the graph so each stage can choose between an
                // intermediate and a final label. Video: concat for merged files, crop, setpts
                // (always), scale and fade. Audio: concat for merged files, mix or volume, and
                // atempo (always). Mixing cancels the volume stage. Example: a single file with
                // crop and scale has 3 video stages and, with volume on, 2 audio stages.
                if (multiFile) {
                    videoStageCount++; //concat
                    audioStageCount++; //concat
                }

                if (useCrop) {
                    videoStageCount++;
                }

                //setpts
                videoStageCount++;

                if (useVideoFilter) {
                    videoStageCount++;
                }

                if (useFade) {
                    videoStageCount++;
                }

                if (useAudioMerge) {
                    audioStageCount++;
                    useAudioVolume = false;
                }

                if (useAudioVolume) {
                    audioStageCount++;
                }

                //atempo
                audioStageCount++;


                // Fits each merged file to the merge size with scale, crop and pad so concat gets
                // frames of one size. The ffmpeg input index starts at 0 here and grows with i, so
                // it equals the file index throughout this loop.
                if (multiFile) { // concat
                    boolean hasChangeSpeed = false;
                    if (source.getChangeSpeedRates() != null &&
                            source.getChangeSpeedRates().length > 0) {
                        hasChangeSpeed = true;
                    }
                    for (int i = 0; i < source.getFilePaths().length; i++) {
                        int outputWidth = source.getMergeWidth();
                        int outputHeight = source.getMergeHeight();
                        MediaMetadata.MetaData metaDataItem = metaDataList.get(i);
                        int inputWidth = metaDataItem.width;
                        int inputHeight = metaDataItem.height;
                        int crop_x = 0;
                        int crop_y = 0;
                        int crop_w = 0;
                        int crop_h = 0;
                        boolean scale = false;
                        boolean pad = false;
                        boolean crop = false;
                        // Input wider than the target: match the target width and derive the
                        // height. If that height is not whole, the width is raised until it is,
                        // and the excess is cropped. Example: 1280x720 into 500x500 has 720*500 %
                        // 1280 = 320, so the width becomes 512 (the first step giving a whole
                        // height), the height 288, then crop 500:288:6:0 and pad to 500x500 with y
                        // offset 106.
                        if (((double) inputWidth * 1.0f / inputHeight) >
                                ((double)outputWidth* 1.0f / outputHeight)) {
                            if ((inputHeight * outputWidth) % inputWidth != 0) { //crop

                                crop = true;
                                int outW = outputWidth;
                                int model = 0;
                                while (((outW + model) * metaDataItem.height % metaDataItem.width) != 0) {
                                    model++;
                                }

                                outputWidth = outW + model;
                                outputHeight = outputWidth * metaDataItem.height / metaDataItem.width;
                                crop_w = outW;
                                crop_h = outputHeight;
                                crop_x = model / 2;
                                crop_y = 0;
                            } else {
                                // The derived height is whole, so no crop is needed. Example:
                                // 1920x1080 into 720x1280 gives 720x405, scaled from 1920 wide and
                                // padded with y offset (1280 - 405) / 2 = 437.
                                outputHeight = inputHeight * outputWidth / inputWidth;
                            }

                            pad = true;
                            if (outputWidth != inputWidth) { //scale
                                scale = true;
                            }
                        } else if (((double) inputWidth * 1.0f / inputHeight) <
                                ((double)outputWidth* 1.0f / outputHeight)) {
                            if ((inputWidth * outputHeight) % inputHeight != 0) { //crop
                                crop = true;
                                int outH = outputHeight;
                                int model = 0;
                                while (((outH + model) * metaDataItem.width % metaDataItem.height) != 0) {
                                    model++;
                                }

                                outputHeight = outH + model;
                                outputWidth = outputHeight * metaDataItem.width / metaDataItem.height;
                                crop_w = outputWidth;
                                crop_h = outH;
                                crop_x = 0;
                                crop_y = model / 2;
                            } else {
                                outputWidth = inputWidth * outputHeight / inputHeight;
                            }

                            pad = true;
                            if (outputHeight != inputHeight) { //scale
                                scale = true;
                            }
                        } else {
                            if ((outputWidth * inputHeight) == (inputWidth * outputHeight)
                                    && outputWidth != inputWidth) {
                                scale = true;
                            }
                        }

                        // A fade as long as or longer than this file is turned off by changing the
                        // source setting, so it stays off for every file after this one as well.
                        if(source.getVideoFadeDuration() >= metaDataItem.duration){
                            LogUtil.instance().w(TAG, "VideoFadeDuration >= source file duration so reset 0");
                            source.setVideoFadeDuration(0);
                        }

                        // itemVideoStageCount is this file's number of stages, and startIsInput is
                        // the index of the next stage to write. A stage at index 0 reads [n:v],
                        // later ones read [vinner<i>_<k-1>], and the last one writes [vout<i>],
                        // which concat then takes.
                        int itemVideoStageCount = 0;
                        int startIsInput = 0;
                        if(source.getVideoFadeDuration() > 0){
                            itemVideoStageCount++;
                            startIsInput = 1;
                        }
                        if (scale) {
                            itemVideoStageCount++;
                        }

                        if (crop) {
                            itemVideoStageCount++;
                        }

                        if (pad) {
                            itemVideoStageCount++;
                        }

                        if (hasChangeSpeed) {
                            itemVideoStageCount++;
                        }

                        // Fade times are written in whole seconds by integer division, and the
                        // fade-out starts that long before the end of the file's original
                        // duration. Example: 10000 ms with a 1500 ms fade gives fade in d=1 and
                        // fade out st=8 d=1.
                        if(source.getVideoFadeDuration() > 0){
                            videoChainFilter.append("[");
                            videoChainFilter.append(inputIndex);
                            videoChainFilter.append(":v]");
                            videoChainFilter.append("fade=t=in:st=0:d=");
                            videoChainFilter.append(source.getVideoFadeDuration()/1000);
                            videoChainFilter.append(":alpha=0,");
                            videoChainFilter.append("fade=t=out:st=");
                            videoChainFilter.append((metaDataItem.originDuration - source.getVideoFadeDuration())/1000);
                            videoChainFilter.append(":d=");
                            videoChainFilter.append(source.getVideoFadeDuration()/1000);
                            videoChainFilter.append(":alpha=0");
                            // The fade stage is always index 0, so it writes [vinner<i>_0] when
                            // any stage follows and [vout<i>] otherwise.
                            if(itemVideoStageCount-1 > 0){
                                videoChainFilter.append("[vinner");
                                videoChainFilter.append(i);
                                videoChainFilter.append("_");
                                videoChainFilter.append(0);
                            }else {
                                videoChainFilter.append("[vout");
                                videoChainFilter.append(i);
                            }
                            videoChainFilter.append("];");
                        }



                        // Scale always targets the computed size, which for a cropped input is the
                        // size before the crop.
                        if (scale
                                ) {
                            if(startIsInput == 0) {
                                videoChainFilter.append("[");
                                videoChainFilter.append(inputIndex);
                                videoChainFilter.append(":v]");
                            }else {
                                videoChainFilter.append("[vinner");
                                videoChainFilter.append(i);
                                videoChainFilter.append("_");
                                videoChainFilter.append(startIsInput - 1);
                                videoChainFilter.append("]");
                            }

                            videoChainFilter.append(scaleFilter);
                            videoChainFilter.append(outputWidth);
                            videoChainFilter.append("x");
                            videoChainFilter.append(outputHeight);
                            if (startIsInput < itemVideoStageCount - 1) {
                                videoChainFilter.append("[vinner");
                                videoChainFilter.append(i);
                                videoChainFilter.append("_");
                                videoChainFilter.append(startIsInput);
                            }else {
                                videoChainFilter.append("[vout");
                                videoChainFilter.append(i);
                            }

                            videoChainFilter.append("];");

                            startIsInput++;
                        }

                        if (crop
                                ) {
                            if(startIsInput == 0){
                                videoChainFilter.append("[");
                                videoChainFilter.append(inputIndex);
                                videoChainFilter.append(":v]");
                            }else {
                                videoChainFilter.append("[vinner");
                                videoChainFilter.append(i);
                                videoChainFilter.append("_");
                                videoChainFilter.append(startIsInput - 1);
                                videoChainFilter.append("]");
                            }

                            videoChainFilter.append(cropFilter);
                            videoChainFilter.append(crop_w);
                            videoChainFilter.append(":");
                            videoChainFilter.append(crop_h);
                            videoChainFilter.append(":");
                            videoChainFilter.append(crop_x);
                            videoChainFilter.append(":");
                            videoChainFilter.append(crop_y);
                            if (startIsInput < itemVideoStageCount - 1) {
                                videoChainFilter.append("[vinner");
                                videoChainFilter.append(i);
                                videoChainFilter.append("_");
                                videoChainFilter.append(startIsInput);
                            }else {
                                videoChainFilter.append("[vout");
                                videoChainFilter.append(i);
                            }

                            videoChainFilter.append("];");

                            startIsInput++;
                        }


                        // Pad always fills the full merge size with black, centring the picture:
                        // by the crop size when cropping happened, otherwise by the scaled size.
                        if (pad
                                ) {
                            if(startIsInput == 0){
                                videoChainFilter.append("[");
                                videoChainFilter.append(inputIndex);
                                videoChainFilter.append(":v]");
                            }else {
                                videoChainFilter.append("[vinner");
                                videoChainFilter.append(i);
                                videoChainFilter.append("_");
                                videoChainFilter.append(startIsInput - 1);
                                videoChainFilter.append("]");
                            }

                            videoChainFilter.append(padFilter);
                            videoChainFilter.append(source.getMergeWidth());
                            videoChainFilter.append(":");
                            videoChainFilter.append(source.getMergeHeight());
                            videoChainFilter.append(":");
                            if (crop) {
                                videoChainFilter.append(
                                        (source.getMergeWidth() - crop_w) / 2);
                                videoChainFilter.append(":");
                                videoChainFilter.append(
                                        (source.getMergeHeight() - crop_h) / 2);
                            } else {
                                videoChainFilter.append(
                                        (source.getMergeWidth() - outputWidth) / 2);
                                videoChainFilter.append(":");
                                videoChainFilter.append(
                                        (source.getMergeHeight() - outputHeight) / 2);
                            }
                            videoChainFilter.append(":black");
                            if (startIsInput < itemVideoStageCount - 1) {
                                videoChainFilter.append("[vinner");
                                videoChainFilter.append(i);
                                videoChainFilter.append("_");
                                videoChainFilter.append(startIsInput);
                            }else {
                                videoChainFilter.append("[vout");
                                videoChainFilter.append(i);
                            }

                            videoChainFilter.append("];");

                            startIsInput++;
                        }


                        // setpts multiplies timestamps by the inverse rate. Example: rate 2.0
                        // gives setpts=0.5*PTS, halving the time span. It is always the last stage
                        // when present, so the count is lowered first and the comparison matches
                        // the count - 1 test used by the other stages.
                        if (hasChangeSpeed) {
                            if(startIsInput == 0){
                                videoChainFilter.append("[");
                                videoChainFilter.append(inputIndex);
                                videoChainFilter.append(":v]");
                            }else {
                                videoChainFilter.append("[vinner");
                                videoChainFilter.append(i);
                                videoChainFilter.append("_");
                                videoChainFilter.append(startIsInput - 1);
                                videoChainFilter.append("]");
                            }

                            videoChainFilter.append(setptsName);
                            videoChainFilter.append(1 / source.getChangeSpeedRates()[i]);
                            videoChainFilter.append("*PTS");
                            itemVideoStageCount--;
                            if (startIsInput < itemVideoStageCount) {
                                videoChainFilter.append("[vinner");
                                videoChainFilter.append(i);
                                videoChainFilter.append("_");
                                videoChainFilter.append(startIsInput);
                            }else {
                                videoChainFilter.append("[vout");
                                videoChainFilter.append(i);
                            }

                            videoChainFilter.append("];");
                        }

                        // Concat takes the processed [vout<n>] output when any stage ran for this
                        // file, and the raw stream otherwise; crop is not listed because it only
                        // occurs together with pad.
                        if (source.getVideoFadeDuration() > 0||
                                    scale|| pad|| hasChangeSpeed){
                            videoConcat.append("[vout");
                            videoConcat.append(inputIndex);
                            videoConcat.append("]");
                        }else {
                            videoConcat.append("[");
                            videoConcat.append(inputIndex);
                            videoConcat.append(":v]");
                        }


                        // Without speed changes, concat reads each file's raw audio; with them the
                        // atempo outputs are added to concat further down.
                        if (!hasChangeSpeed) {
                            audioConcat.append("[");
                            audioConcat.append(i);
                            audioConcat.append(":a]");
                        }

                        inputIndex++;
                    }

                    // video concat
                    videoConcat.append("concat=n=");
                    videoConcat.append(source.getFilePaths().length);
                    videoGraph.append(videoChainFilter);
                    videoGraph.append(videoConcat);
                    videoGraph.append(":v=1:a=0[v");
                    if (videoStageCount - 1 > 0) {
                        videoGraph.append(0);
                    }
                    videoGraph.append("]");

                    // The concat filter name must come after its input labels, so with speed
                    // changes it is appended only after the [aout<i>] labels below.
                    if (!hasChangeSpeed) {
                        audioConcat.append("concat=n=");
                        audioConcat.append(source.getFilePaths().length);
                    }

                    // audio change speed
                    for (int i = 0; i < source.getFilePaths().length; i++) {
                        if (hasChangeSpeed) {
                            float changeSpeed = source.getChangeSpeedRates()[i];
                            audioTempoFilter.append("[");
                            audioTempoFilter.append(i);
                            audioTempoFilter.append(":a]");
                            audioTempoFilter.append(atempoName);
                            audioTempoFilter.append(changeSpeed);
                            audioTempoFilter.append("[aout");
                            audioTempoFilter.append(i);
                            audioTempoFilter.append("];");
                            audioConcat.append("[aout");
                            audioConcat.append(i);
                            audioConcat.append("]");
                        }
                    }

                    audioGraph.append(audioTempoFilter);

                    if (hasChangeSpeed) {
                        audioConcat.append("concat=n=");
                        audioConcat.append(source.getFilePaths().length);
                    }

                    audioGraph.append(audioConcat);
                    // Merged files always count at least two audio stages (concat and atempo), so
                    // this writes [a0].
                    audioGraph.append(":v=0:a=1[a");
                    if (audioStageCount - 1 > 0) {
                        audioGraph.append(0);
                        audioGraph.append("]");
                    } else {
                        audioGraph.append("out]");
                    }
                }

                // index is the position in the main chain; merged files start at 1 because concat
                // has already written [v0] or [a0].
                int index = 0;
                if (multiFile) {
                    index = 1;
                }

                // A stage after another one first writes ";" and the previous label; the first
                // stage of a single file adds nothing, so it reads the [0:v] written earlier.
                if (useCrop) {
                    if (index > 0) {
                        videoGraph.append(";");
                        videoGraph.append("[v");
                        videoGraph.append(index - 1);
                        videoGraph.append("]");
                    }
                    videoGraph.append(cropName);
                    videoGraph.append("=");
                    videoGraph.append(tranCrop.getWidth());
                    videoGraph.append(":");
                    videoGraph.append(tranCrop.getHeight());
                    videoGraph.append(":");
                    videoGraph.append(tranCrop.getX());
                    videoGraph.append(":");
                    videoGraph.append(tranCrop.getY());
                    videoGraph.append("[v");
                    if (index < videoStageCount - 1) {
                        videoGraph.append(index);
                    }
                    videoGraph.append("]");

                    index++;
                }

                // Global speed: timestamps are scaled by the inverse rate. Example: rate 0.5 gives
                // setpts=2.0*PTS, twice as long.
                if (index > 0) {
                    videoGraph.append(";");
                    videoGraph.append("[v");
                    videoGraph.append(index - 1);
                    videoGraph.append("]");
                }
                videoGraph.append(setptsName);
                videoGraph.append(1.0 / tranSpeedRate.getSpeedRate());
                videoGraph.append("*PTS");

                videoGraph.append("[v");
                if (index < videoStageCount - 1) {
                    videoGraph.append(index);
                }

                // In merged mode audioGraph starts without a leading ";", so when setpts is the
                // last video stage it ends with ";" to separate the two graphs; the scale stage
                // does the same when it is last.
                if(multiFile && !useVideoFilter) {
                    videoGraph.append("];");
                }else {
                    videoGraph.append("]");
                }

                index++;

                // Output length in milliseconds after the global speed change. Example: a 6000 ms
                // cut at rate 1.5 gives 4000 ms.
                int durationContainChangeSpeed = (int)((double)_duration * 1.0 / tranSpeedRate.getSpeedRate());

                if (useVideoFilter) {

                    if (index > 0) {
                        videoGraph.append(";");
                        videoGraph.append("[v");
                        videoGraph.append(index - 1);
                        videoGraph.append("]");
                    }
                    videoGraph.append(scaleFilter);
                    videoGraph.append(tranScale.width);
                    videoGraph.append("x");
                    videoGraph.append(tranScale.height);
                    videoGraph.append("[v");
                    if (index < videoStageCount - 1) {
                        videoGraph.append(index);
                    }
                    videoGraph.append("]");
                    if (multiFile) {
                        videoGraph.append(";");
                    }

                    index++;
                }

                // Single-file fade, in whole seconds. With a time cut both fades are shifted by
                // the cut start. Example: start 2000, length 6000, fade 1000 gives fade in st=2
                // d=1 and fade out st=7 d=1.
                if (useFade) {

                    if (index > 0) {
                        videoGraph.append(";");
                        videoGraph.append("[v");
                        videoGraph.append(index - 1);
                        videoGraph.append("]");
                    }
                    videoGraph.append("fade=t=in:st=");
                    if (useTimeCut) {
                        videoGraph.append(tranTimeCut.getStart() / 1000);
                    } else {
                        videoGraph.append("0");
                    }
                    videoGraph.append(":d=");
                    videoGraph.append(source.getVideoFadeDuration()/1000);
                    videoGraph.append(",");
                    videoGraph.append("fade=t=out:st=");

                    if (useTimeCut) {
                        videoGraph.append((tranTimeCut.getStart()
                                + durationContainChangeSpeed
                                - source.getVideoFadeDuration()) / 1000);
                    } else {
                        videoGraph.append((durationContainChangeSpeed
                                - source.getVideoFadeDuration()) / 1000);
                    }
                    videoGraph.append(":d=");
                    videoGraph.append(source.getVideoFadeDuration()/1000);
                    videoGraph.append("[v");
                    if (index < videoStageCount - 1) {
                        videoGraph.append(index);
                    }
                    videoGraph.append("]");
                }

                // setpts is always counted, so the count is never 0 here and useFilter ends up
                // true, which makes fullGraph always include the video graph.
                if (videoStageCount == 0) {
                    videoGraph.append("concat=n=1:v=1:a=0[v]");
                } else {
                    useFilter = true;
                }

                // The audio chain is numbered separately from the video one, again starting at 1
                // after a merged-file concat.
                index = 0;
                if (multiFile) {
                    index = 1;
                }

                // Volumes outside 0 to 2 are reset to 1. A single file reads the raw [0:a]; merged
                // files read the concat output.
                if (useAudioVolume) {
                    if (source.getAudioVolume() < 0 || source.getAudioVolume() > 2) {
                        source.setAudioVolume(1);
                    }

                    if (index > 0) {
                        audioGraph.append(";");
                        audioGraph.append("[a");
                        audioGraph.append(index - 1);
                        audioGraph.append("]");
                    } else {
                        audioGraph.append(";");
                        audioGraph.append("[0:a]");
                    }

                    audioGraph.append("volume=");
                    audioGraph.append(source.getAudioVolume());
                    audioGraph.append("[a");
                    if (index < audioStageCount - 1) {
                        audioGraph.append(index);
                        audioGraph.append("]");
                    } else {
                        audioGraph.append("out]");
                    }

                    index++;
                }


                // atempo is always present; it writes [aout] unless mixing follows, in which case
                // it writes a numbered label the mix stage reads.
                if (index > 0) {
                    audioGraph.append(";");
                    audioGraph.append("[a");
                    audioGraph.append(index - 1);
                    audioGraph.append("]");
                } else {
                    audioGraph.append(";");
                    audioGraph.append("[0:a]");
                }
                audioGraph.append(atempoName);
                audioGraph.append(tranSpeedRate.getSpeedRate());
                audioGraph.append("[a");
                if (index < audioStageCount - 1) {
                    audioGraph.append(index);
                    audioGraph.append("]");
                } else {
                    audioGraph.append("out]");
                }

                index++;

                String loopName = "";
                boolean loopFilterUse = false;
                int loopCount = 1;

                // The main audio is resampled to 44100 Hz and volume-adjusted into [ainner0]. The
                // mix file gets afade, resampling and its own volume, its copies are concatenated
                // into [aloop], and amix with duration=first keeps the output as long as the main
                // audio.
                if (useAudioMerge) {
                    if (source.getAudioVolume() < 0 || source.getAudioVolume() > 2) {
                        source.setAudioVolume(1);
                    }

                    if (tranMixAudio.getMixVolume() < 0 || tranMixAudio.getMixVolume() > 2) {
                        tranMixAudio.setMixVolume(1);
                    }

                    if (index > 0) {
                        audioGraph.append(";");
                        audioGraph.append("[a");
                        audioGraph.append(index - 1);
                        audioGraph.append("]");
                    } else {
                        audioGraph.append(";");
                        audioGraph.append("[0:a]");
                    }

                    audioGraph.append("aformat=sample_rates=44100,");
                    audioGraph.append("volume=");
                    audioGraph.append(source.getAudioVolume());

                    audioGraph.append("[ainner0];");

                    // A negative mix fade, or one longer than the output, is treated as no fade.
                    if (tranMixAudio.getFadeDuration() < 0 ||
                    tranMixAudio.getFadeDuration() > durationContainChangeSpeed) {
                        tranMixAudio.setFadeDuration(0);
                    }

                    MediaMetadata.MetaData metaData1 = new MediaMetadata().a(tranMixAudio.getFilePath());
                    // When the output is longer than the mix file, the file is repeated. Example:
                    // output 25000 ms with a 10000 ms mix file gives loopCount 25000 / 10000 + 1 =
                    // 3.
                    if(durationContainChangeSpeed > metaData1.duration){
                        loopFilterUse = true;
                        loopCount = (durationContainChangeSpeed / metaData1.duration) + 1;

                        if(tranMixAudio.getFadeDuration() >= 0){
                            audioMixFilter.append("afade=t=in:st=0:d=");
                            audioMixFilter.append(tranMixAudio.getFadeDuration() / 1000);
                            audioMixFilter.append(",");
                            audioMixFilter.append("afade=t=out:st=");
                            audioMixFilter.append((metaData1.duration - tranMixAudio.getFadeDuration()) / 1000);
                            audioMixFilter.append(":d=");
                            audioMixFilter.append(tranMixAudio.getFadeDuration() / 1000);
                            audioMixFilter.append(",");
                            audioMixFilter.append("aformat=sample_rates=44100,volume=");
                            audioMixFilter.append(tranMixAudio.getMixVolume());

                        }else{
                            tranMixAudio.setFadeDuration(0);
                        }

                        StringBuilder aloopInput = new StringBuilder();
                        aloopInput.append("");
                        // Copy i reads ffmpeg input inputIndex + i and is labelled [ainner<i+1>],
                        // so the native side gets loopCount and must provide that many mix inputs
                        // after the sources.
                        for(int i = 0; i < loopCount; i ++){
                            StringBuilder sb = new StringBuilder();
                            sb.append("[");
                            sb.append("ainner");
                            sb.append(i + 1);
                            sb.append("]");
                            aloopInput.append(sb.toString());
                            aloopInput.append(" ");
                            audioGraph.append("[" + (i + inputIndex) + ":a]");
                            audioGraph.append(" ");
                            audioGraph.append(audioMixFilter.toString());

                            audioGraph.append(sb.toString());
                            audioGraph.append(";");
                        }

                        audioGraph.append(aloopInput.toString());
                        audioGraph.append(" ");
                        audioGraph.append("concat=n=");
                        audioGraph.append(loopCount);
                        audioGraph.append(":v=0:a=1");
                        audioGraph.append(loopFilter);

                        loopName = loopFilter.toString();
                    }else{
                        // A mix file at least as long as the output is used once, read from input
                        // inputIndex and passed through a one-input concat so it still ends on the
                        // [aloop] label.
                        if(tranMixAudio.getFadeDuration() >= 0){
                            audioMixFilter.append("afade=t=in:st=0:d=");
                            audioMixFilter.append(tranMixAudio.getFadeDuration() / 1000);
                            audioMixFilter.append(",");
                            audioMixFilter.append("afade=t=out:st=");
                            audioMixFilter.append((metaData1.duration - tranMixAudio.getFadeDuration()) / 1000);
                            audioMixFilter.append(":d=");
                            audioMixFilter.append(tranMixAudio.getFadeDuration() / 1000);
                            audioMixFilter.append(",");
                            audioMixFilter.append("aformat=sample_rates=44100,volume=");
                            audioMixFilter.append(tranMixAudio.getMixVolume());

                        }
                        StringBuilder aloopInput = new StringBuilder();
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append("");
                        sb1.append("[");
                        sb1.append(inputIndex);
                        sb1.append(":a]");

                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("[");
                        sb2.append("ainner");
                        sb2.append(1);
                        sb2.append("]");
                        aloopInput.append(sb2.toString());
                        aloopInput.append(" ");
                        audioGraph.append(sb1.toString());
                        audioGraph.append(" ");
                        audioGraph.append(audioMixFilter.toString());

                        audioGraph.append(sb2.toString());
                        audioGraph.append(";");
                        audioGraph.append(aloopInput.toString());
                        audioGraph.append(" ");
                        audioGraph.append("concat=n=");
                        audioGraph.append(1);
                        audioGraph.append(":v=0:a=1");
                        audioGraph.append(loopFilter);

                        loopName = loopFilter.toString();
                    }

                    // Both branches leave [aloop] as the second amix input, since loopName is that
                    // same label.
                    if(loopFilterUse){
                        audioGraph.append(";");
                        audioGraph.append("[ainner0]");
                        audioGraph.append(loopName);
                    }else {
                        audioGraph.append(";");
                        audioGraph.append("[ainner0]");
                        audioGraph.append("[aloop]");
                    }
                    audioGraph.append("amix=inputs=2:duration=first:dropout_transition=2[aout]");
                }else {
                    // No mix: the chain already ends at [aout]; loopCount 0 tells the native call
                    // that no mix-audio copies are needed.
                    if ((index == 0)) {
                        audioGraph.append(";").append("[0:a]concat=n=1:v=0:a=1[aout]");
                    }
                    loopCount = 0;
                }

                if (useFilter) {
                    fullGraph.append(videoGraph);
                }

                fullGraph.append(audioGraph);

                // The cut start becomes "00:MM:SS" with zero-padded minutes and seconds, and the
                // length is given in whole seconds. Example: start 75000 ms and length 6500 ms
                // give -ss 00:01:15 -t 6.
                if (useTimeCut) {
                    int min = tranTimeCut.getStart() / 1000 / 60;
                    int second = tranTimeCut.getStart() / 1000 % 60;
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb_second = new StringBuilder();
                    if (min < 10) {
                        sb.append("0");
                    }
                    sb.append(min);
                    if (second < 10) {
                        sb_second.append("0");
                    }
                    sb_second.append(second);

                    seekTimeArgs.append("00");
                    seekTimeArgs.append(":");
                    seekTimeArgs.append(sb.toString());
                    seekTimeArgs.append(":");
                    seekTimeArgs.append(sb_second.toString());

                    durationValueArgs.append(tranTimeCut.getDuration() / 1000);
                }

                // A missing frame rate counts as 30 for the bitrate.
                if (maxFps <= 0) {
                    maxFps = 30;
                }

                // Width x height x fps x 11 / 100, computed in long so large sizes cannot overflow
                // before the division. Example: 1280x720 at 30 fps gives 3041280.
                int bitrate_kb = (int) ((long) outWidth * outHeight * maxFps * 11 / 100);

                LogUtil.instance().i(TAG, "outWidth = " + outWidth + " outHeight = " + outHeight
                        + "  set bitrate = " + bitrate_kb);

                bitrateValue.append(bitrate_kb);

                // The caller's callback is registered with the native side before the run and
                // removed from the parameters afterwards, so it is not kept for a later run.
                TranscodingNative.NativeCallBack callBack = transcodePara.getOut().getCallBack();
                if (callBack != null) {
                    TranscodingNative.FfmpegTranscodingInit(callBack);
                }

                outputPath = transcodePara.getOut().getFilePath();
                LogUtil.instance().i(TAG, String.format(Locale.getDefault(), "FfmpegShortVideoProcess \n" +
                                "single file = %b \n" +
                                "file name = %s \n" +
                                "multiFile = %b \n" +
                                "multiFile len = %d \n" +
                                "useAudioVolume = %b \n" +
                                "useAudioMerge = %b \n" +
                                "mixAudio path = %s \n" +
                                "loopCount = %d \n" +
                                "mOutFilePath = %s \n" +
                                "strArgNSStringI = %s \n" +
                                "strArgNSStringF = %s \n" +
                                "strArgNSStringY = %s \n" +
                                "strArgNSStringFilter = %s \n" +
                                "strArgFileterComplexTotalFile = %s \n" +
                                "strArgNSStringMAP = %s \n" +
                                "strArgNSStringBVB = %s \n" +
                                "strArgMergeAudioFileMapAout = %s \n" +
                                "strArgNSStringCV = %s \n" +
                                "strArgNSStringH264 = %s \n" +
                                "strArgNSStringPIXFMT = %s \n" +
                                "strArgNSStringI420 = %s \n" +
                                "strArgNSStringBV = %s \n" +
                                "strArgNSStringBitrate = %s\n" +
                                "useTimeCut = %b \n" +
                                "strArgNSStringSS = %s \n" +
                                "strArgNSStringBeginTS = %s \n" +
                                "strArgNSStringT = %s \n" +
                                "strArgNSStringDurationS = %s \n" +
                                "totalDuration = %d \n" +
                                "needTranscode = %b \n" +
                                "m_useHwEnc = %b \n" +
                                "m_useColourAdjust = %b \n" +
                                "has_audio = %b \n" +
                                "mYUVCallBack = %s",
                        singleFile,
                        singleFile ? source.getFilePaths()[0] : null,
                        multiFile,
                        source.getFilePaths().length,
                        useAudioVolume,
                        useAudioMerge,
                        tranMixAudio == null ? null : tranMixAudio.getFilePath(),
                        loopCount, outputPath,
                        inputArgs,
                        formatArgs,
                        overwriteArgs,
                        filterComplexArgs,
                        fullGraph,
                        mapArgs,
                        videoOutLabel,
                        audioOutFilter,
                        codecArgs,
                        encoderName,
                        pixelFormatArgs,
                        pixelFormat,
                        bitrateArgs,
                        bitrateValue,
                        useTimeCut,
                        seekArgs,
                        seekTimeArgs,
                        durationArgs,
                        durationValueArgs,
                        durationContainChangeSpeed / 1000,
                        useFilter, false, videoEffectCodec != null,
                        true, videoEffectCodec));

                // Blocks until the native transcode ends and returns 0 on success. Every
                // StringBuilder is passed as a String, in the same order as the log line above;
                // the total length is given in whole seconds.
                int ret2 = TranscodingNative.FfmpegShortVideoProcess(singleFile,
                        singleFile ? source.getFilePaths()[0] : null,
                        multiFile,
                        source.getFilePaths(),
                        source.getFilePaths().length,
                        false,
                        null,
                        false,
                        null,
                        0, useAudioVolume,
                        useAudioMerge,
                        tranMixAudio == null ? null : tranMixAudio.getFilePath(),
                        loopCount, outputPath,
                        inputArgs.toString(),
                        formatArgs.toString(),
                        overwriteArgs.toString(),
                        filterComplexArgs.toString(),
                        fullGraph.toString(),
                        mapArgs.toString(),
                        videoOutLabel.toString(),
                        audioOutFilter.toString(),
                        codecArgs.toString(),
                        encoderName.toString(),
                        pixelFormatArgs.toString(),
                        pixelFormat.toString(),
                        bitrateArgs.toString(),
                        bitrateValue.toString(),
                        useTimeCut,
                        seekArgs.toString(),
                        seekTimeArgs.toString(),
                        durationArgs.toString(),
                        durationValueArgs.toString(),
                        durationContainChangeSpeed / 1000,
                        useFilter, false,
                        videoEffectCodec != null,
                        true, videoEffectCodec);

                if (callBack != null) {
                    transcodePara.getOut().setCallBack(null);
                }

                // After the run, the bitmaps of every watermark item are recycled, including items
                // skipped by the earlier break, so callers must not use them again.
                if (useWaterMark) {
                    for (TranWaterMark item : tranWaterMarks) {
                        Bitmap bitmap = item.getBitmap();
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }

                        item.bitmapBuffer = null;
                    }
                }

                // Every dynamic-watermark frame, including any scaled replacements, is recycled
                // and the pixel copies are dropped.
                if (useDynamicWater) {
                    for (Bitmap bitmap : tranDynamicWater.getBitmapArray()) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                    tranDynamicWater.bufferArray = null;
                }

                // On a native failure the partial output is deleted and the run returns 11, the
                // same code as an output that is too small.
                if (ret2 == 0) {
                    ret = 0;
                    LogUtil.instance()
                            .i(TAG, "doShortVideoProcess success");
                } else {
                    File file2 = new File(outputPath);
                    if (file2.exists()) {
                        boolean delete = file2.delete();
                        if (!delete) {
                            LogUtil.instance()
                                    .w(TAG, "delete " + outputPath + " failed");
                        }
                    }

                    LogUtil.instance()
                            .i(TAG, "doShortVideoProcess failed ret = " + ret2);
                    ret = 11;
                }

            }

            // Runs on every path that reaches this point, including the too-small case where no
            // native call was made.
            releaseTranscoder();
            transcoding = false;
            return ret;
        }else{
            LogUtil.instance()
                    .e(TAG, "VODProcess request cancel," +
                            "transcoding now ");
            return 7;
        }
    }

    /**
     * Clears outputPath first, so a later stopVODProcess finds nothing to delete, then
     * uninitializes the native transcoder and finishes and drops the effect codec, so the next run
     * creates a new one if it needs it.
     */
    public final void releaseTranscoder(){
        String outputPath2 = null;
        this.outputPath = outputPath2;
        LogUtil.instance().i(TAG, "FfmpegUninitTranscoding");
        TranscodingNative.FfmpegUninitTranscoding();
        if (videoEffectCodec != null) {
            videoEffectCodec.a();
            videoEffectCodec = null;
        }
    }

    /**
     * Does nothing unless verified and a run is active. It asks the native side to interrupt and
     * deletes the current output file; only failure to delete is logged.
     */
    @Override
    public void stopVODProcess() {
        LogUtil.instance().i(TAG, "---------------   stopVODProcess   ------------------ ");
        if(!VerifyManager.Holder.INSTANCE.verified){
            LogUtil.instance().e(TAG, "stopVODProcess but not verify : ");
            return;
        }

        if(transcoding) {
            LogUtil.instance().i(TAG, "FfmpegTranscodingInterrupt");
            TranscodingNative.FfmpegTranscodingInterrupt();
            if (outputPath != null) {
                File file = new File(outputPath);
                if (!file.delete()) {
                    LogUtil.instance().w(TAG, "delete " + outputPath + " failed");
                }
            }
        }
    }

    /**
     * Returns the metadata read for the path without any verification check.
     */
    @Override
    public MediaMetadata.MetaData getMediaInfo(final String filePath){
        MediaMetadata metadata = new MediaMetadata();
        return metadata.a(filePath);
    }

    /**
     * Only drops the context; afterwards VODProcess skips configuring video effects, because that
     * step requires a non-null context.
     */
    @Override
    public void unInit() {
        LogUtil.instance().i(TAG, "---------------   unInit   ------------------ ");
        context = null;
    }

    /**
     * Guards videoReverse against overlapping runs: while true, a new call returns 7.
     */
    public boolean reversing = false;
    /**
     * Reverses a video: after validation and decoder setup, it walks the frame groups in order,
     * seeks to each group's key frame, decodes that group's frames into framebuffers, and writes
     * them out in reverse order. Returns 1, 5, 6 or 7 like VODProcess, 8 when setup fails, and 0
     * when done.
     */
    @Override
    public int videoReverse(VideoReversePara videoReversePara) {
        LogUtil.instance().i(TAG, "---------------   videoReverse   ------------------ ");
        if(!VerifyManager.Holder.INSTANCE.verified) {
            LogUtil.instance().e(TAG, "videoReverse but not verify : ");
            return 1;
        }
        if (videoReversePara == null
                || videoReversePara.getFileInPath() == null
                || videoReversePara.getFileOutPath() == null) {
            LogUtil.instance()
                    .e(TAG, "videoReverse videoReversePara == null or source file == null or out file == null ");
            return 5;
        }
        if (!reversing) {
            LogUtil.instance().i(TAG, videoReversePara.toString());

            String outputPath = videoReversePara.getFileOutPath();
            if (!BitmapUtil.ensureOutputFile(null, outputPath)) {
                LogUtil.instance()
                        .e(TAG, "videoReverse create out file path failed : " + outputPath);
                return 6;
            }
            reversing = true;

            ReverseDecoder reverseDecoder = new ReverseDecoder();
            String inputPath = videoReversePara.getFileInPath();
            TranscodingNative.NativeCallBack callBack = videoReversePara.getCallBack();
            LogUtil.instance().i("ExtractorAndDecode", "init: " + inputPath + " outFilePath: " + outputPath);
            boolean init;
            // Setup succeeds only for a non-empty, existing, readable input and a non-empty output
            // path; any exception while opening or configuring also counts as failure.
            if (TextUtils.isEmpty(inputPath)) {
                LogUtil.instance().e("ExtractorAndDecode", "init ExtractorAndDecode error, file is empty!");
                init = false;
            } else {
                File inputFile = new File(inputPath);
                if (!inputFile.exists()) {
                    LogUtil.instance().e("ExtractorAndDecode", "init ExtractorAndDecode error, file is not exists!");
                    init = false;
                } else if (!inputFile.canRead()) {
                    LogUtil.instance().e("ExtractorAndDecode", "init ExtractorAndDecode error, file is unable to read!");
                    init = false;
                } else if (!TextUtils.isEmpty(outputPath)) {
                    try {
                        reverseDecoder.callBack = callBack;
                        // Unreadable metadata makes the following toString throw, which the catch
                        // turns into a setup failure.
                        reverseDecoder.metaData = new MediaMetadata().a(inputPath);
                        LogUtil.instance().i("ExtractorAndDecode", reverseDecoder.metaData.toString());
                        reverseDecoder.extractor = new MediaExtractor();
                        reverseDecoder.extractor.setDataSource(inputPath);
                        init = reverseDecoder.openDecoder();
                        if (init) {
                            reverseDecoder.indexFrames();
                        }
                        reverseDecoder.writer = new VideoFileWriter(outputPath, false);
                        int width = reverseDecoder.metaData.width;
                        int height = reverseDecoder.metaData.height;
                        if (reverseDecoder.metaData.rotation == 90 || reverseDecoder.metaData.rotation == 270) {
                            width = reverseDecoder.metaData.height;
                            height = reverseDecoder.metaData.width;
                        }
                        // Without a frame rate, one is estimated from the frame count and the
                        // duration in seconds, plus 1. Example: 300 frames over 10000 ms gives 31.
                        if (reverseDecoder.metaData.fps == 0) {
                            reverseDecoder.metaData.fps = (int) (reverseDecoder.sampleTimes.size() / (reverseDecoder.metaData.duration / 1000.0F)) + 1;
                        }
                        VideoFileWriter writer = reverseDecoder.writer;
                        writer.width = width;
                        writer.height = height;
                        writer.fps = reverseDecoder.metaData.fps;
                        writer.bitrate = reverseDecoder.metaData.bitrate;
                        reverseDecoder.writer.start();
                    } catch (Exception e) {
                        init = false;
                    }
                } else {
                    LogUtil.instance().e("ExtractorAndDecode", "init ExtractorAndDecode error, outPath is empty!");
                    init = false;
                }
            }
            // A failed setup releases whatever the decoder opened and returns 8 with reversing
            // cleared.
            if(!init){
                LogUtil.instance().e(TAG, "videoReverse ExtractorAndDecode init failed");
                reverseDecoder.release();
                reversing = false;
                return 8;
            }

            int groupCount = reverseDecoder.groupSizes.size();
            long durationUs = reverseDecoder.format.getLong("durationUs");
            // every frame is reported once when decoded and once when written
            int total = reverseDecoder.sampleTimes.size() * 2;
            // Offset in microseconds added to every written frame time.
            long startTimeUs = System.nanoTime() / 1000L;
            int progress = 1;
            for (int group = 0; group < groupCount; group++) {
                int frameCount = reverseDecoder.groupSizes.get(group).intValue();
                // Each group gets a fresh set of framebuffers, one per frame, so a whole group can
                // be held before it is written.
                FrameBuffer frameBuffer = reverseDecoder.frameBuffer;
                frameBuffer.release();
                frameBuffer.frames = new LinkedList<>();
                for (int i = 0; i < frameCount; i++) {
                    int[] textureIds = new int[1];
                    int[] framebufferIds = new int[1];
                    FrameIndexer.createFramebuffer(textureIds, framebufferIds, frameBuffer.width, frameBuffer.height);
                    FrameBuffer.Frame frame = new FrameBuffer.Frame();
                    frame.textureId = textureIds[0];
                    frame.framebufferId = framebufferIds[0];
                    frameBuffer.frames.add(frame);
                }

                // Seeking to the group's key frame and flushing the decoder drops any pending
                // input or output, so decoding restarts cleanly from that key frame; the EOF and
                // decoded flags are reset for the same reason.
                long keyFrameTime = reverseDecoder.keyFrameTimes.get(group).longValue();
                reverseDecoder.extractor.seekTo(keyFrameTime, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                reverseDecoder.decoder.flush();
                reverseDecoder.inputEOF = false;
                reverseDecoder.outputEOF = false;
                reverseDecoder.frameDecoded = false;

                List<ReverseDecoder.DecodedFrame> decodedFrames = new LinkedList<>();
                // The first frameCount remaining sample times belong to this group. They are
                // removed from the shared list so the next group starts at its front, and they are
                // reversed for stamping the frames.
                List<Long> groupTimes = new LinkedList<>(reverseDecoder.sampleTimes.subList(0, frameCount));
                reverseDecoder.sampleTimes.removeAll(groupTimes);
                Collections.reverse(groupTimes);
                for (int i = 0; i < frameCount; i++) {
                    ReverseDecoder.DecodedFrame decodedFrame = reverseDecoder.new DecodedFrame();
                    FrameBuffer.Frame rendered;
                    // Each pass queues at most one sample and then waits up to 10 ms for output.
                    // It repeats until an output buffer has been released, so format changes and
                    // timeouts simply loop again.
                    do {
                        rendered = null;
                        if (!reverseDecoder.inputEOF) {
                            int inputIndex = reverseDecoder.decoder.dequeueInputBuffer(10000L);
                            if (inputIndex >= 0) {
                                ByteBuffer inputBuffer;
                                if (BitmapUtil.isSdkAtLeast(21)) {
                                    inputBuffer = reverseDecoder.decoder.getInputBuffer(inputIndex);
                                } else {
                                    inputBuffer = reverseDecoder.decoder.getInputBuffers()[inputIndex];
                                }
                                assert inputBuffer != null;
                                int sampleSize = reverseDecoder.extractor.readSampleData(inputBuffer, 0);
                                // At the end of the data an empty buffer flagged END_OF_STREAM is
                                // queued so the decoder can flush its last frames.
                                if (sampleSize <= 0) {
                                    reverseDecoder.inputEOF = true;
                                    LogUtil.instance().w("ExtractorAndDecode", "decodeFrame mInputEOF: ");
                                    sampleSize = 0;
                                }
                                long sampleTime = reverseDecoder.extractor.getSampleTime();
                                int sampleFlags = reverseDecoder.extractor.getSampleFlags();
                                if (reverseDecoder.inputEOF) {
                                    sampleFlags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                                }
                                reverseDecoder.decoder.queueInputBuffer(inputIndex, 0, sampleSize, sampleTime, sampleFlags);
                                reverseDecoder.extractor.advance();
                            } else {
                                LogUtil.instance()
                                        .w("ExtractorAndDecode", "decoder dequeue input buffer error : " + inputIndex);
                            }
                        }
                        if (!reverseDecoder.outputEOF) {
                            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                            int outputIndex = reverseDecoder.decoder.dequeueOutputBuffer(info, 10000L);
                            reverseDecoder.frameDecoded = false;
                            if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                LogUtil.instance().i("ExtractorAndDecode", "decode:INFO_OUTPUT_BUFFERS_CHANGED");
                            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                LogUtil.instance().i("ExtractorAndDecode", "decode:INFO_OUTPUT_FORMAT_CHANGED");
                                LogUtil.instance().i("ExtractorAndDecode",
                                        "decode output new format:" + reverseDecoder.decoder.getOutputFormat().toString());
                            } else if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                LogUtil.instance().d("ExtractorAndDecode", "decode:INFO_TRY_AGAIN_LATER");
                            } else if (outputIndex >= 0) {
                                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    LogUtil.instance().w("ExtractorAndDecode", "decodeFrame mOutputEOF: ");
                                    reverseDecoder.outputEOF = true;
                                }
                                // Empty buffers are released without rendering; a buffer with data
                                // is released with render set to true, sending it to the decoder's
                                // output surface before the frame is copied into the next
                                // framebuffer.
                                boolean render = info.size != 0;
                                reverseDecoder.decoder.releaseOutputBuffer(outputIndex, render);
                                reverseDecoder.frameDecoded = true;
                                rendered = reverseDecoder.frameBuffer.renderFrame();
                            } else {
                                LogUtil.instance()
                                        .e("ExtractorAndDecode", "decoder dequeue output buffer error : " + outputIndex);
                            }
                        }
                    } while (!reverseDecoder.frameDecoded);

                    if (rendered != null) {
                        decodedFrame.framebufferId = rendered.framebufferId;
                        decodedFrame.outputTextureId = rendered.outputTextureId;
                        // Each decoded frame is stamped with durationUs minus the matching entry
                        // of the reversed group times.
                        decodedFrame.presentationTimeUs = durationUs - groupTimes.get(i);
                        decodedFrames.add(decodedFrame);
                    }
                    // Progress is reported once per decode step, even when nothing was rendered.
                    if (reverseDecoder.callBack != null) {
                        reverseDecoder.callBack.progress(progress, total);
                    }
                    progress++;
                }

                // The group's frames are written last-decoded first, which reverses playback order
                // within the group.
                Collections.reverse(decodedFrames);
                for (ReverseDecoder.DecodedFrame decodedFrame : decodedFrames) {
                    reverseDecoder.writer.writeFrame(decodedFrame.framebufferId, decodedFrame.outputTextureId,
                            startTimeUs + decodedFrame.presentationTimeUs);
                    if (reverseDecoder.callBack != null) {
                        reverseDecoder.callBack.progress(progress, total);
                    }
                    progress++;
                }
            }

            // Releases the decoder and its resources and clears reversing so another reversal can
            // start.
            reverseDecoder.release();
            reversing = false;
            LogUtil.instance().i(TAG, "videoReverse finished");
        }else{
            LogUtil.instance()
                    .e(TAG, "videoReverse request cancel," +
                            "videoReverse now ");
            return 7;
        }
        return 0;
    }

}
