/*
 * GL-thread counterpart of VideoCapturerObserver.onByteBufferFrameCaptured. It carries one
 * captured byte frame and lets the client's VideoCallback turn it into a texture. It then
 * dispatches, draws and encodes that texture the same way the texture path does. Every path
 * through run() ends by notifying frameLock, which unblocks the capture thread waiting for this
 * task.
 */
package app.transcode.impl.record;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.netease.transcoding.record.VideoCallback;
import com.netease.vcloud.video.capture.CaptureConfig;
import com.netease.vcloud.video.render.NeteaseView;

public class VideoFrameTask implements Runnable {
    public final CaptureConfig config;
    public final byte[] frameData;
    public final int frameFormat;
    public final int rotation;
    public final int frameFlags;
    /**
     * Holds the capture's front-camera flag and is passed to dispatchFrame; applyMirror below uses
     * the manager's own mirrored field instead.
     */
    public final boolean mirrored;
    public final VideoCapturerObserver owner;

    public VideoFrameTask(VideoCapturerObserver videoCapturerObserver,CaptureConfig c,byte[] data,int format,int r,int flag,boolean m){
        owner=videoCapturerObserver;
        config=c;
        frameData=data;
        frameFormat=format;
        rotation=r;
        frameFlags=flag;
        mirrored=m;
    }
    @Override
    public void run() {
        int textureWithFilter;
        int width = config.width;
        int height = config.height;
        owner.manager.captureWidth = width;
        owner.manager.captureHeight = height;
        VideoManager.applyMirror(owner.manager,owner.manager.mirrored);

        SurfaceTexture surfaceTexture = owner.manager.videoCapturer.getCameraTexture();
        // Any exception while latching the camera texture is swallowed, so the frame still reaches
        // the callback and the final notify.
        try {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(owner.manager.transformMatrix);
        } catch (Exception ignored) {
        }
        // As in the texture path, the frame is counted before the drop decision.
        owner.manager.frameRate.updateIncomingFrame();
        if (!owner.manager.frameRate.dropFrame()) {
            VideoCallback callback = owner.manager.videoCallback;
            // The callback converts the raw bytes at capture size into a texture and returns its
            // id.
            textureWithFilter=callback.onVideoCapture(frameData,frameFormat,config.width,config.height,rotation);
            GLES20.glFinish();
            // This early return skips the final block, so it has to notify the waiting capture
            // thread itself.
            if (owner.manager.skipFrames > 0) {
                owner.manager.skipFrames--;
                synchronized (owner.manager.frameLock) {
                    owner.manager.frameLock.notify();
                }
                return;
            }

            VideoManager.dispatchFrame(  owner.manager,textureWithFilter, owner.manager.outputWidth, owner.manager.outputHeight, rotation, frameFlags, mirrored);

            NeteaseView neteaseView = owner.manager.view;
            if (neteaseView != null) {
                // The view is drawn at the capture dimensions from config.
                neteaseView.draw(textureWithFilter,owner.manager.transformMatrix,width,height);
            }

            if (owner.manager.frameListener != null){
                ((MediaEncoder) owner.manager.frameListener).encodeFrame(textureWithFilter, surfaceTexture.getTimestamp(), owner.manager.transformMatrix);
            }

        }

        // Also reached for dropped frames, so the capture thread is released whether or not the
        // frame was processed.
        synchronized (owner.manager.frameLock) {
            owner.manager.frameLock.notify();
        }
    }
}
