/*
 * Prepares the video track of a file for reverse decoding. The caller assigns extractor first.
 * openDecoder then picks the video track, makes an EGL context current on the calling thread, and
 * builds a FrameBuffer of the track's size with a decoder rendering into its Surface. indexFrames
 * scans the track once to record sample times and key-frame group sizes, then rewinds. release
 * frees decoder, extractor, writer, frame buffer and EGL context in that order, and each step
 * checks for null, so it also works after a partial open.
 */
package app.transcode.impl.media.reverse;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.netease.transcoding.MediaMetadata;
import com.netease.transcoding.TranscodingNative;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.render.texture.EglCore;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the video track into a FrameBuffer, one key-frame group at a time, on a GL context of
 * its own made current on the calling thread.
 */
public class ReverseDecoder {

    public class DecodedFrame {
        public int framebufferId;
        public int outputTextureId;
        public long presentationTimeUs;
    }

    public TranscodingNative.NativeCallBack callBack;
    public MediaMetadata.MetaData metaData;
    public MediaExtractor extractor;
    public MediaCodec decoder;
    public MediaFormat format;
    public VideoFileWriter writer;
    public FrameBuffer frameBuffer;
    public EglCore eglCore;
    /**
     * Times of every sample from the first key frame on, in file order; keyFrameTimes holds each
     * group's start and groupSizes its sample count, index for index.
     */
    public List<Long> sampleTimes = new ArrayList<>();
    public List<Long> keyFrameTimes = new ArrayList<>();
    public List<Integer> groupSizes = new ArrayList<>();
    public boolean inputEOF;
    public boolean outputEOF;
    public boolean frameDecoded;


    public ReverseDecoder() {
    }

    /** Selects the first video track and starts a decoder that renders into the FrameBuffer. */
    public boolean openDecoder() {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat trackFormat = extractor.getTrackFormat(i);
            String mime = trackFormat.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                extractor.selectTrack(i);
                format = trackFormat;
                try {
                    // The context must be current before FrameBuffer is built, because its
                    // constructor creates a GL texture.
                    eglCore = new EglCore(null, EglCore.FLAG_RECORDABLE);
                    eglCore.makeCurrentSurfaceless();
                    frameBuffer = new FrameBuffer(format.getInteger(MediaFormat.KEY_WIDTH),
                            format.getInteger(MediaFormat.KEY_HEIGHT));
                    decoder = MediaCodec.createDecoderByType(mime);
                    // Decoded frames go to the FrameBuffer's Surface instead of to output buffers.
                    decoder.configure(format, frameBuffer.surface, null, 0);
                    decoder.start();
                    return true;
                } catch (Exception e) {
                    LogUtil.instance().e("ExtractorAndDecode", "openDecoder failed", e);
                    return false;
                }
            }
        }
        LogUtil.instance().e("ExtractorAndDecode", "openDecoder: no video track");
        return false;
    }

    /** Lists every sample time, the key-frame times and the size of each key-frame group. */
    public void indexFrames() {
        // The scan reads the selected track, so openDecoder must run first; clearing lets a
        // repeated call start fresh.
        sampleTimes.clear();
        keyFrameTimes.clear();
        groupSizes.clear();
        int groupSize = 0;
        while (extractor.getSampleTime() >= 0) {
            long time = extractor.getSampleTime();
            // A key frame closes the running group and opens a new one. E.g. flags K . . K . give
            // two keyFrameTimes, groupSizes [3, 2] and five sampleTimes.
            if ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0) {
                if (!keyFrameTimes.isEmpty()) {
                    groupSizes.add(groupSize);
                }
                keyFrameTimes.add(time);
                groupSize = 0;
            }
            // Samples before the first key frame belong to no group and are skipped.
            if (!keyFrameTimes.isEmpty()) {
                sampleTimes.add(time);
                groupSize++;
            }
            extractor.advance();
        }
        if (!keyFrameTimes.isEmpty()) {
            groupSizes.add(groupSize);
        }
        // Rewinds so that decoding starts again from the first key frame.
        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
    }

    public void release() {
        if (decoder != null) {
            try {
                // stop throws IllegalStateException when the codec is not running; ignoring it
                // lets the rest still be released.
                decoder.stop();
            } catch (IllegalStateException ignored) {
            }
            decoder.release();
            decoder = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        if (writer != null) {
            writer.release();
            writer = null;
        }
        // GL objects are deleted while their EGL context still exists; that context is released
        // last.
        if (frameBuffer != null) {
            frameBuffer.release();
            frameBuffer.surface.release();
            frameBuffer.surfaceTexture.release();
            frameBuffer = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }
}
