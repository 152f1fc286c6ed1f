/*
 * Draws a circular progress ring centred in the view. A thinner full circle is drawn as the
 * background, the progress arc goes over it, and the rounded percentage is drawn as centred text.
 * Styled attributes give the initial max, progress, colours, ring width, radius and text size.
 * Progress is capped at the max at construction and on each update. onMeasure caches the view size
 * that all three drawing steps use to find the centre, and updateProgress calls invalidate to
 * redraw.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.drarono.ycysj.R;

/**
 * 类描述：圆环形进度条
 */
public class NumberRingProgressBar extends View {

    /**
     * 最大进度
     */
    private int mMaxProgress;
    /**
     * 当前进度
     */
    private int mCurProgress;
    /**
     * 字体大小
     */
    private int mTextSize;
    /**
     * 字体颜色
     */
    private int mTextColor;
    /**
     * 进度条颜色
     */
    private int mProgressColor;
    /**
     * 副进度条(背景)颜色
     */
    private int mSecondaryProgressColor;
    /**
     * 进度/圆环 的宽度
     */
    private int mRingWidth;
    /**
     * 圆心的半径 ，圆半径
     */
    private int mRadius;
    /**
     * Both ring drawings share this paint, so each must set its own colour and stroke width before
     * drawing.
     */
    private Paint mPaint;
    private Paint mTextPaint;
    /**
     * Cached in onMeasure; every drawing step centres on half of these.
     */
    private int mWidth;
    private int mHeight;

    public NumberRingProgressBar(Context context) {
        this(context, null);
    }

    public NumberRingProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberRingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberRingProgressBar);
        // Styleable entries are read by index, with fallbacks of max 100, progress 0, text size 10
        // px, ring width 20 px and radius 30 px.
        mMaxProgress = typedArray.getInteger(1, 100);
        mCurProgress = typedArray.getInteger(0, 0);
        mTextSize = typedArray.getDimensionPixelSize(7, 10);
        mTextColor = typedArray.getColor(6, Color.WHITE);
        mProgressColor = typedArray.getColor(2, Color.GRAY);
        mSecondaryProgressColor = typedArray.getColor(5, Color.LTGRAY);
        mRingWidth = typedArray.getDimensionPixelSize(4, 20);
        mRadius = typedArray.getDimensionPixelSize(3, 30);
        typedArray.recycle();

        // Only values above the max are capped; a negative progress is kept as it is.
        if (mCurProgress > mMaxProgress) {
            mCurProgress = mMaxProgress;
        }
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // Round caps give both ends of the progress arc rounded tips.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mRingWidth);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSecondaryProgress(canvas);
        drawProgress(canvas);
        drawText(canvas);
    }

    /**
     * 画进度(副进度)
     */
    private void drawSecondaryProgress(Canvas canvas) {
        canvas.save();
        canvas.translate(mWidth / 2, mHeight / 2);
        mPaint.setColor(mSecondaryProgressColor);
        // The background circle is drawn 10 px narrower than the arc, e.g. 10 px under the default
        // 20 px arc.
        mPaint.setStrokeWidth(mRingWidth - 10);
        canvas.drawCircle(0f, 0f, mRadius, mPaint);
        canvas.restore();
    }

    /**
     * 画进度(主进度)
     */
    private void drawProgress(Canvas canvas) {
        canvas.save();
        canvas.translate(mWidth / 2, mHeight / 2);
        mPaint.setColor(mProgressColor);
        // The width is reset here because drawSecondaryProgress left the shared paint 10 px
        // narrower.
        mPaint.setStrokeWidth(mRingWidth);
        // A square of side 2*mRadius around the translated centre, so the arc's stroke is centred
        // on mRadius.
        RectF rectF = new RectF(-mRadius, -mRadius, mRadius, mRadius);
        // Adding 0.0f forces float division, so 25 of 100 gives 0.25 rather than 0 and sweeps 90
        // degrees clockwise from angle 0, the 3 o'clock position.
        float sweepAngle = (mCurProgress + 0.0f) / mMaxProgress * 360;
        canvas.drawArc(rectF, 0, sweepAngle, false, mPaint);
        canvas.restore();
    }

    /**
     * 画文本
     */
    private void drawText(Canvas canvas) {
        String text = getProgressInPercent() + " %";
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        // Despite the variable name, index 0 holds x and index 1 holds the baseline y.
        int[] baselineYX = competeBaselineXY();
        canvas.drawText(text, baselineYX[0], baselineYX[1], mTextPaint);
    }

    /**
     * 计算文本的坐标
     */
    private int[] competeBaselineXY() {
        String text = getProgressInPercent() + " %";
        int[] baselineXY = new int[2];
        //这里的FontMetricsInt并不是精确的字体长度，而是字体间距的一个估计值
        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();

        // Starting half the measured text width left of centre centres the text horizontally.
        int x = (int) (mWidth / 2 - mTextPaint.measureText(text) / 2);
        // top is negative and bottom positive, so subtracting their average lowers the baseline
        // enough to centre the glyph box; e.g. top -12 and bottom 3 give -9/2 = -4, so the
        // baseline sits 4 px below centre.
        int y = mHeight / 2 - (fontMetricsInt.bottom + fontMetricsInt.top) / 2;

        baselineXY[0] = x;
        baselineXY[1] = y;
        return baselineXY;
    }

    /**
     * 四舍五入取整的百分比
     */
    private int getProgressInPercent() {
        // Math.round on the float ratio rounds half up; e.g. 2 of 3 gives 66.67 and then 67.
        return Math.round((mCurProgress + 0.0f) / mMaxProgress * 100);
    }

    /**
     * @param newProgress 当前进度
     * @param max         进度条的最大值
     */
    public void updateProgress(int newProgress, int max) {
        // The max is set first so the cap below uses the new value.
        mMaxProgress = max;
        if (newProgress > mMaxProgress) {
            mCurProgress = mMaxProgress;
        } else {
            mCurProgress = newProgress;
        }
        invalidate();
    }

    /**
     * @param newProgress 当前进度
     */
    public void updateProgress(int newProgress) {
        // The cap uses the current max, which setMaxProgress may have changed.
        if (newProgress > mMaxProgress) {
            mCurProgress = mMaxProgress;
        } else {
            mCurProgress = newProgress;
        }
        invalidate();
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    /**
     * This neither re-caps the current progress nor calls invalidate, so the ring changes only on
     * the next redraw.
     */
    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
    }


}
