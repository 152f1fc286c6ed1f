package com.netease.vcloud.video.render.yuv;

import android.os.SystemClock;

import com.netease.vcloud.video.AbstractLog;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class for frame decimation.
 * <p>
 * Class for frame decimation. It attempts to decimate frames. The number of output FPS can be varied.
 * It is also used to calculate the incoming and output frame rates.
 **/
public class Decimator {
    /**
     * The history holds 90 timestamps, newest first at index 0; 0 marks an empty slot.
     */
    private static final int kFrameRateCountHistorySize = 90;
    private static final int kFrameRateHistoryWindowMs = 2000;

    private static final String TAG = "Decimator";
    private int mOvershootModifier;
    private int mDropCount;
    private int mKeepCount;
    private AtomicInteger mTargetFrameRate;
    private float mIncomingFrameRate;
    //record last frame arrive time.
    private long[] mIncomingFrameTimes = new long[kFrameRateCountHistorySize];

    /**
     * Construct a Decimator
     */
    public Decimator() {
        mOvershootModifier = 0;
        mDropCount = 0;
        mKeepCount = 0;
        mTargetFrameRate = new AtomicInteger(20);
        mIncomingFrameRate = 0;
    }

    /**
     * @param newSize Target frame rate.
     */
    public void setTargetFrameRate(int newSize) {
        AbstractLog.i(TAG, "set target frame rate:" + newSize);
        mTargetFrameRate.set(newSize);
    }

    /**
     * Record:update incoming frame times.
     */
    public void updateIncomingFrame() {
        long nowTs = SystemClock.elapsedRealtime();
        // shift
        if (mIncomingFrameTimes[0] != 0) {
            for (int i = kFrameRateCountHistorySize - 2; i >= 0; i--) {
                mIncomingFrameTimes[i + 1] = mIncomingFrameTimes[i];
            }
        }
        mIncomingFrameTimes[0] = nowTs;
        processIncomingFrame(nowTs);
    }

    /**
     * Processes incoming frame.
     * Calculate current frame rate.
     */
    private void processIncomingFrame(long nowTs) {
        int num = 1;
        int nrOfFrames = 0;
        long diff;
        //clear older frame.
        for (num = 1; num < kFrameRateCountHistorySize - 1; ++num) {
            if (mIncomingFrameTimes[num] <= 0
                    ||
                    nowTs - mIncomingFrameTimes[num] > kFrameRateHistoryWindowMs) {    // don't use data older than 2sec
                break;
            } else {
                nrOfFrames++;
            }
        }
        if (num > 1) {
            diff = (nowTs - mIncomingFrameTimes[num - 1]);
            mIncomingFrameRate = 1;    // to ensure at least one frame
            if (diff > 0) {
                // The rate is frames over the span to the oldest counted frame. For example, 30
                // frames over 1000 ms gives 30 fps.
                mIncomingFrameRate = nrOfFrames * 1000.0f / diff;
            }
        } else {
            // With no earlier frame in the window, the rate is 0.
            mIncomingFrameRate = nrOfFrames;
        }
    }

    /**
     * Check if this frame should be dropped.
     *
     * @return true means drop this frame.
     */
    public boolean dropFrame() {
        // Nothing is dropped until an incoming rate is known. A target of 0 drops every frame.
        if (mIncomingFrameRate <= 0) {
            return false;
        }

        int incomingFrameRateInt = (int) (mIncomingFrameRate + 0.5f);
        if (mTargetFrameRate.get() == 0) {
            return true;
        }

        boolean drop = false;
        if (incomingFrameRateInt > mTargetFrameRate.get()) {
            //calc natural overshoot
            int overshoot = mOvershootModifier + (incomingFrameRateInt - mTargetFrameRate.get());
            if (overshoot < 0) {
                overshoot = 0;
                mOvershootModifier = 0;
            }

            // For a small overshoot, one frame is dropped after every incoming/overshoot kept
            // frames. For example, at 30 in and 20 target, overshoot is 10, so one frame in three
            // is dropped.
            if (overshoot != 0 && 2 * overshoot < incomingFrameRateInt) {
                if (mDropCount != 0) {
                    mDropCount = 0;
                    // drop
                    return true;
                }
                // drop one frame out of every incoming/overshoot kept frames
                int keeps = incomingFrameRateInt / overshoot;
                if (mKeepCount >= keeps) {
                    drop = true;
                    // The remainder carries over as a negative correction so the next cycle evens
                    // out the rounding.
                    mOvershootModifier = -(incomingFrameRateInt % overshoot) / 3;
                    mKeepCount = 1;
                } else {
                    mKeepCount++;
                }

            } else { // overshoot == 0 || 2*overshoot >= incomingframeRateInt

                mKeepCount = 0;
                // For a large overshoot, overshoot/target consecutive frames are dropped, then one
                // is kept. For example, at 60 in and 20 target, overshoot is 40, so two are
                // dropped and one kept.
                int drops = overshoot / mTargetFrameRate.get();
                if (mDropCount < drops) {
                    drop = true;
                    mDropCount++;
                } else {
                    mOvershootModifier = overshoot % mTargetFrameRate.get();
                    drop = false;
                    mDropCount = 0;
                }
            }
        }

        return drop;
    }


    /*
     *True frame rate in this maintenance approach.
     *@return The decimated fps.
     */
    public int getDecimatedFrameRate() {
        // The rate is recomputed from the current time, so it decays to 0 when frames stop
        // arriving.
        processIncomingFrame(SystemClock.elapsedRealtime());
        return Math.min(mTargetFrameRate.get(), (int) (mIncomingFrameRate + 0.5f));
    }

    /**
     * @return The incoming frame rate.
     */
    public int getInputFrameRate() {
        processIncomingFrame(SystemClock.elapsedRealtime());
        return (int) (mIncomingFrameRate + 0.5f);
    }
}
