/*
 * Next-page handler for SignDrawDialog: it advances the pager one page unless it is on the last
 * index of drawingViews. With 3 pages, index 2 stays put.
 */
package com.ellezo.sign.dialog;

import android.view.View;

import com.ellezo.sign.view.NoScrollViewPager;

final class SignDrawNextListener implements View.OnClickListener {
    final SignDrawDialog owner;
    final NoScrollViewPager viewpager;

    SignDrawNextListener(SignDrawDialog signDrawDialog, NoScrollViewPager noScrollViewPager) {
        this.owner = signDrawDialog;
        this.viewpager = noScrollViewPager;
    }

    @Override
    public void onClick(View view) {
        if (this.viewpager.getCurrentItem() != this.owner.drawingViews.size() - 1) {
            this.viewpager.setCurrentItem(this.viewpager.getCurrentItem() + 1);
        }
    }
}
