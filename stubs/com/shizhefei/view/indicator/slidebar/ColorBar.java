// Stand-in for ViewPagerIndicator's ColorBar (com.shizhefei.view): a coloured line under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar {
    public final int color;
    public final int height;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }
}
