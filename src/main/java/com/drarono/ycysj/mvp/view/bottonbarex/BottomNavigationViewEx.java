/*
 * Links menu items to ViewPager pages by index in both directions, using one item-selected
 * listener on the bar and one page-change listener on the pager. Menu order and page order must
 * match.
 */
package com.drarono.ycysj.mvp.view.bottonbarex;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 底部导航栏，与 ViewPager 联动
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 点击第 i 项切换到第 i 页，翻页时选中对应项 */
    public void setupWithViewPager(final ViewPager viewPager) {
        // Replaces any item-selected listener set earlier. Returning true lets the tapped item
        // show as selected.
        setOnNavigationItemSelectedListener(item -> {
            for (int i = 0; i < getMenu().size(); i++) {
                if (getMenu().getItem(i) == item) {
                    // smoothScroll false jumps straight to the page without animating.
                    viewPager.setCurrentItem(i, false);
                    break;
                }
            }
            return true;
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages past the last menu item leave the checked item unchanged.
                if (position < getMenu().size()) {
                    getMenu().getItem(position).setChecked(true);
                }
            }
        });
    }
}
