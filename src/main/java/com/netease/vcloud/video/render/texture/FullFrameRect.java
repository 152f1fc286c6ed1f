/*
 * Draws a textured rectangle covering the whole viewport with a Texture2dProgram. Fixed clip-space
 * corners and matching texture coordinates are kept in direct float buffers, and drawFrame hands
 * them to the program with the caller's texture matrix, or identity when it is null.
 */
package com.netease.vcloud.video.render.texture;

import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 铺满视口的矩形
 */
public class FullFrameRect {
    /**
     * Corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right, two floats
     * each. They pair one-to-one with TEX_COORDS, so texture point (0,0) lands at the bottom-left.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private Texture2dProgram mProgram;
    private final FloatBuffer mVertexBuffer = asBuffer(VERTICES);
    private final FloatBuffer mTexBuffer = asBuffer(TEX_COORDS);
    private final float[] mIdentity = new float[16];

    public FullFrameRect(Texture2dProgram program) {
        mProgram = program;
        Matrix.setIdentityM(mIdentity, 0);
    }

    private static FloatBuffer asBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
        return buffer;
    }

    public void drawFrame(int textureId, float[] texMatrix) {
        mProgram.draw(texMatrix != null ? texMatrix : mIdentity, mVertexBuffer, mTexBuffer, textureId);
    }

    /**
     * With false, the program object is left alive in GL and only the reference is dropped; the
     * instance cannot draw afterwards.
     */
    public void release(boolean doEglCleanup) {
        if (mProgram != null) {
            if (doEglCleanup) {
                mProgram.release();
            }
            mProgram = null;
        }
    }
}
