/*
 * Checks Ratio on "w:h" strings. "16:9" gives 16/9, about 1.778, and invert swaps it to "9:16".
 * isLeagalRatio accepts two numeric parts and rejects three parts or a letter, and a string with
 * no colon makes the constructor throw UnsupportedOperationException.
 */
package com.drarono.ycysj.app.utils.photoline;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatioTest {

    @Test
    public void parsesInvertsAndRejects() {
        Ratio r = new Ratio("16:9");
        assertEquals(16f / 9f, r.getRatioValue(), 1e-6);
        assertEquals("9:16", r.invert().getRatio());
        assertTrue(Ratio.isLeagalRatio("4:3"));
        assertFalse(Ratio.isLeagalRatio("4:3:2"));
        assertFalse(Ratio.isLeagalRatio("a:3"));
        // fail() is reached only if new Ratio("4") returns normally.
        try {
            new Ratio("4");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
