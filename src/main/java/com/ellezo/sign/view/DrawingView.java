/*
 * Records finger strokes as a list of Paths, draws them over an optional centred hint text, and
 * can export the strokes alone to an image file. initPaint must run before the first draw or
 * touch, since onDraw and setPaintColor use the paints it creates. Screen and file both render
 * through the same private draw method, so strokes look the same in both; only the hint text is
 * left out of the file.
 */
package com.ellezo.sign.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 手写签名板，页面中间浅色显示 tv_text 作为提示
 */
public class DrawingView extends View {

    /**
     * Hint text; null shows nothing. It is read on every draw, so a change appears after the next
     * invalidate.
     */
    public String tv_text;

    private Paint mPaint;
    private Paint mTextPaint;
    private Path mPath;
    /**
     * Every stroke started since the last clear; getPaths returns this live list, not a copy.
     */
    private final List<Path> mPaths = new ArrayList<>();

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width and text size are in raw pixels, not dp, so they look smaller on denser
        // screens.
        mPaint.setStrokeWidth(8);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.LTGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(48);
    }

    public void initCanvas() {
        setBackgroundColor(Color.WHITE);
        // White is the view background, not part of mPaths, so it does not appear in the saved
        // bitmap.
        clear();
    }

    public void setPaintColor(int color) {
        mPaint.setColor(color);
    }

    public List<Path> getPaths() {
        return mPaths;
    }

    public void clear() {
        mPaths.clear();
        mPath = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch-down starts a new Path and adds it at once; a tap with no movement
                // still gets a lineTo at release, which gives a zero-length segment.
                mPath = new Path();
                mPath.moveTo(x, y);
                mPaths.add(mPath);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Guards against a MOVE or UP that arrives after clear() has reset mPath to null
                // in the middle of a gesture.
                if (mPath != null) {
                    mPath.lineTo(x, y);
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture, so MOVE and UP events keep arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        draw(canvas, true);
    }

    private void draw(Canvas canvas, boolean withText) {
        if (withText && tv_text != null) {
            // The text baseline sits at mid-height and is centred horizontally through
            // Align.CENTER.
            canvas.drawText(tv_text, getWidth() / 2f, getHeight() / 2f, mTextPaint);
        }
        for (Path path : mPaths) {
            canvas.drawPath(path, mPaint);
        }
    }

    /**
     * 保存签名为 dir/name.png（透明背景，不含提示文字）
     */
    public boolean saveImage(String dir, String name, Bitmap.CompressFormat format, int quality) {
        // Math.max(..., 1) stops createBitmap from throwing when the view has not been laid out
        // yet and its width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), false);
        // The file is always named name.png, whatever format is passed; for PNG the quality value
        // has no effect.
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            // An error opening or writing the file returns false instead of throwing; dir must
            // already exist.
            return false;
        }
    }
}
