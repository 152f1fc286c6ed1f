/*
 * Static GLES20 helpers for drawing a textured full-target quad: vertex, texture and index arrays,
 * program building, attribute binding, and creation of external OES textures and texture-backed
 * framebuffers. Every method issues GL calls directly, so each must run on a thread with a GL
 * context current. A typical path builds a program and a framebuffer once. Each draw then binds
 * the vertex and texture buffers with setVertexAttributes, draws INDICES, and unbinds with
 * disableVertexAttributes.
 */
package app.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Shared GLES20 helpers: the full-target quad, shader programs, OES textures and framebuffers.
 */
public class FrameIndexer {

    /**
     * Byte sizes of a GL short and float, for buffer sizes and strides.
     */
    public static final int SHORT_BYTES = 2;
    public static final int FLOAT_BYTES = 4;

    /** Two triangles over the four corners. */
    public static short[] INDICES = {0, 1, 2, 0, 2, 3};

    /** x, y of the corners: top-left, bottom-left, bottom-right, top-right. */
    public static float[] VERTEX_COORDS = {
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f};

    /**
     * Paired by index with VERTEX_COORDS, so the top-left vertex samples (0, 1): texture v = 1
     * lands at the top of the quad.
     */
    public static float[] TEXTURE_COORDS = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f};

    /**
     * Same values as TEXTURE_COORDS in a separate array, so writing to one leaves the other
     * unchanged.
     */
    public static float[] TEXTURE_COORDS_TEMPLATE = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f};

    /**
     * Returns the linked program id, or 0 when linking fails; the failed program is deleted first.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /**
     * Compile status is not read here; a shader that fails to compile shows up as a link failure,
     * and createProgram then returns 0.
     */
    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public static void setVertexAttributes(int positionLocation, int texCoordLocation, FloatBuffer vertexBuffer,
                                           FloatBuffer texCoordBuffer) {
        GLES20.glEnableVertexAttribArray(positionLocation);
        // The stride of 2 * FLOAT_BYTES = 8 bytes means each vertex is a tightly packed x, y pair.
        // The buffers are client-side memory, so they must stay valid until the draw call.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 2 * FLOAT_BYTES, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 2 * FLOAT_BYTES, texCoordBuffer);
    }

    /**
     * Call after drawing so these attribute slots are not left enabled for the next program.
     */
    public static void disableVertexAttributes(int positionLocation, int texCoordLocation) {
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
    }

    public static int createOesTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // External OES textures, as fed by a SurfaceTexture, allow only nearest or linear
        // filtering and clamp-to-edge wrapping, hence these settings.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Unbinding keeps later texture calls from changing this texture.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        return textures[0];
    }

    /** Makes an RGBA texture of width x height and a framebuffer drawing into it. */
    public static void createFramebuffer(int[] textureIds, int[] framebufferIds, int width, int height) {
        // Only index 0 of each array is filled; callers pass arrays of at least one element and
        // read the new ids back from them.
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        // A null pixel pointer allocates width x height RGBA storage without uploading any data.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, framebufferIds, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                textureIds[0], 0);
        // Both are unbound, so drawing goes to the default framebuffer until a caller binds
        // framebufferIds[0].
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
