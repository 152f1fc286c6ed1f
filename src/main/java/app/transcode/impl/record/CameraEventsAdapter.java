/*
 * Passes camera events from the capturer to the VideoManager's record listener, casting that
 * listener to MediaRecordImpl. Errors go to onCameraError, and the first frame marks the camera as
 * opened and sends message 4 through the recorder's handler. Events are dropped while no listener
 * is set, and the closed, frozen and opening callbacks do nothing.
 */
package app.transcode.impl.record;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.capture.CameraVideoCapturer;

public class CameraEventsAdapter implements CameraVideoCapturer.CameraEventsHandler
{
    public final  VideoManager manager;

    public CameraEventsAdapter(VideoManager videoManager) {
        manager=videoManager;
    }

    @Override
    public void onCameraError(String s) {
        RecordListener listener = manager.recordListener;
        if (listener != null) ((MediaRecordImpl) listener).onCameraError(s);
    }

    @Override
    public void onFirstFrameAvailable() {
        LogUtil.instance().i("VideoManager","VideoCapturer onFirstFrameAvailable");
        RecordListener listener=manager.recordListener;
        if(listener!=null){
            MediaRecordImpl recordImpl = (MediaRecordImpl) listener;
            // The flag is set before the message is queued, so a startRecord call made in response
            // to message 4 finds the camera open.
            recordImpl.cameraOpened = true;
            LogUtil.instance().i("MediaRecordImpl", "onCameraOpened MSG_START_PREVIEW_FINISHED");
            recordImpl.sendMessage(4, null);
        }
    }

    @Override
    public void onCameraClosed() {

    }

    @Override
    public void onCameraFreezed(String s) {

    }

    @Override
    public void onCameraOpening(int i) {

    }
}
