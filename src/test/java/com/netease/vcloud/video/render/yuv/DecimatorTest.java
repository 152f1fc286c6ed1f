/*
 * Drives Decimator with Robolectric's shadow clock, advancing the clock a fixed interval before
 * each frame. Drops are counted only over the last 30 of 120 frames, after the input rate estimate
 * has had 90 frames to settle.
 */
package com.netease.vcloud.video.render.yuv;

import static org.junit.Assert.*;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class DecimatorTest {

    /** Feeds frames every intervalMs and counts the drops among the last 30. */
    private int dropsOfLast30(Decimator decimator, int intervalMs) {
        int drops = 0;
        for (int i = 0; i < 120; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(intervalMs));
            decimator.updateIncomingFrame();
            boolean drop = decimator.dropFrame();
            if (i >= 90 && drop) {
                drops++;
            }
        }
        return drops;
    }

    @Test
    public void dropsDownToTheTargetRate() {
        Decimator decimator = new Decimator();
        // A fresh decimator, before any frame is counted, drops nothing.
        assertFalse(decimator.dropFrame());
        // 30 fps in, 20 wanted: one frame in three goes
        assertEquals(10, dropsOfLast30(decimator, 33), 1);
        assertEquals(30, decimator.getInputFrameRate(), 1);
        assertEquals(20, decimator.getDecimatedFrameRate());

        // 60 fps in: two dropped, one kept
        Decimator fast = new Decimator();
        // 16 ms is about 62 fps, and keeping 20 of every 60 leaves about 20 drops in 30.
        assertEquals(20, dropsOfLast30(fast, 16), 1);

        Decimator none = new Decimator();
        none.setTargetFrameRate(0);
        // A target of 0 drops every frame, so all 30 counted frames go.
        assertEquals(30, dropsOfLast30(none, 33));
    }
}
