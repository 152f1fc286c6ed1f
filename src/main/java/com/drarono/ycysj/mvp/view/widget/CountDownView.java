/*
 * A text view that runs a per-second countdown when tapped. On a tap it asks its listener whether
 * to start, then starts a CountDownTimer, disables itself and shows the seconds left. When the
 * timer ends it re-enables itself, restores its label and notifies the listener. The timer is
 * built once in the constructor from the styled count, which defaults to 60 seconds. mCounting is
 * set by the first tick and cleared on finish.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.drarono.ycysj.R;

public class CountDownView extends AppCompatTextView implements View.OnClickListener {

    private OnCountListener mOnCountListener;
    private int mCount;
    private int mCountingTextColor;
    private CountDownTimer mCountDownTimer;
    private boolean mCounting = false;

    public void setOnCountListener(OnCountListener onCountListener) {
        mOnCountListener = onCountListener;
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        // Styleable entries are read by index: index 0 is the count in seconds (default 60) and
        // index 1 is a colour (default grey).
        mCount = typedArray.getInteger(0, 60);
        mCountingTextColor = typedArray.getColor(1, Color.GRAY);
        typedArray.recycle();
        // Total length is mCount seconds with one tick per second; e.g. a count of 60 gives 60000
        // ms.
        mCountDownTimer = new CountDownTimer(mCount * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCounting = true;
                // Integer division drops the fraction, so 59800 ms shows as 59.
                CountDownView.this.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mCounting = false;
                CountDownView.this.setEnabled(true);
                CountDownView.this.setText("获取验证码");
                if (mOnCountListener != null) mOnCountListener.finish();
            }
        };
        setOnClickListener(this);
    }

    public boolean isCounting() {
        return mCounting;
    }

    @Override
    public void onClick(View view) {
        // With no listener the countdown always starts; with one, before() decides.
        boolean canStart = true;
        if (mOnCountListener != null) {
            canStart = mOnCountListener.before();
        }
        if (canStart) {
            mCountDownTimer.start();
            // A disabled view gets no further clicks, so taps are ignored until onFinish
            // re-enables it.
            setEnabled(false);
            if (mOnCountListener != null) mOnCountListener.start();
        }
    }

    /**
     * CountDownTimer.cancel stops the ticks without calling onFinish, so the enabled state, text
     * and mCounting stay as the last tick left them.
     */
    public void cancel() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    /**
     * before() returns whether a tap may start the countdown, start() is called once it has
     * started, and finish() is called when it ends.
     */
    public interface OnCountListener {
        boolean before();

        void start();

        void cancel();

        void finish();
    }
}
