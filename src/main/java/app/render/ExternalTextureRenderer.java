/*
 * Draws an external OES texture into a framebuffer with a pass-through shader pair. init() builds
 * the program through FrameIndexer, looks up the sampler and attribute locations, and copies
 * FrameIndexer's index, vertex and texture-coordinate arrays into direct native-order buffers.
 * drawFrame() depends on those handles and buffers, so it must run after init() on a thread with a
 * current GL context. Each drawFrame() binds the target framebuffer and program, samples the
 * texture on unit 0, draws the indexed triangles and waits for completion. It then resets
 * attributes, texture, program and framebuffer to their defaults.
 */
package app.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class ExternalTextureRenderer {

    /**
     * No matrix is applied, so positions are used as given and the texture transform is not taken
     * into account here.
     */
    public static String VERTEX_SHADER
            = "attribute vec4 aPosition;\n"
            + "attribute vec2 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main(){\n"
            + "    gl_Position= aPosition;\n"
            + "    vTextureCoord = aTextureCoord;\n"
            + "}";


    /**
     * samplerExternalOES can only be sampled with the GL_OES_EGL_image_external extension enabled;
     * the texel is written out unchanged.
     */
    public static String FRAGMENT_SHADER
            = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying mediump vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "void main(){\n"
            + "    vec4  color = texture2D(uTexture, vTextureCoord);\n"
            + "    gl_FragColor = color;\n"
            + "}";


    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public ShortBuffer drawIndexBuffer;
    public ProgramHandles programHandles;

    /**
     * All four values stay zero until init() assigns them.
     */
    public class ProgramHandles {

        public int program;
        public int textureLocation;
        public int positionLocation;
        public int texCoordLocation;
    }


    public ExternalTextureRenderer() {

    }

    /**
     * Creates GL objects, so it needs a current GL context; the buffers are direct and in native
     * byte order because GL reads them from native memory.
     */
    public void init() {
        programHandles = new ProgramHandles();
        programHandles.program = FrameIndexer.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        GLES20.glUseProgram(programHandles.program);
        programHandles.textureLocation = GLES20.glGetUniformLocation(programHandles.program, "uTexture");
        programHandles.positionLocation = GLES20.glGetAttribLocation(programHandles.program, "aPosition");
        programHandles.texCoordLocation = GLES20.glGetAttribLocation(programHandles.program, "aTextureCoord");
        drawIndexBuffer = ByteBuffer.allocateDirect(FrameIndexer.INDICES.length * FrameIndexer.SHORT_BYTES).order(ByteOrder.nativeOrder()).asShortBuffer();
        // put() leaves the position at the end of the data, so it is reset to 0 on the next line;
        // otherwise GL would start reading past the data.
        drawIndexBuffer.put(FrameIndexer.INDICES);
        ((Buffer) drawIndexBuffer).position(0);
        vertexBuffer = ByteBuffer.allocateDirect(FrameIndexer.VERTEX_COORDS.length * FrameIndexer.FLOAT_BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(FrameIndexer.VERTEX_COORDS);
        ((Buffer) vertexBuffer).position(0);
        texCoordBuffer = ByteBuffer.allocateDirect(FrameIndexer.TEXTURE_COORDS_TEMPLATE.length * FrameIndexer.FLOAT_BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texCoordBuffer.put(FrameIndexer.TEXTURE_COORDS);
        ((Buffer) texCoordBuffer).position(0);
    }

    /**
     * Binding framebuffer 0 renders to the window-system framebuffer of the current context.
     */
    public void drawFrame(int frameBufferId, int textureId, int fullWidth, int fullHeight) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        // Bind our shader.
        GLES20.glUseProgram(programHandles.program);

        // Bind the texture input.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // The sampler uniform is set to 0 to match the GL_TEXTURE0 unit activated above.
        GLES20.glUniform1i(programHandles.textureLocation, 0);

        FrameIndexer.setVertexAttributes(programHandles.positionLocation, programHandles.texCoordLocation,
                vertexBuffer, texCoordBuffer);

        // Clearing to transparent black means any area the triangles do not cover stays empty
        // instead of keeping old content.
        GLES20.glViewport(0, 0, fullWidth, fullHeight);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The index count comes from limit(), which equals INDICES.length because the buffer was
        // allocated with exactly that many shorts.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, drawIndexBuffer.limit(), GLES20.GL_UNSIGNED_SHORT, drawIndexBuffer);
        // Blocks until the draw has finished, so the framebuffer holds the complete frame by the
        // time this method returns.
        GLES20.glFinish();

        // Everything bound above is released, so later GL work on this thread starts from default
        // state.
        FrameIndexer.disableVertexAttributes(programHandles.positionLocation, programHandles.texCoordLocation);
        // Unbind textures.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        // Release shader program.
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

    }
}
