/*
 * Draws a watermark onto a copy of a bitmap and converts dp to pixels.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 图片工具：水印
 */
public class ImageUtil {

    /**
     * 把水印图画在原图上，左上角距原图 paddingLeft/paddingTop
     */
    public static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
        if (src == null) {
            return null;
        }
        // Draws into a new bitmap of src's size, so src stays untouched and any part of the
        // watermark past the edge is clipped.
        Bitmap newBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(src, 0, 0, null);
        if (watermark != null) {
            canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        }
        return newBitmap;
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 5.
        return (int) (dp * scale + 0.5f);
    }
}
