// Stand-in for Y_DividerItemDecoration's Y_Divider (com.yanyusong): the four side lines of one item.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    final Y_SideLine left, top, right, bottom;

    Y_Divider(Y_SideLine left, Y_SideLine top, Y_SideLine right, Y_SideLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
