// Stand-in for ViewPagerIndicator's OnTransitionTextListener (com.shizhefei.view): text colour and size of selected/other tabs.
package com.shizhefei.view.indicator.transition;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class OnTransitionTextListener {
    private int selectColor, unSelectColor;
    private float selectSize, unSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /** 选中或取消选中一个 tab（tab 本身是 TextView 时才改） */
    public void onSelect(View tab, boolean selected) {
        // Colour and size switch at once here; the library blends them with the page scroll.
        if (tab instanceof TextView) {
            TextView text = (TextView) tab;
            text.setTextColor(selected ? selectColor : unSelectColor);
            float size = selected ? selectSize : unSelectSize;
            if (size > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }
}
