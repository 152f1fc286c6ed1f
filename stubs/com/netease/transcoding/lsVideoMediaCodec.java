// Stand-in for the media toolkit's native effect codec (com.netease.transcoding.lsVideoMediaCodec): keeps the
// parameters the transcoder hands it; the frames it would process belong to the missing native engine.
package com.netease.transcoding;

import android.content.Context;

public class lsVideoMediaCodec {

    private Context context;
    private int width;
    private int height;
    private boolean useFilter;
    private float[] adjust;
    private TranscodingAPI.TranWaterMark[] waterMarks;
    private TranscodingAPI.TranDynamicWater dynamicWater;

    public void a(Context context, int width, int height, boolean useFilter) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.useFilter = useFilter;
    }

    public void a(float brightness, float contrast, float saturation, float hue, float sharpenness) {
        adjust = new float[]{brightness, contrast, saturation, hue, sharpenness};
    }

    public void a(TranscodingAPI.TranWaterMark[] marks) {
        waterMarks = marks;
    }

    public void a(TranscodingAPI.TranDynamicWater water) {
        dynamicWater = water;
    }

    public void a() {
        context = null;
        adjust = null;
        waterMarks = null;
        dynamicWater = null;
    }
}
