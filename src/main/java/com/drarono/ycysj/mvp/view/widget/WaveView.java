/*
 * Fills the view with a red wave surface that scrolls sideways and rises. setPath builds a chain
 * of quadratic curves along a water line, closes the shape down to the bottom edge and clips it to
 * the view rectangle; onDraw only paints that path. startBottomToTopAnimation runs two linear
 * animators together. One loops the horizontal offset over two wave widths, and the other moves
 * the water line from a larger y to a smaller one. Both write the shared mOffsetX and mOffsetY and
 * rebuild the path from both. onMeasure must run first so the width, height and wave count are
 * set.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveView extends View {

    /**
     * Width in px that each curve segment spans.
     */
    private int mWaveWidth = 900;
    /**
     * Offset of the control points above or below the water line; a quadratic curve reaches only
     * half of this.
     */
    private int mWaveAmplitude = 200;
    private int mWidth;
    private int mHeight;
    private int mWaveCount;
    private int mOffsetX;
    private int mOffsetY;
    private int mDuration = 3000;

    private Paint mPaint = new Paint();
    private Path mPath;
    private AnimatorSet mAnimatorSet;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setColor(0xFFFF0000);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(5);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Segments needed to span the width, rounded up; e.g. 1000 px with 900 px waves gives 2.
        mWaveCount = (int) Math.ceil(1.0 * mWidth / mWaveWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    private void setPath(int offsetX, int offsetY) {
        // 半波宽度
        int halfWaveWidth = mWaveWidth / 2;
        // 重置路径
        mPath.reset();

        // Starting two wave widths left of the view covers the horizontal shift of up to
        // 2*mWaveWidth, so the left edge never shows a gap.
        int startX = -2 * mWaveWidth + offsetX;
        int startY = offsetY;

        // 起始点
        mPath.moveTo(startX, startY);

        // 绘制若干个“半波”
        for (int i = -2; i < mWaveCount; i++) {
            // Each curve ends one wave width further right. Its control point is above the line
            // for even i and below it for odd i, and i starting at -2 adds the two lead-in
            // segments.
            mPath.quadTo(
                    i * mWaveWidth + halfWaveWidth + offsetX,
                    Math.abs(i) % 2 == 0 ? startY - mWaveAmplitude : startY + mWaveAmplitude,
                    mWaveWidth + i * mWaveWidth + offsetX,
                    startY);
        }

        // 绘制右侧图形闭合区
        mPath.lineTo(mWaveCount * mWaveWidth + offsetX, mHeight);
        // 绘制底部图形闭合区
        mPath.lineTo(-2 * mWaveWidth + offsetX, mHeight);
        // 图形闭合
        mPath.close();

        // Intersecting with the view rectangle cuts off the off-screen lead-in and anything
        // outside the view.
        Path rect = new Path();
        rect.addRect(0, 0, mWidth, mHeight, Path.Direction.CCW);

        // 取交集
        mPath.op(rect, Path.Op.INTERSECT);
    }

    /**
     * 垂直位移动画
     *
     * @param fromOffsetY   起始Y轴偏移量
     * @param toOffsetY     结束Y轴偏移量
     */
    public void startBottomToTopAnimation(int fromOffsetY, int toOffsetY) {
        // The water line may only move up (y decreasing) or stay level; equal values are allowed.
        if (fromOffsetY < toOffsetY) throw new IllegalArgumentException("fromOffsetY 必须大于 toOffsetY");
        ValueAnimator anmitor1 = ValueAnimator.ofInt(
                0, 2 * mWaveWidth);
        // Only the horizontal scroll repeats. setDuration on the set applies to each child, so one
        // scroll cycle and the whole rise each take mDuration ms.
        anmitor1.setRepeatCount(ValueAnimator.INFINITE);
        anmitor1.setInterpolator(new LinearInterpolator());
        anmitor1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mOffsetX = (int) valueAnimator.getAnimatedValue();
                // Uses the mOffsetY last written by the vertical animator.
                setPath(mOffsetX, mOffsetY);
                invalidate();
            }
        });

        ValueAnimator anmitor2 = ValueAnimator.ofInt(
                fromOffsetY, toOffsetY);
        anmitor2.setInterpolator(new LinearInterpolator());
        anmitor2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mOffsetY = (int) valueAnimator.getAnimatedValue();
                setPath(mOffsetX, mOffsetY);
                invalidate();
            }
        });

        // Cancelling the previous set keeps two sets from writing the offsets at once.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anmitor1, anmitor2);
        animatorSet.setDuration(mDuration);
        mAnimatorSet = animatorSet;
        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless horizontal scroll once the view leaves the window.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 垂直位移动画
     */
    public void startBottomToTopAnimation() {
        // Starts one amplitude below the bottom and ends one amplitude above the top, so the whole
        // wave is off-screen at both ends; mHeight must already be measured.
        startBottomToTopAnimation(mHeight + mWaveAmplitude, - mWaveAmplitude);
    }

}
