/*
 * Previous-page handler for SignDrawDialog: it moves the pager back one page unless it already
 * shows page 0, so the index never goes below zero.
 */
package com.ellezo.sign.dialog;

import android.view.View;

import com.ellezo.sign.view.NoScrollViewPager;

final class SignDrawPrevListener implements View.OnClickListener {
    final SignDrawDialog owner;
    final NoScrollViewPager viewpager;

    SignDrawPrevListener(SignDrawDialog signDrawDialog, NoScrollViewPager noScrollViewPager) {
        this.owner = signDrawDialog;
        this.viewpager = noScrollViewPager;
    }

    @Override
    public void onClick(View view) {
        if (this.viewpager.getCurrentItem() != 0) {
            this.viewpager.setCurrentItem(this.viewpager.getCurrentItem() - 1);
        }
    }
}
