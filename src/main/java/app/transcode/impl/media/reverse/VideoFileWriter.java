/*
 * Encodes GL textures into an H.264 mp4. The caller sets width and height, and optionally fps and
 * bitrate. It then calls start on a thread whose GL context holds the textures, writeFrame for
 * each frame, and release at the end. writeFrame draws into the encoder's input surface and drains
 * any ready output. drain adds the muxer track when the encoder reports its format, then writes
 * each encoded sample. release ends the stream, drains the remainder and frees the codec, the
 * muxer and the GL objects.
 */
package app.transcode.impl.media.reverse;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.render.texture.EglCore;
import com.netease.vcloud.video.render.texture.FullFrameRect;
import com.netease.vcloud.video.render.texture.Texture2dProgram;
import com.netease.vcloud.video.render.texture.WindowSurface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 encoder fed through its input Surface, written to an mp4 with MediaMuxer. start() makes
 * the encoder's GL context (shared with the current one) current on the calling thread.
 */
public class VideoFileWriter {

    public final String path;
    public final boolean withAudio;
    public int width;
    public int height;
    public int fps;
    public int bitrate;

    public MediaCodec encoder;
    public MediaMuxer muxer;
    /**
     * Stays -1 until drain sees the encoder's output format.
     */
    public int trackIndex = -1;
    public boolean muxerStarted;
    public EglCore eglCore;
    public WindowSurface inputSurface;
    public FullFrameRect fullFrame;
    /**
     * Identity texture transform passed to every draw.
     */
    public final float[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public VideoFileWriter(String path, boolean withAudio) {
        this.path = path;
        this.withAudio = withAudio;
    }

    public void start() throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Bitrate defaults to width*height*4 bits per second, e.g. 1280x720 gives 3,686,400. The
        // frame rate defaults to 30, with a key frame every second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate > 0 ? bitrate : width * height * 4);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps > 0 ? fps : 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        encoder = MediaCodec.createEncoderByType("video/avc");
        // createInputSurface below must come after configure and before start.
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // Sharing the current context lets textures made there be drawn here; this context stays
        // current after start returns.
        eglCore = new EglCore(EGL14.eglGetCurrentContext(), EglCore.FLAG_RECORDABLE);
        inputSurface = new WindowSurface(eglCore, encoder.createInputSurface(), true);
        inputSurface.makeCurrent();
        fullFrame = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
        encoder.start();
        // The muxer is started later, in drain, once the track format is known.
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    /** Draws the texture onto the encoder's surface with the given time and collects the output. */
    public void writeFrame(int framebufferId, int textureId, long presentationTimeUs) {
        inputSurface.makeCurrent();
        fullFrame.drawFrame(textureId, identity);
        // EGL takes nanoseconds, so e.g. 33,366 µs becomes 33,366,000 ns.
        inputSurface.setPresentationTime(presentationTimeUs * 1000L);
        inputSurface.swapBuffers();
        // A non-blocking drain: it returns as soon as no output arrives within 10 ms.
        drain(false);
    }

    public void drain(boolean endOfStream) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            // Waits up to 10,000 µs for an output buffer.
            int index = encoder.dequeueOutputBuffer(info, 10000L);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // At end of stream it keeps polling until the end-of-stream buffer arrives.
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                // Codec config data is dropped here; the muxer gets it from the format passed to
                // addTrack.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    info.size = 0;
                }
                // Samples that arrive before the muxer starts are discarded.
                if (info.size != 0 && muxerStarted && data != null) {
                    data.position(info.offset);
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(trackIndex, data, info);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    public void release() {
        try {
            if (encoder != null) {
                // Ending input and then draining with endOfStream true writes the frames still
                // held in the encoder.
                encoder.signalEndOfInputStream();
                drain(true);
                encoder.stop();
            }
        } catch (Exception e) {
            LogUtil.instance().e("VideoFileWriter", "stop encoder failed", e);
        }
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
        if (muxer != null) {
            // MediaMuxer.stop is only valid on a started muxer.
            if (muxerStarted) {
                muxer.stop();
            }
            muxer.release();
            muxer = null;
        }
        if (fullFrame != null) {
            fullFrame.release(true);
            fullFrame = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }
}
