/*
 * Replaces the height limit from the parent with a very large AT_MOST bound, so the list is
 * measured at its full content height while the width still follows the parent's rule.
 */
package com.ellezo.sign.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 中时按内容全部展开的 RecyclerView
 */
public class MyICBCRecycleView extends RecyclerView {

    public MyICBCRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MAX_VALUE >> 2 keeps the size inside the 30 size bits of a MeasureSpec, since the top
        // two bits hold the mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
