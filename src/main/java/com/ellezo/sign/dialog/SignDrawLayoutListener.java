/*
 * Listens for global layout passes of the signature pager, held together with the owning
 * SignDrawDialog, and reads the pager's current height and width each time a pass completes.
 */
package com.ellezo.sign.dialog;

import android.view.ViewTreeObserver;

import com.ellezo.sign.view.NoScrollViewPager;

final class SignDrawLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SignDrawDialog owner;
    final NoScrollViewPager viewpager;

    SignDrawLayoutListener(SignDrawDialog signDrawDialog, NoScrollViewPager noScrollViewPager) {
        this.owner = signDrawDialog;
        this.viewpager = noScrollViewPager;
    }

    @Override
    public void onGlobalLayout() {
        this.viewpager.getHeight();
        this.viewpager.getWidth();
    }
}
