// Stand-in for Y_DividerItemDecoration's Y_SideLine (com.yanyusong): one side of an item's border.
package com.yanyusong.y_divideritemdecoration;

public class Y_SideLine {
    final boolean isHave;
    final int color;
    final float widthDp, startPaddingDp, endPaddingDp;

    public Y_SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.isHave = isHave;
        this.color = color;
        this.widthDp = widthDp;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }
}
