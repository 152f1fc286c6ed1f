package app.transcode.impl.media.reverse;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import app.render.ExternalTextureRenderer;
import app.render.FrameIndexer;

import java.util.LinkedList;
import java.util.List;

/**
 * The decoder draws into this object's Surface; each renderFrame copies the latest decoded image
 * into the next free framebuffer of the current group.
 */
public class FrameBuffer {

    /**
     * outputTextureId is set only when renderFrame fills the frame.
     */
    public static class Frame {
        public int textureId;
        public int framebufferId;
        public int outputTextureId;
    }

    public int width;
    public int height;
    /**
     * next indexes the first frame of the group not yet filled. release() resets it to 0.
     */
    public List<Frame> frames = new LinkedList<>();
    public int next = 0;
    public int oesTextureId;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public ExternalTextureRenderer renderer;

    /** Must run with a GL context current on this thread. */
    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        oesTextureId = FrameIndexer.createOesTexture();
        surfaceTexture = new SurfaceTexture(oesTextureId);
        surface = new Surface(surfaceTexture);
        renderer = new ExternalTextureRenderer();
        renderer.init();
    }

    /** Returns the frame that now holds the decoded image, or null when the group is full. */
    public Frame renderFrame() {
        // When the group is full, updateTexImage is not called, so the pending decoded image is
        // not latched.
        if (next >= frames.size()) {
            return null;
        }
        // Latches the most recent decoder image into oesTextureId. This needs the GL context that
        // owns that texture to be current on this thread.
        surfaceTexture.updateTexImage();
        Frame frame = frames.get(next++);
        renderer.drawFrame(frame.framebufferId, oesTextureId, width, height);
        frame.outputTextureId = frame.textureId;
        return frame;
    }

    /** Deletes the framebuffers and textures of the current group. */
    public void release() {
        // Frees only the group's framebuffers and textures. The OES texture, SurfaceTexture,
        // Surface and renderer stay alive.
        for (Frame frame : frames) {
            GLES20.glDeleteFramebuffers(1, new int[]{frame.framebufferId}, 0);
            GLES20.glDeleteTextures(1, new int[]{frame.textureId}, 0);
        }
        frames.clear();
        next = 0;
    }
}
