/*
 * Checks, under Robolectric on a 320x480 mdpi screen, how AreaFocus turns a touch point into
 * camera focus and metering areas, and how CameraHelper picks a size and a frame-rate range from
 * lists of supported ones.
 */
package com.netease.vcloud.video.capture.impl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.Camera;

import com.netease.vcloud.video.capture.CameraHelper;
import com.netease.vcloud.video.capture.CaptureConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class AreaFocusTest {

    @Test
    public void tapMapsToCameraAreasClampedAtTheFarEdge() {
        Camera camera = Camera.open();
        // Lets the shadow parameters hold one focus area and one metering area, the single entries
        // read back below.
        shadowOf(camera.getParameters()).setMaxNumFocusAreas(1);
        shadowOf(camera.getParameters()).setMaxNumMeteringAreas(1);
        AreaFocus focus = new AreaFocus(RuntimeEnvironment.getApplication());
        focus.setCamera(camera);

        // screen centre: a 100 area around 0,0 and a 150 metering area
        focus.focusArea(160, 240, 100);
        // Camera areas run from -1000 to 1000. 160/320*2000-1000 = 0 and 240/480*2000-1000 = 0, so
        // the focus area spans ±50 and the metering area, 1.5 times as large, spans ±75.
        assertEquals(new Rect(-50, -50, 50, 50), camera.getParameters().getFocusAreas().get(0).rect);
        assertEquals(new Rect(-75, -75, 75, 75), camera.getParameters().getMeteringAreas().get(0).rect);

        // bottom-right corner: the area shrinks at the edge instead of moving in
        focus.focusArea(320, 480, 100);
        // The corner maps to 1000,1000, and the ±50 box is cut at 1000, which leaves only
        // 950..1000 on each axis.
        assertEquals(new Rect(950, 950, 1000, 1000), camera.getParameters().getFocusAreas().get(0).rect);
        camera.release();
    }

    @Test
    public void closestSizeAndFramerate() {
        List<Size> sizes = new ArrayList<>(Arrays.asList(new Size(1920, 1080), new Size(640, 480),
                new Size(1280, 720), new Size(800, 600)));
        assertEquals(1280, CameraHelper.getClosestSupportedSizeRatio(sizes, 1280, 720).getWidth());
        // 16:9 kept over the smaller 4:3 one that would also cover 960x540
        assertEquals(1280, CameraHelper.getClosestSupportedSizeRatio(sizes, 960, 540).getWidth());
        // Of the sizes at least 700x500, 800x600 is the smallest, and it is the one expected.
        assertEquals(800, CameraHelper.getClosestSupportedSize(sizes, 700, 500).getWidth());
        // nothing covers: the largest
        assertEquals(1920, CameraHelper.getClosestSupportedSize(sizes, 4000, 3000).getWidth());

        List<CaptureConfig.FrameRateRange> ranges = Arrays.asList(
                new CaptureConfig.FrameRateRange(15000, 30000), new CaptureConfig.FrameRateRange(30000, 30000));
        // The 30 here is in frames per second and the ranges are in thousandths, so 30 matches the
        // upper end 30000; min 30000 shows the fixed 30000–30000 range wins over 15000–30000.
        assertEquals(30000, CameraHelper.getClosestSupportedFramerateRange(ranges, 30).min);
        assertNull(CameraHelper.getClosestSupportedFramerateRange(ranges, 0));
    }
}
