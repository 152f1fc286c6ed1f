/*
 * Compiles and links a shader pair that samples a 2D texture through a transform matrix, and draws
 * a four-vertex triangle strip with it. FullFrameRect supplies the vertex and texture-coordinate
 * buffers. The constructor and every method need a current GL context, the same one whose program
 * and textures they use.
 */
package com.netease.vcloud.video.render.texture;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * 画一个带纹理矩形的着色器程序
 */
public class Texture2dProgram {

    public enum ProgramType {
        TEXTURE_2D
    }

    /**
     * Positions pass straight through, while texture coordinates are multiplied by uTexMatrix. An
     * identity matrix samples the texture as is, and a SurfaceTexture transform can correct
     * orientation.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    /**
     * sTexture is never set, so it keeps the default unit 0, matching the
     * glActiveTexture(GL_TEXTURE0) call in draw.
     */
    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    private int mProgram;
    private final int muTexMatrixLoc;
    private final int maPositionLoc;
    private final int maTextureCoordLoc;

    public Texture2dProgram(ProgramType programType) {
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER_2D));
        GLES20.glLinkProgram(mProgram);
        // Locations are looked up once after linking. The names must match the shader source
        // exactly, or the lookup returns -1.
        maPositionLoc = GLES20.glGetAttribLocation(mProgram, "aPosition");
        maTextureCoordLoc = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        muTexMatrixLoc = GLES20.glGetUniformLocation(mProgram, "uTexMatrix");
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * A stride of 8 bytes means two floats per vertex, so vertex 2 starts at byte 16. Afterwards,
     * attributes, the texture binding and the program are switched off, so later GL code does not
     * inherit this program's state.
     */
    void draw(float[] texMatrix, FloatBuffer vertexBuffer, FloatBuffer texBuffer, int textureId) {
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(maPositionLoc);
        GLES20.glVertexAttribPointer(maPositionLoc, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
        GLES20.glVertexAttribPointer(maTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    void release() {
        GLES20.glDeleteProgram(mProgram);
        // -1 marks the program as released.
        mProgram = -1;
    }
}
