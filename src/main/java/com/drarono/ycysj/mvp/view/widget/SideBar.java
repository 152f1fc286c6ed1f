/*
 * Draws a vertical column of 27 index characters, each given an equal slice of the view's height
 * and centered horizontally. The class draws only and handles no touches.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 品牌列表右侧的 A-Z 字母索引
 */
public class SideBar extends View {
    /**
     * Character order is the top-to-bottom draw order, so # takes the last slot.
     */
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(28);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // On a 540px-tall view, each of the 27 slots is 20px high.
        float itemHeight = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            String letter = String.valueOf(LETTERS.charAt(i));
            // The baseline sits at the bottom of slot i, so in that example A is drawn at y=20 and
            // # at y=540.
            canvas.drawText(letter, (getWidth() - mPaint.measureText(letter)) / 2, itemHeight * (i + 1), mPaint);
        }
    }
}
