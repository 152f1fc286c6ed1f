package com.netease.vcloud.video.render;

/**
 * 渲染接口
 */
public interface IRender {

    /**
     * surface is typed as Object; NeteaseView passes the Surface of its SurfaceHolder.
     */
    void create(Object surface, int inWidth, int inHeight, int outWidth, int outHeight);

    void updateOutSize(int visualWidth, int visualHeight);

    void setMirror(boolean mirror);

    void rendering(byte[] pixel, int width, int height);

    /**
     * transform is a 4x4 texture-coordinate matrix.
     */
    void rendering(int textureId, float[] transform, int width, int height);

    float getFps();

    /**
     * NeteaseView passes false when the surface is destroyed.
     */
    void destroy(boolean releaseTexture);
}
