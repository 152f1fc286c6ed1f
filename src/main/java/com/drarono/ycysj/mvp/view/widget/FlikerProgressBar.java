/*
 * Draws a horizontal bar made of a light gray track, a blue fill proportional to a 0–100 value,
 * and the percentage centered in white. setProgress clamps the value and requests a redraw; onDraw
 * reads only the stored value.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度条，显示百分比
 */
public class FlikerProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(36);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so setProgress(150) stores 100 and setProgress(-5) stores 0, which
        // keeps the fill inside the view.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setColor(Color.parseColor("#FF5A8DEE"));
        // Float division keeps the fill width exact: at 37% on a 300px-wide view, the fill ends at
        // 111px.
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
        mPaint.setColor(Color.WHITE);
        String text = mProgress + "%";
        // The text is centered horizontally by its measured width. Adding a third of the text size
        // to the vertical middle lowers the baseline, because drawText draws text above its y
        // value.
        canvas.drawText(text, (getWidth() - mPaint.measureText(text)) / 2, getHeight() / 2f + mPaint.getTextSize() / 3, mPaint);
    }
}
