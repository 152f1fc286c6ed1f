/*
 * Recording front end: runs camera preview through VideoManager and encoding through MediaEncoder,
 * attaches background music, and reports progress to the client's MessageHandler as integer codes.
 * startPreview validates the parameters, replaces any previous VideoManager and starts capture.
 * The first camera frame sets cameraOpened through CameraEventsAdapter. startRecord then creates
 * an encoder and installs it as the manager's frame listener, and onStopSuccess detaches it again.
 * Encoder and camera callbacks are each mapped to a message code and delivered through a handler
 * that holds this object weakly.
 */
package app.transcode.impl.record;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import app.transcode.impl.record.encoder.EncoderListener;
import app.transcode.impl.record.music.MusicManager2;
import app.transcode.impl.record.music.MusicTask;
import app.verify.VerifyManager;
import com.netease.transcoding.record.AudioCallback;
import com.netease.transcoding.record.MediaRecord;
import com.netease.transcoding.record.MessageHandler;
import com.netease.transcoding.record.VideoCallback;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.render.NeteaseView;

import java.lang.ref.WeakReference;

public class MediaRecordImpl implements RecordListener, EncoderListener {
    public Context context;
    public VideoCallback videoCallback;
    /**
     * Non-null while a recording is set up; changeVideoPreview refuses to run while it is set, and
     * onStopSuccess clears it.
     */
    public MediaEncoder encoder;
    public String appKey;
    /**
     * Set by CameraEventsAdapter on the first frame and cleared by onCameraError; startRecord
     * requires it.
     */
    public boolean cameraOpened = false;
    public VideoManager videoManager = null;
    public MediaRecord.VideoPara videoPara;
    public AudioCallback audioCallback;
    public int cameraFacing = 0;
    public MessageHandler messageHandler;
    public MusicManager2 musicManager;

    /**
     * While null, setMusicPlayer attaches no background music.
     */
    public BackgroundMusic musicPlayer;


    /**
     * WeakRecordHandler uses Handler's no-argument constructor, so messages are delivered on the
     * looper of the thread that constructs this object, and that thread must have a looper.
     */
    public MediaRecordImpl(MediaRecord.MediaRecordPara para) {
        appKey = para.getAppKey();
        context = para.getContext();
        messageHandler = para.getMessageHandler();
        handler = new WeakRecordHandler(this);
        VerifyManager.Holder.INSTANCE.init(context);
    }

    /**
     * Expects startPreview to have created videoManager; only the capture format is changed, and
     * the camera is not reopened.
     */
    public void changeVideoPreview(MediaRecord.VideoPara para) {
        if (encoder != null) {
            LogUtil.instance().w("MediaRecordImpl", "changeVideoPreview failed because is startRecord");
            return;
        }
        if (para == null) {
            LogUtil.instance().e("MediaRecordImpl", "startPreview failed because videoPara == null");
            onCameraError("startPreview failed because videoPara == null");
            return;
        }
        videoPara = para;
        int width = videoPara.getWidth();
        int height = videoPara.getHeight();
        int fps = videoPara.getFps();
        if (videoManager.videoCapturer != null) {
            LogUtil.instance().w("VideoManager", "changeCaptureFormat width: " + width + " height: " + height + " framerate: " + fps);
            videoManager.videoCapturer.changeCaptureFormat(width, height, fps);
            // The manager's copy of the format is updated together with the capturer's so both
            // describe the same frames.
            videoManager.setCaptureFormat(width, height, fps);
        }
    }

    public void startPreviewWithQuality(NeteaseView neteaseView, boolean back, MediaRecord.VideoQuality videoQuality,
                                        boolean useFilter) {
        // The quality preset and filter flag are turned into concrete parameters, which
        // startPreview then validates like any others.
        videoPara = VideoParaFactory.create(videoQuality, useFilter);
        startPreview(neteaseView, back, videoPara);
    }

    public void startPreview(NeteaseView neteaseView, boolean back, MediaRecord.VideoPara para) {
        if (para == null) {
            LogUtil.instance().e("MediaRecordImpl", "startPreview failed because videoPara == null");
            onCameraError("startPreview failed because videoPara == null");
            return;
        }
        videoPara = para;
        int width = videoPara.getWidth();
        int height = videoPara.getHeight();
        int fps = videoPara.getFps();
        int bitrate = videoPara.getBitrate();
        // Width must be 352 to 1920, height 180 to 1080, fps 6 to 30, and bitrate positive; for
        // example, 1280x720 at 30 fps passes, while 320 wide or 5 fps is rejected with message 2.
        if (width < 352 || width > 1920 || height < 180 || height > 1080 || fps <= 5 || fps > 30 || bitrate <= 0) {
            LogUtil.instance().e("MediaRecordImpl", "startPreview failed because videoPara illegal");
            onCameraError("startPreview failed because videoPara illegal");
            return;
        }
        // A new VideoManager is created on every call; the previous one's camera is stopped and its
        // GL thread released first, so the camera can be opened again.
        if (videoManager != null) {
            // Kept in a final local because the field is replaced below, while the posted task
            // runs later and must still reach the old manager.
            final VideoManager previous = videoManager;
            if (previous.videoCapturer != null) {
                try {
                    // Stopping and disposing the capturer releases the camera before the new
                    // manager opens it again.
                    previous.videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                previous.videoCapturer.dispose();
            }
            // The filter and EGL core are released on the old manager's own GL thread, and
            // quitting its looper last ends that thread after this task.
            previous.postFrameTask(new Runnable() {
                @Override
                public void run() {
                    previous.filter.unInit();
                    if (previous.eglCore != null) {
                        previous.eglCore.release();
                    }
                    previous.glHandler.getLooper().quit();
                }
            });
        }
        videoManager = new VideoManager(context, back, videoCallback, cameraFacing);
        // Set right after construction so CameraEventsAdapter can forward camera events to this
        // recorder.
        videoManager.recordListener = this;
        videoManager.setView(neteaseView);
        // Capture starts only when the manager obtained a capturer; without one no first frame
        // arrives and cameraOpened stays false.
        if (videoManager.videoCapturer != null) {
            videoManager.setCaptureFormat(width, height, fps);
            videoManager.videoCapturer.startCapture(width, height, fps);
        }
    }

    /**
     * Checks run in order: app key (message -1), then camera state (message 1); only after both
     * pass is an encoder created.
     */
    public void startRecord(String path) {
        if (!VerifyManager.Holder.INSTANCE.verify(appKey)) {
            LogUtil.instance().e("MediaRecordImpl", "startRecord MSG_INIT_RECORD_VERIFY_ERROR ");
            sendMessage(-1, "appkey illegal");
            return;
        }
        if (!cameraOpened) {
            LogUtil.instance().e("MediaRecordImpl", "startRecord MSG_START_RECORD_ERROR ");
            sendMessage(1, "camera not opened");
            return;
        }
        encoder = new MediaEncoder(path, audioCallback);
        // With no videoPara the encoder keeps its own size, fps and bitrate.
        if (videoPara != null) {
            int width = videoPara.getWidth();
            int height = videoPara.getHeight();
            boolean portrait = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
            // In portrait the dimensions are swapped, so a 1280x720 preview is encoded as 720 wide
            // by 1280 high.
            if (portrait) {
                width = videoPara.getHeight();
                height = videoPara.getWidth();
            }
            encoder.width = width;
            encoder.height = height;
            encoder.fps = videoPara.getFps();
            encoder.bitrate = videoPara.getBitrate();
        }
        // As frame listener, the encoder receives every frame that the capture path dispatches,
        // through encodeFrame.
        videoManager.frameListener = encoder;
        encoder.setListener(this);
        encoder.start(true);
        // Music is attached only after the encoder is started, and only if a music player was set.
        setMusicPlayer();
    }

    public WeakRecordHandler handler;

    /**
     * Messages are queued and handled later on the handler's looper; with no handler they are
     * dropped.
     */
    public final void sendMessage(int msg, Object obj) {
        if (handler == null) return;
        LogUtil.instance().i("MediaRecordImpl", "sendMessage : " + msg);
        handler.sendMessage(handler.obtainMessage(msg, obj));
    }

    /**
     * The weak reference lets this object be collected while messages are still queued; a message
     * that arrives afterwards is logged and dropped.
     */
    private static class WeakRecordHandler extends Handler {
        public WeakReference<MediaRecordImpl> owner;

        public WeakRecordHandler(MediaRecordImpl owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaRecordImpl recordImpl = owner.get();
            if (recordImpl == null) {
                LogUtil.instance().w("MediaRecordImpl", "handleMessage:  " + msg.what + "  failed,because MediaRecordImpl released");
                return;
            }
            recordImpl.messageHandler.handleMessage(msg.what, msg.obj);
        }
    }

    @Override
    public void onCameraSwitchDone(boolean back) {
        LogUtil.instance().i("MediaRecordImpl", "onCameraSwitchDone MSG_SWITCH_CAMERA_FINISHED front = " + back);
        sendMessage(7, back);
    }

    @Override
    public void onCameraNotSupportFlash() {
        LogUtil.instance().w("MediaRecordImpl", "onCameraNotSupportFlash MSG_CAMERA_NOT_SUPPORT_FLASH");
        sendMessage(8, null);
    }

    @Override
    public void onAudioNoPermission() {
        LogUtil.instance().e("MediaRecordImpl", "onAudioNoPermission MSG_START_AUDIO_ERROR");
        sendMessage(3, null);
    }

    @Override
    public void onCameraCapture(Bitmap bitmap) {
        LogUtil.instance().i("MediaRecordImpl", "onCameraCapture bitmap = " + bitmap);
        sendMessage(9, bitmap);
    }

    @Override
    public void onCameraError(String reason) {
        // Clearing the flag makes startRecord refuse until the next first-frame event sets it
        // again.
        cameraOpened = false;
        LogUtil.instance().e("MediaRecordImpl", "onCameraError MSG_START_CAMERA_ERROR, " + reason);
        sendMessage(2, reason);
    }

    @Override
    public void onStartSuccess() {
        LogUtil.instance().i("MediaRecordImpl", "onStartSuccess MSG_START_RECORD_FINISHED");
        sendMessage(5, null);
    }

    @Override
    public void onStopSuccess(boolean success) {
        LogUtil.instance().i("MediaRecordImpl", "onStopSuccess MSG_STOP_RECORD_FINISHED success: " + success);
        sendMessage(6, success);
        // Clearing the encoder after reporting lets changeVideoPreview and a new startRecord run
        // again.
        if (encoder != null) {
            encoder.setListener(null);
            encoder = null;
        }
    }

    /**
     * The music manager is created only once, until releaseMusicPlayer clears it; its track is
     * handed to the encoder before the manager is initialized with the callback.
     */
    public final void setMusicPlayer() {
        LogUtil.instance().i("MediaRecordImpl", "setMusicPlayer");
        if (encoder != null && musicPlayer != null) {
            encoder.setBackgroundMusic(musicPlayer);
            if (context != null) {
                if (musicManager == null) {
                    musicManager = new MusicManager2();
                    encoder.setMusicTrack(musicManager.createTrack(context));
                    musicManager.init(context, new MusicCallback(this));
                }
            }
        }
    }

    /**
     * Tears down in order: the music manager's receiver and references, then the encoder, then the
     * player. Returns true whenever a player existed, even if an exception interrupted its
     * teardown, and false otherwise.
     */
    public boolean releaseMusicPlayer() {
        if (null != musicManager) {
            BroadcastReceiver receiver = musicManager.receiver;
            if (receiver != null) {
                musicManager.context.unregisterReceiver(receiver);
            }
            musicManager.receiver = null;
            musicManager.context = null;
            musicManager.callback = null;
            musicManager = null;
        }
        if (null != encoder) {
            encoder.stop(false);
        }

        BackgroundMusic player = musicPlayer;
        if (null != player) {
            try {
                // The player's flags are set before its task and MediaPlayer are released.
                player.running = false;
                player.released = true;
                MusicTask task = player.task;
                if (task != null) {
                    task.release();
                    player.task = null;
                }
                MediaPlayer mediaPlayer = player.mediaPlayer;
                // MediaPlayer.stop() is only called while playing; release() follows whether or
                // not it was playing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    player.mediaPlayer.stop();
                }
                if (player.mediaPlayer != null) {
                    player.mediaPlayer.release();
                }
                player.mediaPlayer = null;
                musicPlayer = null;
            } catch (Exception ignored) {
            }
            return true;
        }
        return false;
    }

}
