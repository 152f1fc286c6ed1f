package com.netease.vcloud.video.render;

import static org.junit.Assert.*;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class AspectTextureViewTest {

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Test
    public void sizesForEachScaleType() {
        AspectTextureView view = new AspectTextureView(RuntimeEnvironment.getApplication());

        // portrait full screen: fills the width, the height overflows at 16:9
        view.setSize(1280, 720);
        view.measure(exactly(320), exactly(480));
        assertEquals(320, view.getMeasuredWidth());
        // 320 * 1280 / 720 = 568.9, truncated to 568.
        assertEquals(568, view.getMeasuredHeight());

        // keep ratio: the width shrinks inside the space
        view.asAspect();
        view.setSize(1280, 720);
        view.measure(exactly(1000), exactly(1000));
        // 1000 * 720 / 1280 = 562.5, truncated to 562.
        assertEquals(562, view.getMeasuredWidth());
        assertEquals(1000, view.getMeasuredHeight());

        // center inside: width over height as given; within 1% the parent's size stays
        view.asCenterInside();
        view.setSize(1000, 502);
        view.measure(exactly(1000), exactly(500));
        assertEquals(1000, view.getMeasuredWidth());
        // 1000/502 is about 1.992 against 2.0 for 1000x500, within 1%, so 1000x500 stays.
        assertEquals(500, view.getMeasuredHeight());
    }
}
