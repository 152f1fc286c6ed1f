/*
 * Receives frames from the camera capturer on behalf of a VideoManager. A byte-buffer frame is
 * processed only when a VideoCallback is set: it is posted to the GL thread as a VideoFrameTask,
 * and the capture thread blocks on frameLock until that task notifies, so at most one such frame
 * is being processed at a time. A texture frame is handled directly on the calling thread, in this
 * order: latch, rate check, filter, optional skip, then dispatch, view draw and encoding. Started
 * and stopped events are only logged.
 */
package app.transcode.impl.record;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.netease.transcoding.record.VideoCallback;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.capture.CaptureConfig;
import com.netease.vcloud.video.capture.CapturerObserver;
import com.netease.vcloud.video.render.NeteaseView;

public class VideoCapturerObserver implements CapturerObserver {

    public final VideoManager manager;

    public VideoCapturerObserver(VideoManager videoManager) {
        manager = videoManager;
    }

    @Override
    public void onCapturerStarted(boolean b) {
        LogUtil.instance().i("VideoManager","VideoCapturer onCapturerStarted : "+b);
    }

    @Override
    public void onCapturerStopped() {
        LogUtil.instance().i("VideoManager","VideoCapturer onCapturerStopped : ");
    }

    @Override
    public void onByteBufferFrameCaptured(int frameFormat, byte[] frameData, CaptureConfig config, int rotation, int frameFlags, boolean isFrontCamera, long timestampNs) {
        VideoCallback videoCallback = manager.videoCallback;
        if (videoCallback != null) {
            // the frame is processed on the GL thread; block until it signals completion
            synchronized (manager.frameLock) {
                manager.postFrameTask(new VideoFrameTask(this,config,frameData,frameFormat,rotation,frameFlags,isFrontCamera));
                try {
                    manager.frameLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onTextureFrameCaptured(int inputTexture, SurfaceTexture surfaceTexture, int width, int height, int rotation, int frameFlags, boolean isFrontCamera, long timestampNs) {
        int textureWithFilter;
        manager.captureWidth = width;
        manager.captureHeight = height;
        VideoManager.applyMirror(manager,manager.mirrored);
        // Every incoming frame is counted before the drop decision, including frames that are then
        // dropped.
        manager.frameRate.updateIncomingFrame();
        // The image is latched for every frame, dropped or not, and its transform is copied into
        // the manager's shared matrix.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(manager.transformMatrix);
        if (!manager.frameRate.dropFrame()) {
            textureWithFilter = manager.filter.filterTexture(inputTexture, manager.outputWidth, manager.outputHeight);

            // Waits for the filter's GL work to complete before the texture is handed to the view
            // and the encoder.
            GLES20.glFinish();
            // For example, with skipFrames at 2 the next two frames that are not dropped are
            // filtered but never dispatched, drawn or encoded.
            if (manager.skipFrames > 0) {
                manager.skipFrames--;

                return;
            }

            // Dispatch, view drawing and encoding all use the same filtered texture at the
            // manager's output size.
            VideoManager.dispatchFrame(manager,textureWithFilter, manager.outputWidth, manager.outputHeight, rotation, frameFlags, isFrontCamera);

            NeteaseView neteaseView = manager.view;
            if (neteaseView != null) {
                neteaseView.draw(textureWithFilter,manager.transformMatrix,manager.outputWidth,manager.outputHeight);
            }

            // The encoder gets the SurfaceTexture timestamp, in nanoseconds, of the frame latched
            // above.
            if (manager.frameListener != null) {
                ((MediaEncoder) manager.frameListener).encodeFrame(textureWithFilter, surfaceTexture.getTimestamp(), manager.transformMatrix);
            }

        }
    }

    @Override
    public void onOutputFormatRequest(int i, int i1, int i2) {

    }
}
