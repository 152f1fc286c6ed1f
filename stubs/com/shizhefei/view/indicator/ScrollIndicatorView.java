// Stand-in for ViewPagerIndicator's ScrollIndicatorView (com.shizhefei.view): a scrolling row of tabs with a bar under the selected one.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class ScrollIndicatorView extends HorizontalScrollView {
    final LinearLayout tabs;
    private final Paint paint = new Paint();
    private ColorBar scrollBar;
    private OnTransitionTextListener transitionListener;
    private boolean splitAuto;
    private int current;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public void setScrollBar(ColorBar bar) {
        scrollBar = bar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        transitionListener = listener;
        setCurrentItem(current);
    }

    /** true：tab 不够一屏时平分宽度 */
    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        setFillViewport(splitAuto);
    }

    void addTab(View tab, final Runnable onClick) {
        tab.setOnClickListener(v -> onClick.run());
        tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, splitAuto ? 1 : 0));
    }

    public int getCurrentItem() {
        return current;
    }

    void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setSelected(i == item);
            if (transitionListener != null) {
                transitionListener.onSelect(tab, i == item);
            }
        }
        View tab = tabs.getChildAt(item);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    /**
     * The bar is drawn under the selected tab only, so it jumps between tabs instead of sliding
     * with the pager as in the library.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (scrollBar != null && tab != null) {
            paint.setColor(scrollBar.color);
            canvas.drawRect(tab.getLeft(), getHeight() - scrollBar.height, tab.getRight(), getHeight(), paint);
        }
    }
}
